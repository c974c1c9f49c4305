/*
 * Groups views under one size, taken from the first view's last measurement, with a cursor
 * starting at zero.
 */
package calendar2;

import android.view.View;

public final class MeasuredViews {
    public final View[] views;
    public final int width;
    public final int height;
    public int cursor = 0;

    public MeasuredViews(View[] viewArr) {
        this.views = viewArr;
        // An empty array throws here.
        this.width = viewArr[0].getMeasuredWidth();
        this.height = viewArr[0].getMeasuredHeight();
    }
}
