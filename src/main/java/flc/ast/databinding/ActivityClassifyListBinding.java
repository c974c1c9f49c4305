/*
 * Holds final references to the eight views of a list layout: two ImageViews, one
 * StkRelativeLayout, two StkRecycleView lists, one StkNestedScrollView and two TextViews. The
 * constructor only stores what it is given, so the views must be looked up before it is called.
 * Nothing is observed, because the 0 passed to ViewDataBinding is its count of watched local
 * fields, so the owning code fills every view itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView actionButton;
    public final StkRelativeLayout eventContainer;
    public final StkRecycleView tabList;
    public final StkRecycleView classifyList;
    public final StkNestedScrollView scrollView;
    public final TextView descText;
    public final TextView titleText;
    public ActivityClassifyListBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView actionButton, StkRelativeLayout eventContainer, StkRecycleView tabList, StkRecycleView classifyList, StkNestedScrollView scrollView, TextView descText, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.eventContainer = eventContainer;
        this.tabList = tabList;
        this.classifyList = classifyList;
        this.scrollView = scrollView;
        this.descText = descText;
        this.titleText = titleText;
    }
}
