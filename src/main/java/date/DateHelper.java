/*
 * Builds wheel-picker dates either from a given year, month and day or from today.
 */
package date;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Date values of the wheel pickers.
 */
public class DateHelper {

    /**
     * Months count from 1 here, the same as in now().
     */
    public static DateEntity of(int year, int month, int day) {
        return DateEntity.target(year, month, day);
    }

    public static DateEntity now() {
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0, so 1 is added; March gives 2 and becomes month 3.
        return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
