/*
 * Turns a date into a calendar in the default time zone and locale, and counts the days of its
 * month.
 */
package photoview;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int getDaysInMonth(Date date) {
        return toCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
