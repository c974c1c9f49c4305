/*
 * Abstract data binding for a tab-label list item. It keeps the label TextView as a public final
 * reference and registers zero observable fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public ItemRvTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelText) {
    super((Object) _bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
