package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
  public final RoundImageView coverImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public ItemRvHotStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView coverImage, TextView titleText, TextView subtitleText, TextView valueText) {
    super((Object) bindingComponent, root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
