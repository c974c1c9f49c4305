/*
 * Binding for the altimeter step screen that exposes the step picture found in its layout.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ActivityCkAltimeterDefBinding extends KitBinding {
    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(View root, ImageView ivStep) {
        super(root);
        this.ivStep = ivStep;
    }
}
