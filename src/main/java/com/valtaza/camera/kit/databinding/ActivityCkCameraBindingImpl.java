/*
 * Builds the camera binding from one inflated root through id lookups. The two included bars are
 * wrapped in their own bindings, built on the included views.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCkCameraBindingImpl extends ActivityCkCameraBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityCkCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The button array follows this order: back, flash, facing, take picture, record, show
        // watermark, show exposure, filter. CameraActivity gives click listener i to element i.
        // LayoutCkRecordBinding also looks up ck_record_button inside its own root.
        super(root, root.findViewById(R.id.ck_camera_container), root.findViewById(R.id.ck_camera_view),
                root.findViewById(R.id.ck_watermark), new LayoutCkTopBinding(root.findViewById(R.id.ck_top_layout)),
                new LayoutCkRecordBinding(root.findViewById(R.id.ck_record_layout)),
                root.findViewById(R.id.ck_record_time_view), root.findViewById(R.id.ck_record_time),
                root.findViewById(R.id.ck_record_hidden_panel), root.findViewById(R.id.ck_exposure),
                new ImageView[]{root.findViewById(R.id.ck_back), root.findViewById(R.id.ck_flash),
                        root.findViewById(R.id.ck_facing), root.findViewById(R.id.ck_take_picture),
                        root.findViewById(R.id.ck_record_button), root.findViewById(R.id.ck_show_watermark),
                        root.findViewById(R.id.ck_show_exposure), root.findViewById(R.id.ck_filter)});
    }
}
