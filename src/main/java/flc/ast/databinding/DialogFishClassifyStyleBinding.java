/*
 * Abstract binding for the fish-classify dialog layout, holding its recycler list and one text
 * view as final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFishClassifyStyleBinding extends ViewDataBinding {
    public final StkRecycleView recycleView;
    public final StkTextView text;
    public DialogFishClassifyStyleBinding(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView, StkTextView text) {
        // Zero local fields, so no observable data is tracked.
        super((Object) bindingComponent, root, 0);
        this.recycleView = recycleView;
        this.text = text;
    }
}
