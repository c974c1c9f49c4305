/*
 * Abstract binding for the fish-way dialog layout, exposing an edit text input, a recycler list
 * and a text view as final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFishWayStyleBinding extends ViewDataBinding {
    public final StkEditText input;
    public final StkRecycleView recycleView;
    public final StkTextView text;
    public DialogFishWayStyleBinding(DataBindingComponent bindingComponent, View root, StkEditText input, StkRecycleView recycleView, StkTextView text) {
        // Local field count 0: the binding registers no observable fields.
        super((Object) bindingComponent, root, 0);
        this.input = input;
        this.recycleView = recycleView;
        this.text = text;
    }
}
