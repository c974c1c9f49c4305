/*
 * Abstract binding for the photo-selection layout, holding a relative-layout container, a recycler
 * list and two text views, backButton and emptyText, as final fields filled in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    public final StkRelativeLayout layout;
    public final StkRecycleView recycleView;
    public final TextView backButton;
    public final TextView emptyText;
    public ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout, StkRecycleView recycleView, TextView backButton, TextView emptyText) {
        // Passes 0 local fields, so the binding observes no data objects.
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.recycleView = recycleView;
        this.backButton = backButton;
        this.emptyText = emptyText;
    }
}
