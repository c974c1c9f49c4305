/*
 * Builds the preview binding by finding the preview image, back and save views by id under the
 * inflated root. Any id absent from the layout leaves its field null.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCkPicPreviewBindingImpl extends ActivityCkPicPreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityCkPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, root.findViewById(R.id.ck_preview), root.findViewById(R.id.ck_back), root.findViewById(R.id.ck_save));
    }
}
