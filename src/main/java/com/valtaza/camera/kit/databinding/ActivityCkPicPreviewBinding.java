/*
 * Holds the preview screen's views: the image shown, the back button and the save button. Both the
 * picture and the video preview screens use it.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ActivityCkPicPreviewBinding extends KitBinding {
    public final ImageView ivPreview;
    public final View ivBack;
    public final View tvSave;

    public ActivityCkPicPreviewBinding(View root, ImageView ivPreview, View ivBack, View tvSave) {
        super(root);
        this.ivPreview = ivPreview;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
    }
}
