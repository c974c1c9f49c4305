/*
 * Base of the kit's bindings, created with no component and no observed fields, so they bind
 * nothing. The overrides report no pending work, accept every variable and ignore field changes,
 * and executeBindings is empty.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The kit's bindings have no variables: their Impl classes find their views by id.
 */
public abstract class KitBinding extends ViewDataBinding {
    protected KitBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public void invalidateAll() {
        // A full rebind only schedules the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
