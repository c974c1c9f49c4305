/*
 * Holds the ID-photo screen's views: the live camera, the image view for the taken photo and the
 * frame overlay. It also holds the shoot and confirm rows with their buttons, which
 * IdCameraActivity swaps between.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkIdCameraBinding extends KitBinding {
    public final CameraView cameraView;
    public final ImageView ivPhoto;
    public final View ivFrame;
    public final View llShoot;
    public final View llConfirm;
    /**
     * This field is typed as a plain View, and the Impl fills it from the take-picture id.
     */
    public final View ivShoot;
    public final View tvRetake;
    public final View tvConfirm;

    public ActivityCkIdCameraBinding(View root, CameraView cameraView, ImageView ivPhoto, View ivFrame, View llShoot,
            View llConfirm, View ivShoot, View tvRetake, View tvConfirm) {
        super(root);
        this.cameraView = cameraView;
        this.ivPhoto = ivPhoto;
        this.ivFrame = ivFrame;
        this.llShoot = llShoot;
        this.llConfirm = llConfirm;
        this.ivShoot = ivShoot;
        this.tvRetake = tvRetake;
        this.tvConfirm = tvConfirm;
    }
}
