/*
 * Holds the camera screen's views: the preview container and CameraView, the draggable watermark,
 * the top and record bars as their own bindings, the recording timer views and the exposure bar.
 * The screen's buttons are kept together in one array. CameraActivity uses each array index as the
 * button's action number.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import seekbar.ProgressSeekBar;

public abstract class ActivityCkCameraBinding extends KitBinding {
    public final View cameraContainer;
    public final CameraView cameraView;
    public final View watermarkView;
    public final LayoutCkTopBinding topLayout;
    public final LayoutCkRecordBinding recordLayout;
    public final View recordTimeView;
    public final TextView tvRecordTime;
    public final View recordHiddenPanel;
    public final ProgressSeekBar exposureSeekBar;
    /**
     * The order is fixed by the Impl constructor, and reordering it changes which action each
     * button performs.
     */
    public final ImageView[] actionViews;

    public ActivityCkCameraBinding(View root, View cameraContainer, CameraView cameraView, View watermarkView,
            LayoutCkTopBinding topLayout, LayoutCkRecordBinding recordLayout, View recordTimeView, TextView tvRecordTime,
            View recordHiddenPanel, ProgressSeekBar exposureSeekBar, ImageView[] actionViews) {
        super(root);
        this.cameraContainer = cameraContainer;
        this.cameraView = cameraView;
        this.watermarkView = watermarkView;
        this.topLayout = topLayout;
        this.recordLayout = recordLayout;
        this.recordTimeView = recordTimeView;
        this.tvRecordTime = tvRecordTime;
        this.recordHiddenPanel = recordHiddenPanel;
        this.exposureSeekBar = exposureSeekBar;
        this.actionViews = actionViews;
    }
}
