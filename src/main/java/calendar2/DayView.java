/*
 * A day cell of a month grid. It is a linear layout that holds a label text, a number text and the
 * pooled day it shows. Its static helper colors a text view from a style code alone.
 */
package calendar2;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DayView extends LinearLayout {
    public TextView labelView;
    public TextView numberView;
    public PooledDay value;

    /**
     * Colors are signed ARGB ints. Cases 2 through 5 share one color. Any other value leaves the
     * text color unchanged.
     */
    public static void applyTextColor(TextView view, int style, ColorScheme colors) {
        // Each case returns at once, so no style falls through into the next one's color. For
        // example, style 1 gives light gray and style 4 gives white.
        switch (style) {
            case 0:
                view.setTextColor(-13355980);
                return;
            case 1:
                view.setTextColor(Color.LTGRAY);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                view.setTextColor(Color.WHITE);
                return;
            case 6:
                view.setTextColor(-39424);
                return;
            default:
                return;
        }
    }

    /**
     * Returns whatever was last stored in value, which is null until something assigns it.
     */
    public PooledDay getValue() {
        return this.value;
    }

    public DayView(Context context) {
        super(context);
    }
}
