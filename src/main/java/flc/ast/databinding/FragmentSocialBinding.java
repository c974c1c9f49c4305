/*
 * Holds final references to the ten views of a fragment layout: a BannerViewPager, the
 * etSocialSearch EditText, two ImageViews (ivGoSearch and ivTop), the llSearch LinearLayout, two
 * StkRelativeLayouts, two StkRecycleView lists (rvMind and rvSkill) and a StkNestedScrollView. The
 * constructor only stores them, and the 0 passed up means no observable is watched, so the owning
 * code pushes all content itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentSocialBinding extends ViewDataBinding {
    public final BannerViewPager bannerView;
    public final EditText etSocialSearch;
    public final ImageView ivGoSearch;
    public final ImageView ivTop;
    public final LinearLayout llSearch;
    /**
     * event5Social and event5Container have the same type, so only their argument position tells
     * them apart.
     */
    public final StkRelativeLayout event5Social;
    public final StkRelativeLayout event5Container;
    public final StkRecycleView rvMind;
    public final StkRecycleView rvSkill;
    public final StkNestedScrollView scrollView;
    public FragmentSocialBinding(DataBindingComponent bindingComponent, View root, BannerViewPager bannerView, EditText etSocialSearch, ImageView ivGoSearch, ImageView ivTop, LinearLayout llSearch, StkRelativeLayout event5Social, StkRelativeLayout event5Container, StkRecycleView rvMind, StkRecycleView rvSkill, StkNestedScrollView scrollView) {
        super((Object) bindingComponent, root, 0);
        this.bannerView = bannerView;
        this.etSocialSearch = etSocialSearch;
        this.ivGoSearch = ivGoSearch;
        this.ivTop = ivTop;
        this.llSearch = llSearch;
        this.event5Social = event5Social;
        this.event5Container = event5Container;
        this.rvMind = rvMind;
        this.rvSkill = rvSkill;
        this.scrollView = scrollView;
    }
}
