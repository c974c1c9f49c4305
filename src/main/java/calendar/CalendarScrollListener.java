/*
 * Scroll listener that refreshes every item of the picker's calendar adapter once a scroll comes
 * to rest.
 */
package calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarPicker calendarPicker;

    public CalendarScrollListener(CalendarPicker calendarPicker) {
        this.calendarPicker = calendarPicker;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling changes are skipped, so the full refresh runs once per scroll,
        // when it stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        this.calendarPicker.calendarView.getAdapter().notifyDataSetChanged();
    }
}
