/*
 * Holds final references to the eight views of a fragment layout: the ivAddRecord ImageView, two
 * LinearLayouts, llTopBar and llNoRecord, one StkRelativeLayout, the rvRecord list, and the
 * TextViews tvMonth, tvRecordCount and tvWeightSum. The constructor only stores them, and the
 * owning fragment sets their content directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentHarvestBinding extends ViewDataBinding {
    public final ImageView ivAddRecord;
    public final LinearLayout llTopBar;
    public final LinearLayout llNoRecord;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvRecord;
    public final TextView tvMonth;
    public final TextView tvRecordCount;
    public final TextView tvWeightSum;
    public FragmentHarvestBinding(DataBindingComponent bindingComponent, View root, ImageView ivAddRecord, LinearLayout llTopBar, LinearLayout llNoRecord, StkRelativeLayout event1Container, StkRecycleView rvRecord, TextView tvMonth, TextView tvRecordCount, TextView tvWeightSum) {
        // 0 is the number of observed local fields, which matches the absence of any bound
        // variable.
        super((Object) bindingComponent, root, 0);
        this.ivAddRecord = ivAddRecord;
        this.llTopBar = llTopBar;
        this.llNoRecord = llNoRecord;
        this.event1Container = event1Container;
        this.rvRecord = rvRecord;
        this.tvMonth = tvMonth;
        this.tvRecordCount = tvRecordCount;
        this.tvWeightSum = tvWeightSum;
    }
}
