package calendar2;

import java.util.Date;

/**
 * Hears a click on a day of a month grid, as that day's midnight.
 */
public interface DayClickListener {
    void onDayClick(Date date);
}
