/*
 * Abstract base for an item binding with a RoundImageView cover and three text views (tag, id and
 * title), held in final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
  public final RoundImageView coverImage;

  public final TextView tagText;

  public final TextView idText;

  public final TextView titleText;

  public ItemRvHotStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView coverImage, TextView tagText, TextView idText, TextView titleText) {
    // The 0 tells ViewDataBinding that no observable local fields exist.
    super((Object) bindingComponent, root, 0);
    this.coverImage = coverImage;
    this.tagText = tagText;
    this.idText = idText;
    this.titleText = titleText;
  }
}
