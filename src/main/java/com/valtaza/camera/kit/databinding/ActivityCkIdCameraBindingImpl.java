/*
 * Builds the ID-photo binding by looking up each view by id in the inflated root. The shutter is
 * the ck_take_picture view and the keep button is the ck_save view, the same ids the main camera
 * and preview layouts use.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCkIdCameraBindingImpl extends ActivityCkIdCameraBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityCkIdCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, root.findViewById(R.id.ck_camera_view), root.findViewById(R.id.ck_photo),
                root.findViewById(R.id.ck_frame), root.findViewById(R.id.ck_shoot_layout),
                root.findViewById(R.id.ck_confirm_layout), root.findViewById(R.id.ck_take_picture),
                root.findViewById(R.id.ck_retake), root.findViewById(R.id.ck_save));
    }
}
