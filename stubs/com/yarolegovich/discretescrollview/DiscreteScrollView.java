package com.yarolegovich.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.tasks.DispatchTask;

/**
 * Stand-in for the discrete scroll view library (not served): a horizontal item list that tells
 * its listeners which item is current once that item's view is laid out.
 */
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private int currentItem;

    public interface OnItemChangedListener {
        void onCurrentItemChanged(ViewHolder holder, int position);
    }

    public DiscreteScrollView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
        notifyCurrentItemChanged();
    }

    /** Tells the listeners the current item, or tries again after the next layout. */
    public void notifyCurrentItemChanged() {
        if (listeners.isEmpty()) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        if (holder == null) {
            post(new DispatchTask(this, 15));
            return;
        }
        for (OnItemChangedListener listener : listeners) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }
}
