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
 * day NumberPickers, each followed by its label e, f, g. Date modes: 0 year-month-day, 1 year-month,
 * 2 month-day.
 */
public class DateWheelLayout extends LinearLayout {
    public final TextView e;
    public final TextView f;
    public final TextView g;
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
        e = addWheel(yearWheel);
        monthWheel = new NumberPicker(context);
        f = addWheel(monthWheel);
        dayWheel = new NumberPicker(context);
        g = addWheel(dayWheel);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkage(resetWhenLinkage ? -1 : monthWheel.getValue(), resetWhenLinkage ? -1 : dayWheel.getValue()));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkage(newVal, resetWhenLinkage ? -1 : dayWheel.getValue()));
        Calendar calendar = Calendar.getInstance();
        DateEntity today = DateEntity.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        n(today, DateEntity.a(today.year + 30, 12, 31), today);
    }

    private TextView addWheel(NumberPicker wheel) {
        addView(wheel);
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        e.setVisibility(yearWheel.getVisibility());
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        g.setVisibility(dayWheel.getVisibility());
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
    public void n(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        setRange(yearWheel, start.year, end.year, defaultValue.year);
        linkage(defaultValue.month, defaultValue.day);
    }

    // Narrows the month and day wheels to the range at the selected year and month; -1 picks the first.
    private void linkage(int month, int day) {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == startValue.year ? startValue.month : 1, year == endValue.year ? endValue.month : 12, month);
        month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.year && month == startValue.month ? startValue.day : 1;
        int last = year == endValue.year && month == endValue.month ? endValue.day : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, first, last, day);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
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
