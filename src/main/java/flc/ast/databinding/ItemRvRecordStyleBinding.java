/*
 * Holds the seven views of one item layout: the fishImage ImageView, the photoImage
 * RoundImageView, the TextViews dayText, weekText, timeText and addressText, and weightText, which
 * is an StkTextView. The binding watches no fields, so the code that shows an item writes every
 * view directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
    public final ImageView fishImage;
    public final RoundImageView photoImage;
    public final TextView dayText;
    public final TextView weekText;
    public final TextView timeText;
    public final StkTextView weightText;
    public final TextView addressText;
    public ItemRvRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView fishImage, RoundImageView photoImage, TextView dayText, TextView weekText, TextView timeText, StkTextView weightText, TextView addressText) {
        super((Object) bindingComponent, root, 0);
        this.fishImage = fishImage;
        this.photoImage = photoImage;
        this.dayText = dayText;
        this.weekText = weekText;
        this.timeText = timeText;
        this.weightText = weightText;
        this.addressText = addressText;
    }
}
