package q;

import java.io.Serializable;

/**
 * Stand-in for the wheel picker library's date value (month 1 to 12), under the short name the
 * callers use.
 */
public class e_2 implements Serializable {
    public int year;
    public int month;
    public int day;

    public static e_2 a(int year, int month, int day) {
        e_2 entity = new e_2();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }
}
