/*
 * Keeps the year, month and day wheels inside the start to end range. setRange fixes the year
 * wheel, then linkage narrows the month bounds at the start or end year, and the day bounds at the
 * start or end month, using the calendar's month length otherwise. setWheelRange clamps every
 * value. A year change passes -1, which clamps to the first entry, when resetWhenLinkage is set.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for the wheel picker library's date wheels (the library is not served): year, month and
 * day NumberPickers, each followed by its label. Date modes: 0 year-month-day, 1 year-month,
 * 2 month-day.
 */
public class DateWheelLayout extends LinearLayout {
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(context);
        yearLabelView = addWheel(yearWheel);
        monthWheel = new NumberPicker(context);
        monthLabelView = addWheel(monthWheel);
        dayWheel = new NumberPicker(context);
        dayLabelView = addWheel(dayWheel);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkage(resetWhenLinkage ? -1 : monthWheel.getValue(), resetWhenLinkage ? -1 : dayWheel.getValue()));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkage(newVal, resetWhenLinkage ? -1 : dayWheel.getValue()));
        Calendar calendar = Calendar.getInstance();
        DateEntity today = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        setRange(today, DateEntity.target(today.getYear() + 30, 12, 31), today);
    }

    private TextView addWheel(NumberPicker wheel) {
        addView(wheel);
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        yearLabelView.setVisibility(yearWheel.getVisibility());
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        dayLabelView.setVisibility(dayWheel.getVisibility());
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    /** Sets the range and selects the default value (clamped into the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        setWheelRange(yearWheel, start.getYear(), end.getYear(), defaultValue.getYear());
        linkage(defaultValue.getMonth(), defaultValue.getDay());
    }

    // Narrows the month and day wheels to the range at the selected year and month; -1 picks the first.
    private void linkage(int month, int day) {
        int year = yearWheel.getValue();
        setWheelRange(monthWheel, year == startValue.getYear() ? startValue.getMonth() : 1, year == endValue.getYear() ? endValue.getMonth() : 12, month);
        month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int last = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheelRange(dayWheel, first, last, day);
    }

    private static void setWheelRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    public TextView getYearLabelView() {
        return yearLabelView;
    }

    public TextView getMonthLabelView() {
        return monthLabelView;
    }

    public TextView getDayLabelView() {
        return dayLabelView;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
