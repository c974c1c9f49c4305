/*
 * Builds the altimeter binding by finding the step picture by id under the given root. If the
 * layout lacks that id, the field is null.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCkAltimeterDefBindingImpl extends ActivityCkAltimeterDefBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityCkAltimeterDefBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, root.findViewById(R.id.ck_step));
    }
}
