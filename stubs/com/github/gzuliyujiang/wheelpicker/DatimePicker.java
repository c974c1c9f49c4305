package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;

import t.d;

/**
 * Stand-in for the picker library's date-and-time dialog (the library is not served).
 */
public class DatimePicker extends ModalDialog {
    private final d wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new d(activity);
        contentView.addView(wheelLayout);
    }

    public d getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }

    @Override
    void onOk() {
        if (onDatimePickedListener != null) {
            onDatimePickedListener.onDatimePicked(wheelLayout.b.getSelectedYear(), wheelLayout.b.getSelectedMonth(), wheelLayout.b.getSelectedDay(),
                    wheelLayout.timeWheelLayout.getSelectedHour(), wheelLayout.timeWheelLayout.getSelectedMinute(), wheelLayout.timeWheelLayout.getSelectedSecond());
        }
    }
}
