package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

/**
 * Stand-in for the wheel picker library's date-and-time wheels (the library is not served): the
 * date wheels, below them the time wheels.
 */
public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(timeWheelLayout);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public void setTimeMode(int mode) {
        timeWheelLayout.setTimeMode(mode);
    }

    /** Sets the range and selects the default date and time. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), defaultValue.getDate());
        timeWheelLayout.setDefaultValue(defaultValue.hour, defaultValue.minute, defaultValue.second);
    }
}
