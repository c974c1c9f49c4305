/*
 * Subclasses append their wheels under the bar in contentView; a tap on OK calls onOk before
 * dismissing, while cancel only dismisses.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the picker library's dialog frame: a cancel button, the title and an OK button above
 * the wheels; OK reports the picked value and closes.
 */
public abstract class ModalDialog extends Dialog {
    final TextView titleView;
    final LinearLayout contentView;

    ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        cancelView.setOnClickListener(v -> dismiss());
        bar.addView(cancelView);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        bar.addView(okView);
        int pad = (int) (activity.getResources().getDisplayMetrics().density * 15);
        bar.setPadding(pad, pad, pad, pad);
        contentView.addView(bar);
        setContentView(contentView);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    abstract void onOk();
}
