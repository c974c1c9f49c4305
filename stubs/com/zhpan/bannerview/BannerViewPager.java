// Stand-in for com.zhpan.bannerview (BannerViewPager library, not served): a horizontal pager of
// banner pages. It offers the fluent calls (setAdapter, setCanLoop, setAutoPlay,
// setOnPageClickListener, create) and the short names of the same state: i = adapter, g.a() = the
// options (b = can loop, c = auto play), b(list) = create. Auto play turns a page every 3 s; at the
// end it starts over when looping, else it stops.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.util.List;

import banner.BannerBindCallback;
import banner.DurationScroller;
import listener.PhotoClickListener;

public class BannerViewPager<T> extends FrameLayout {

    public static class Options {
        public boolean b;
        public boolean c;
    }

    public static class Manager {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    public BaseBannerAdapter<T> i;
    public final Manager g = new Manager();
    private PhotoClickListener mPageClickListener;
    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final ScrollDurationManger mDurationManger = new ScrollDurationManger();
    private final Runnable mAutoPlay = this::nextPage;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mPager);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        i = adapter;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        g.a().b = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        g.a().c = autoPlay;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(PhotoClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public void create(List<T> list) {
        if (mPageClickListener != null) {
            i.e = new BannerBindCallback(2, this, mPageClickListener);
        }
        b(list);
    }

    public void b(List<T> list) {
        i.data.clear();
        i.data.addAll(list);
        mPager.setAdapter(i);
        removeCallbacks(mAutoPlay);
        if (g.a().c) {
            postDelayed(mAutoPlay, 3000);
        }
    }

    private void nextPage() {
        int next = mLayoutManager.findFirstVisibleItemPosition() + 1;
        if (next >= i.getItemCount()) {
            if (!g.a().b) {
                return;
            }
            mPager.scrollToPosition(0);
        } else {
            DurationScroller scroller = new DurationScroller(mDurationManger, getContext());
            scroller.setTargetPosition(next);
            mLayoutManager.startSmoothScroll(scroller);
        }
        postDelayed(mAutoPlay, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
