/*
 * Holds the six views of one list item: the RoundImageView coverImage and five TextViews,
 * dateText, descText, tagText, idText and titleText. The binding watches no fields and binds no
 * data, so whatever shows an item must fill each view itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvClassifyListStyleBinding extends ViewDataBinding {
    public final RoundImageView coverImage;
    public final TextView dateText;
    public final TextView descText;
    public final TextView tagText;
    public final TextView idText;
    public final TextView titleText;
    public ItemRvClassifyListStyleBinding(DataBindingComponent bindingComponent, View root, RoundImageView coverImage, TextView dateText, TextView descText, TextView tagText, TextView idText, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.dateText = dateText;
        this.descText = descText;
        this.tagText = tagText;
        this.idText = idText;
        this.titleText = titleText;
    }
}
