/*
 * Abstract base for an item binding with an icon image, a content layout and a name text, each a
 * final field set once from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFishClassifyStyleBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView nameText;

  public ItemRvFishClassifyStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, LinearLayout contentLayout, TextView nameText) {
    // The 0 declares no observable local fields to watch.
    super((Object) bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }
}
