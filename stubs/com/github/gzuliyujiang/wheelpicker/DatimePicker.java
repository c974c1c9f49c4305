package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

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
            onDatimePickedListener.onDatimePicked(wheelLayout.b.getSelectedYear(), wheelLayout.b.getSelectedMonth(), wheelLayout.b.getSelectedDay(),
                    wheelLayout.timeWheelLayout.getSelectedHour(), wheelLayout.timeWheelLayout.getSelectedMinute(), wheelLayout.timeWheelLayout.getSelectedSecond());
        }
    }
}
