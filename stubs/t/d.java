package t;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import q.f_2;

/**
 * Stand-in for the wheel picker library's date-and-time wheels, under the short name the callers
 * use: b is the date part, below it the time part.
 */
public class d extends LinearLayout {
    public final DateWheelLayout b;
    public final TimeWheelLayout timeWheelLayout;

    public d(Context context) {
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
    public void k(f_2 start, f_2 end, f_2 defaultValue) {
        b.n(start.a, end.a, defaultValue.a);
        timeWheelLayout.setDefaultValue(defaultValue.hour, defaultValue.minute, defaultValue.second);
    }
}
