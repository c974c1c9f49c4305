package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import listener.PhotoClickListener;

/**
 * The page-click hook a banner gives its adapter: a tap on a page reaches the banner's page click
 * listener with the page's position.
 */
public final class BannerBindCallback implements BaseBannerAdapter.PageClickListener {
    public final PhotoClickListener listener;

    public BannerBindCallback(int type, BannerViewPager banner, PhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        listener.openPhoto(position);
    }
}
