package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

/**
 * Stand-in for the wheel picker library's date-and-time wheels (the library is not served), with
 * the short member names the callers use: b is the date part, below it the time part.
 */
public class DatimeWheelLayout extends LinearLayout {
    public final DateWheelLayout b;
    public final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        b = new DateWheelLayout(context);
        addView(b);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(timeWheelLayout);
    }

    public void setTimeMode(int mode) {
        timeWheelLayout.setTimeMode(mode);
    }

    /** Sets the range and selects the default date and time. */
    public void k(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        b.n(start.a, end.a, defaultValue.a);
        timeWheelLayout.setDefaultValue(defaultValue.hour, defaultValue.minute, defaultValue.second);
    }
}
