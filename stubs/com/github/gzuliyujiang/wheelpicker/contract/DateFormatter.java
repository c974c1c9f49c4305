package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for the wheel picker library's formatter of the year, month and day wheel texts.
 */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
