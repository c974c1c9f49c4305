/*
 * Shows hour 0 to 23, minute and second wheels with two-digit text. The time mode only shows the
 * second wheel for modes 1 and 3 and answers isHour12Mode. The hour wheel keeps 0 to 23 with the
 * app formatter's text, and hidden seconds read as 0.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.callback.MultiActionListener;
import formatter.ValueFormatter;

/**
 * Stand-in for the wheel picker library's time wheels (the library is not served): hour, minute and
 * second NumberPickers with labels. Time modes: 0 24-hour, 1 24-hour with seconds, 2 12-hour,
 * 3 12-hour with seconds. The hour text comes from the app's hour formatter.
 */
public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private final TextView secondLabel;
    private int timeMode = 0;

    public TimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        ValueFormatter hourFormatter = new MultiActionListener(new MultiActionListener(this, 0), 0);
        hourWheel = addWheel(0, 23, "时");
        hourWheel.setFormatter(hourFormatter::formatValue);
        minuteWheel = addWheel(0, 59, "分");
        secondWheel = addWheel(0, 59, "秒");
        secondLabel = (TextView) getChildAt(getChildCount() - 1);
        setTimeMode(0);
    }

    private NumberPicker addWheel(int min, int max, String label) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        addView(wheel);
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        addView(labelView);
        return wheel;
    }

    public void setTimeMode(int mode) {
        timeMode = mode;
        int visibility = mode == 1 || mode == 3 ? View.VISIBLE : View.GONE;
        secondWheel.setVisibility(visibility);
        secondLabel.setVisibility(visibility);
    }

    /** Whether the hour wheel shows a 12-hour face. */
    public boolean isHour12Mode() {
        return timeMode == 2 || timeMode == 3;
    }

    public void setDefaultValue(int hour, int minute, int second) {
        hourWheel.setValue(hour);
        minuteWheel.setValue(minute);
        secondWheel.setValue(second);
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }
}
