// Stand-in for com.zhpan.bannerview (BannerViewPager library, not served): a horizontal pager of
// banner pages, set up by the fluent calls (setAdapter, setCanLoop, setAutoPlay,
// setOnPageClickListener, create); refreshData(list) shows the pages without binding the page
// click listener. Auto play turns a page every 3 s; at the end it starts over when looping, else it
// stops.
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

    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private boolean mCanLoop;
    private boolean mAutoPlay;
    private PhotoClickListener mPageClickListener;
    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final ScrollDurationManger mDurationManger = new ScrollDurationManger();
    private final Runnable mAutoPlayTask = this::nextPage;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mPager);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public BannerViewPager<T> setOnPageClickListener(PhotoClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public void create(List<T> list) {
        if (mPageClickListener != null) {
            mBannerPagerAdapter.setPageClickListener(new BannerBindCallback(2, this, mPageClickListener));
        }
        refreshData(list);
    }

    public void refreshData(List<T> list) {
        mBannerPagerAdapter.data.clear();
        mBannerPagerAdapter.data.addAll(list);
        mPager.setAdapter(mBannerPagerAdapter);
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlay) {
            postDelayed(mAutoPlayTask, 3000);
        }
    }

    private void nextPage() {
        int next = mLayoutManager.findFirstVisibleItemPosition() + 1;
        if (next >= mBannerPagerAdapter.getItemCount()) {
            if (!mCanLoop) {
                return;
            }
            mPager.scrollToPosition(0);
        } else {
            DurationScroller scroller = new DurationScroller(mDurationManger, getContext());
            scroller.setTargetPosition(next);
            mLayoutManager.startSmoothScroll(scroller);
        }
        postDelayed(mAutoPlayTask, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }
}
