package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Stand-in for the wheel picker library's date-and-time value (the library is not served), with
 * the short member names the callers use: a holds the date, k() makes the current date and time.
 */
public class DatimeEntity implements Serializable {
    public DateEntity a;
    public int hour;
    public int minute;
    public int second;

    /** The current date and time. */
    public static DatimeEntity k() {
        Calendar calendar = Calendar.getInstance();
        DatimeEntity entity = new DatimeEntity();
        entity.a = DateEntity.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        entity.hour = calendar.get(Calendar.HOUR_OF_DAY);
        entity.minute = calendar.get(Calendar.MINUTE);
        entity.second = calendar.get(Calendar.SECOND);
        return entity;
    }
}
