/*
 * Abstract picker binding that holds the all, video and photo tab views alongside the root view it
 * passes to KitBinding.
 */
package com.valtaza.picselect.databinding;

import android.view.View;

import com.valtaza.camera.kit.databinding.KitBinding;

public abstract class ActivityPictureSelectBinding extends KitBinding {
    public final View tabAll;
    public final View tabVideo;
    public final View tabPhoto;

    /**
     * Each tab view is stored exactly as given.
     */
    public ActivityPictureSelectBinding(View root, View tabAll, View tabVideo, View tabPhoto) {
        super(root);
        this.tabAll = tabAll;
        this.tabVideo = tabVideo;
        this.tabPhoto = tabPhoto;
    }
}
