package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * Stand-in for the wheel picker library's date value (month 1 to 12; the library is not served).
 */
public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
