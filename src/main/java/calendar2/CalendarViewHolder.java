/*
 * Holder for one calendar row with a title view and a MonthView.
 */
package calendar2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public MonthView cellView;

    /**
     * Both fields stay null until the caller assigns them.
     */
    public CalendarViewHolder(View view) {
        super(view);
    }
}
