/*
 * On OK, passes the date wheels' year, month and day and the time wheels' hour, minute and second
 * to the listener, if set.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Stand-in for the picker library's date-and-time dialog (the library is not served).
 */
public class DatimePicker extends ModalDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        contentView.addView(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }

    @Override
    void onOk() {
        if (onDatimePickedListener != null) {
            DateWheelLayout date = wheelLayout.getDateWheelLayout();
            TimeWheelLayout time = wheelLayout.getTimeWheelLayout();
            onDatimePickedListener.onDatimePicked(date.getSelectedYear(), date.getSelectedMonth(), date.getSelectedDay(),
                    time.getSelectedHour(), time.getSelectedMinute(), time.getSelectedSecond());
        }
    }
}
