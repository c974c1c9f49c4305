/*
 * Abstract base for a list-item binding that keeps a container layout and a name text in final
 * fields, assigned once by its constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClassifyChildStyleBinding extends ViewDataBinding {
  public final LinearLayout childLayout;

  public final TextView nameText;

  public ItemRvClassifyChildStyleBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout childLayout, TextView nameText) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super((Object) bindingComponent, root, 0);
    this.childLayout = childLayout;
    this.nameText = nameText;
  }
}
