package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * Stand-in for the wheel picker library's date value (month 1 to 12; the library is not served):
 * a makes one, under the short name the callers use.
 */
public class DateEntity implements Serializable {
    public int year;
    public int month;
    public int day;

    public static DateEntity a(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }
}
