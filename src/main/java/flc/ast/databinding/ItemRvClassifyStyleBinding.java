/*
 * Abstract base for an item binding that exposes a subtitle text and a title text, both final and
 * set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClassifyStyleBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  public ItemRvClassifyStyleBinding(DataBindingComponent bindingComponent, View root,
      TextView subtitleText, TextView titleText) {
    // 0 means no observable local fields are registered.
    super((Object) bindingComponent, root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
