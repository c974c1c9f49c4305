/*
 * Holds the eight views of one item layout: two RoundImageViews, iconImage and thumbImage, and six
 * TextViews, descText, countText, dateText, idText, numberText and titleText. The views are stored
 * as given, and with 0 watched fields no data flows through the binding, so the code that shows an
 * item must set each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvMindStyleBinding extends ViewDataBinding {
    public final RoundImageView iconImage;
    public final RoundImageView thumbImage;
    public final TextView descText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView idText;
    public final TextView numberText;
    public final TextView titleText;
    public ItemRvMindStyleBinding(DataBindingComponent bindingComponent, View root, RoundImageView iconImage, RoundImageView thumbImage, TextView descText, TextView countText, TextView dateText, TextView idText, TextView numberText, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.descText = descText;
        this.countText = countText;
        this.dateText = dateText;
        this.idText = idText;
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
