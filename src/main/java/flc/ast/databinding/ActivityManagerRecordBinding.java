/*
 * Carries final references to the fifteen views of a form layout, exactly as passed in: two
 * StkEditText inputs, two StkRelativeLayout containers, one LinearLayout, one RelativeLayout, two
 * StkRecycleView lists, four plain TextViews and four StkTextViews. The binding watches no fields
 * and binds no data, so the owning screen reads and writes each view directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityManagerRecordBinding extends ViewDataBinding {
    /**
     * Declared as StkEditText, not ImageView; likewise ivAddFishWay and ivBack are TextViews, so
     * go by the declared types when using them.
     */
    public final StkEditText ivAddTime;
    public final StkEditText etMemo;
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    public final LinearLayout llAddFishClass;
    public final RelativeLayout llAddAddress;
    public final StkRecycleView rvFishClass;
    public final StkRecycleView rvPhoto;
    public final TextView ivAddFishWay;
    public final TextView tvAddress;
    public final TextView ivBack;
    public final StkTextView tvFishWay;
    public final TextView tvSaveRecord;
    public final StkTextView tvTime;
    public final StkTextView tvWeight;
    public ActivityManagerRecordBinding(DataBindingComponent bindingComponent, View root, StkEditText ivAddTime, StkEditText etMemo, StkRelativeLayout event1Container, StkRelativeLayout event5Container, LinearLayout llAddFishClass, RelativeLayout llAddAddress, StkRecycleView rvFishClass, StkRecycleView rvPhoto, TextView ivAddFishWay, TextView tvAddress, TextView ivBack, StkTextView tvFishWay, TextView tvSaveRecord, StkTextView tvTime, StkTextView tvWeight) {
        // Passing 0 local fields means this binding observes nothing; it only exposes the views.
        super((Object) bindingComponent, root, 0);
        this.ivAddTime = ivAddTime;
        this.etMemo = etMemo;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llAddFishClass = llAddFishClass;
        this.llAddAddress = llAddAddress;
        this.rvFishClass = rvFishClass;
        this.rvPhoto = rvPhoto;
        this.ivAddFishWay = ivAddFishWay;
        this.tvAddress = tvAddress;
        this.ivBack = ivBack;
        this.tvFishWay = tvFishWay;
        this.tvSaveRecord = tvSaveRecord;
        this.tvTime = tvTime;
        this.tvWeight = tvWeight;
    }
}
