/*
 * Abstract base for a list item binding that holds two images and a name text in final fields,
 * assigned in the order the constructor receives them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFishClassifyListStyleBinding extends ViewDataBinding {
  public final ImageView removeButton;

  public final ImageView thumbImage;

  public final TextView nameText;

  public ItemRvFishClassifyListStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView removeButton, ImageView thumbImage, TextView nameText) {
    // No observable local fields are registered, hence the 0.
    super((Object) bindingComponent, root, 0);
    this.removeButton = removeButton;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
  }
}
