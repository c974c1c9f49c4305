/*
 * Abstract base for a photo item binding with one final RoundImageView field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvDiaryPhotoStyleBinding extends ViewDataBinding {
  public final RoundImageView photoImage;

  public ItemRvDiaryPhotoStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView photoImage) {
    // The 0 registers no observable local fields; the image reference is stored as passed.
    super((Object) bindingComponent, root, 0);
    this.photoImage = photoImage;
  }
}
