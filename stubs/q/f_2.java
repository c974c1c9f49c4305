package q;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Stand-in for the wheel picker library's date-and-time value, under the short name the callers
 * use: a holds the date.
 */
public class f_2 implements Serializable {
    public e_2 a;
    public int hour;
    public int minute;
    public int second;

    /** The current date and time. */
    public static f_2 k() {
        Calendar calendar = Calendar.getInstance();
        f_2 entity = new f_2();
        entity.a = e_2.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        entity.hour = calendar.get(Calendar.HOUR_OF_DAY);
        entity.minute = calendar.get(Calendar.MINUTE);
        entity.second = calendar.get(Calendar.SECOND);
        return entity;
    }
}
