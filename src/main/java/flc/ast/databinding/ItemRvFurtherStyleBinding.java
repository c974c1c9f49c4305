/*
 * Abstract base for an item binding with an icon image and three text views (title, subtitle and
 * value), each a final field set in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFurtherStyleBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public ItemRvFurtherStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText) {
    // No observable local fields, as the 0 states.
    super((Object) bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
