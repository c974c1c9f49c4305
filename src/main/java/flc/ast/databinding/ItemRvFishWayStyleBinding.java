/*
 * Abstract base for an item binding that exposes one final text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFishWayStyleBinding extends ViewDataBinding {
  public final TextView wayText;

  public ItemRvFishWayStyleBinding(DataBindingComponent bindingComponent, View root,
      TextView wayText) {
    // 0 is the count of observable local fields, so none are tracked.
    super((Object) bindingComponent, root, 0);
    this.wayText = wayText;
  }
}
