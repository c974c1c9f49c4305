/*
 * Each bind packs the allowed range and the current selection into a fresh CalendarState for the
 * project's MonthView, and marks today only in the current month; a day click sets the selection
 * and refreshes all months before the listener hears of it.
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import calendar2.CalendarState;
import calendar2.CalendarViewHolder;
import calendar2.Cell;
import calendar2.DayClickListener;
import calendar2.MonthView;
import calendar2.OnDateSelectedListener;
import photoview.DateUtil;

/**
 * Stand-in for the calendar picker library's month list (the library is not served): one month
 * grid per month from the first to the last date, days outside them disabled; a clicked day
 * becomes the selected date and goes to the OnDateSelectedListener. months holds each month's first
 * day.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> implements DayClickListener {
    public final List<Date> months = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private Date selectedDate;
    public OnDateSelectedListener listener;

    public void setRange(Date min, Date max, Date selected) {
        minDate = min;
        maxDate = max;
        selectedDate = selected;
        months.clear();
        Calendar month = DateUtil.toCalendar(min);
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        while (!month.getTime().after(max)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout itemView = new LinearLayout(parent.getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CalendarViewHolder holder = new CalendarViewHolder(itemView);
        holder.titleView = new TextView(parent.getContext());
        holder.titleView.setGravity(Gravity.CENTER);
        itemView.addView(holder.titleView);
        holder.cellView = new MonthView(parent.getContext());
        itemView.addView(holder.cellView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        Date month = months.get(position);
        holder.titleView.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month));
        CalendarState state = new CalendarState();
        state.date = month;
        state.startCell = range(minDate, maxDate);
        state.endCell = range(selectedDate, selectedDate);
        state.hintCell = new Cell();
        state.selected = true;
        MonthView monthView = holder.cellView;
        Calendar calendar = DateUtil.toCalendar(month);
        // Weekday of the 1st counted from Sunday: a month starting on a Wednesday gives 4 - 1 = 3.
        monthView.dayOffset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        monthView.dayCount = DateUtil.getDaysInMonth(month);
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
        monthView.selectedIndex = thisMonth ? today.get(Calendar.DAY_OF_MONTH) - 1 : -1;
        monthView.selection = state;
        monthView.setOnDayInMonthClickListener(this);
        monthView.requestLayout();
    }

    private static Cell range(Date first, Date last) {
        Cell cell = new Cell();
        cell.payload = first;
        cell.extra = last;
        return cell;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /** A day was clicked. */
    @Override
    public void onDayClick(Date date) {
        selectedDate = date;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSingleSelected(date);
        }
    }
}
