/*
 * Abstract binding for the image-detail query layout, holding back, save and photo image views in
 * final fields assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryImgDetailBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ImageView photoView;
    public ActivityQueryImgDetailBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView saveButton, ImageView photoView) {
        // No observable local fields, matching the Impl's onFieldChange that always returns false.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.photoView = photoView;
    }
}
