package date;

import java.util.Calendar;

import q.e_2;

/**
 * Date values of the wheel pickers.
 */
public class DateHelper {

    public static e_2 of(int year, int month, int day) {
        return e_2.a(year, month, day);
    }

    public static e_2 now() {
        Calendar calendar = Calendar.getInstance();
        return e_2.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
