package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.tasks.DispatchTask;

/**
 * Stand-in for the title bar library (not served): left, title and right texts; the title stays
 * centred clear of the side texts whenever the bar is laid out again.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = addText(LayoutParams.MATCH_PARENT, Gravity.CENTER);
        leftView = addText(LayoutParams.WRAP_CONTENT, Gravity.START);
        rightView = addText(LayoutParams.WRAP_CONTENT, Gravity.END);
        post(new DispatchTask(this, 0));
    }

    private TextView addText(int width, int gravity) {
        TextView view = new TextView(getContext());
        addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT, gravity));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int side = Math.max(leftView.getWidth(), rightView.getWidth());
        if (titleView.getPaddingLeft() != side) {
            titleView.setPadding(side, 0, side, 0);
        }
    }
}
