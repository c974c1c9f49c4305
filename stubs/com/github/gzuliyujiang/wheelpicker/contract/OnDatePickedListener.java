package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for the wheel picker library's date result listener (the library is not served).
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
