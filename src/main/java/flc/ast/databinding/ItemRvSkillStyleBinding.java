/*
 * Abstract data binding for a one-text list item. It holds the name TextView as a public final
 * reference, with zero observable fields registered with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSkillStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  public ItemRvSkillStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView nameText) {
    super((Object) _bindingComponent, _root, 0);
    this.nameText = nameText;
  }
}
