/*
 * Holds final references to the eleven views of a detail layout: a BannerViewPager, two
 * ImageViews, one StkRecycleView, six StkTextViews and one plain TextView. The constructor just
 * stores them, and with 0 watched fields the binding pushes no data, so the screen code sets every
 * text and list itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityQueryRecordBinding extends ViewDataBinding {
    public final BannerViewPager bannerView;
    public final ImageView ivBack;
    public final ImageView ivPhoto;
    public final StkRecycleView rvFishClassify;
    public final StkTextView tvAddress;
    public final StkTextView tvDelete;
    public final StkTextView tvEdit;
    public final StkTextView tvFishWay;
    public final StkTextView tvMemo;
    public final StkTextView tvTime;
    /**
     * Unlike the other text fields, tvWeight is a plain TextView rather than an StkTextView.
     */
    public final TextView tvWeight;
    public ActivityQueryRecordBinding(DataBindingComponent bindingComponent, View root, BannerViewPager bannerView, ImageView ivBack, ImageView ivPhoto, StkRecycleView rvFishClassify, StkTextView tvAddress, StkTextView tvDelete, StkTextView tvEdit, StkTextView tvFishWay, StkTextView tvMemo, StkTextView tvTime, TextView tvWeight) {
        super((Object) bindingComponent, root, 0);
        this.bannerView = bannerView;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.rvFishClassify = rvFishClassify;
        this.tvAddress = tvAddress;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvFishWay = tvFishWay;
        this.tvMemo = tvMemo;
        this.tvTime = tvTime;
        this.tvWeight = tvWeight;
    }
}
