/*
 * Abstract data binding for a recommendation-style list item. It holds a rounded cover image and
 * three text views as public final references. It registers zero observable fields with
 * ViewDataBinding, so no variable changes are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRecommendStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  public ItemRvRecommendStyleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView coverImage, TextView titleText, TextView subtitleText, TextView priceText) {
    super((Object) _bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
