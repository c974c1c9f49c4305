/*
 * Abstract binding for the picture-detail layout, exposing a back button, a delete button and the
 * photo as final image view fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final ImageView photoView;
    public ActivityPicDetailBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView deleteButton, ImageView photoView) {
        // A local field count of 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.photoView = photoView;
    }
}
