/*
 * Holds final references to the twelve views of a layout: two ImageViews, two StkRelativeLayout
 * containers, the StkRecycleView rvFuture and seven TextViews such as tvAqi, tvDate and
 * tvTemperature. The base is built with 0 watched fields, so nothing flows through data binding
 * and whatever fills these views must write each one directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivWeather;
    /**
     * event1Container and event5Container share one type, so only their argument position tells
     * them apart; mixing up the constructor arguments would swap them with no error.
     */
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    public final StkRecycleView rvFuture;
    public final TextView tvAqi;
    public final TextView tvDate;
    public final TextView tvHumidity;
    public final TextView tvInfo;
    public final TextView tvTemperature;
    public final TextView tvTempRange;
    public final TextView tvDirect;
    public ActivityWeatherBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivWeather, StkRelativeLayout event1Container, StkRelativeLayout event5Container, StkRecycleView rvFuture, TextView tvAqi, TextView tvDate, TextView tvHumidity, TextView tvInfo, TextView tvTemperature, TextView tvTempRange, TextView tvDirect) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivWeather = ivWeather;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvFuture = rvFuture;
        this.tvAqi = tvAqi;
        this.tvDate = tvDate;
        this.tvHumidity = tvHumidity;
        this.tvInfo = tvInfo;
        this.tvTemperature = tvTemperature;
        this.tvTempRange = tvTempRange;
        this.tvDirect = tvDirect;
    }
}
