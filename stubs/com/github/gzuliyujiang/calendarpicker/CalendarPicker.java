package com.github.gzuliyujiang.calendarpicker;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;

import java.util.Date;

import app.tasks.DispatchTask;
import calendar.CalendarScrollListener;

/**
 * Stand-in for the calendar picker library's picker (the library is not served): a vertical list
 * of months, opened at the month of the start date.
 */
public class CalendarPicker extends LinearLayout {
    public final CalendarView calendarView;
    public final CalendarAdapter calendarAdapter = new CalendarAdapter();
    public Date startDate;

    /** The month list; its layout manager is a LinearLayoutManager. */
    public static class CalendarView extends RecyclerView {
        public CalendarView(Context context) {
            super(context);
            setLayoutManager(new LinearLayoutManager(context));
        }

        @NonNull
        @Override
        public LinearLayoutManager getLayoutManager() {
            return (LinearLayoutManager) super.getLayoutManager();
        }
    }

    public CalendarPicker(Context context) {
        super(context);
        calendarView = new CalendarView(context);
        calendarView.setAdapter(calendarAdapter);
        calendarView.addOnScrollListener(new CalendarScrollListener(this));
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the months from min to max with start selected, scrolled to the month of start. */
    public void setRangeDate(Date min, Date max, Date start) {
        startDate = start;
        calendarAdapter.setRange(min, max, start);
        calendarView.post(new DispatchTask(this, 16));
    }
}
