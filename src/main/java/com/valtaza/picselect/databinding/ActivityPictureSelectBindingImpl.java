/*
 * Concrete picker binding that finds the three tab views inside root by id and passes them up; it
 * does not read bindingComponent.
 */
package com.valtaza.picselect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPictureSelectBindingImpl extends ActivityPictureSelectBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityPictureSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id that is absent from root, and that null would become
        // the field.
        super(root, root.findViewById(R.id.ps_tab_all), root.findViewById(R.id.ps_tab_video), root.findViewById(R.id.ps_tab_photo));
    }
}
