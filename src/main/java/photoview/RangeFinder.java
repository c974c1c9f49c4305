package photoview;

import java.util.Calendar;
import java.util.Date;

import calendar2.Cell;

/**
 * Places a date range (Cell payload = first date, extra = last date, null = open) in a month as
 * zero-based day indices.
 */
public final class RangeFinder {

    /**
     * payload and extra: first and last day of the month inside the range (payload above extra
     * when none is); type and position: the day of the range's first and last date, -1 when that
     * date is in another month.
     */
    public static Cell find(Date month, Cell range) {
        Calendar calendar = DateUtil.toCalendar(month);
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Cell cell = new Cell();
        cell.type = indexIn(year, monthOfYear, (Date) range.payload);
        cell.position = indexIn(year, monthOfYear, (Date) range.extra);
        int first = 0;
        if (range.payload != null) {
            int compare = compareMonth(year, monthOfYear, (Date) range.payload);
            first = compare < 0 ? 0 : compare == 0 ? cell.type : days;
        }
        int last = days - 1;
        if (range.extra != null) {
            int compare = compareMonth(year, monthOfYear, (Date) range.extra);
            last = compare > 0 ? days - 1 : compare == 0 ? cell.position : -1;
        }
        cell.payload = first;
        cell.extra = last;
        return cell;
    }

    // Negative when the date's month is before the given month, 0 in it, positive after it.
    private static int compareMonth(int year, int month, Date date) {
        Calendar calendar = DateUtil.toCalendar(date);
        return (calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)) - (year * 12 + month);
    }

    private static int indexIn(int year, int month, Date date) {
        return date != null && compareMonth(year, month, date) == 0 ? DateUtil.toCalendar(date).get(Calendar.DAY_OF_MONTH) - 1 : -1;
    }
}
