/*
 * Keeps the three TextView references tvHarvest, tvHome and tvSocial as they are passed in;
 * ActivityHomeBindingImpl supplies them by id lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final TextView tvHarvest;

  public final TextView tvHome;

  public final TextView tvSocial;

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, TextView tvHarvest,
      TextView tvHome, TextView tvSocial) {
    super((Object) bindingComponent, root, 0);
    this.tvHarvest = tvHarvest;
    this.tvHome = tvHome;
    this.tvSocial = tvSocial;
  }
}
