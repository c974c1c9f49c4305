package format;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/**
 * Wheel texts of a date picker: the year as it is, month and day with two digits.
 */
public final class WheelDateFormatter implements DateFormatter {
    public WheelDateFormatter(int kind) {
    }

    @Override
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    @Override
    public String formatMonth(int month) {
        return String.format("%02d", month);
    }

    @Override
    public String formatDay(int day) {
        return String.format("%02d", day);
    }
}
