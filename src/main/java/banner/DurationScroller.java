/*
 * Smooth scroller for a RecyclerView whose deceleration time is a fixed duration taken from a
 * ScrollDurationManger rather than computed from the scroll distance.
 */
package banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.zhpan.bannerview.provider.ScrollDurationManger;

public final class DurationScroller extends LinearSmoothScroller {
    public final ScrollDurationManger manager;

    public DurationScroller(ScrollDurationManger scrollDurationManger, Context context) {
        super(context);
        this.manager = scrollDurationManger;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateTimeForDeceleration(int dx) {
        ScrollDurationManger scrollDurationManger = this.manager;
        return scrollDurationManger.duration;
    }
}
