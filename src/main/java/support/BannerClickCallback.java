/*
 * Connects banner page clicks to BaseWebviewActivity: the clicked position picks an article from
 * list, whose URL and name become the page and its title.
 */
package support;

import flc.ast.fragment.SocialFragment;

import java.util.List;

import listener.PhotoClickListener;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * Page click of the social banner: opens the clicked article in the web view.
 */
public final class BannerClickCallback implements PhotoClickListener {
    public final SocialFragment fragment;
    public final List<StkResBean> list;

    public BannerClickCallback(int type, SocialFragment fragment, List<StkResBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void openPhoto(int position) {
        // position indexes list directly, so the list must match the banner's pages; an index
        // outside it throws IndexOutOfBoundsException.
        BaseWebviewActivity.open(fragment.mContext, list.get(position).getUrl(), list.get(position).getName());
    }
}
