package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for the wheel picker library's date-and-time result listener (the library is not served).
 */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
