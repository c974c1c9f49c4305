package com.valtaza.camera.kit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A camera screen, which can't go on without the camera permission.
 */
public abstract class BaseCameraActivity<VB extends ViewDataBinding> extends BaseNoModelActivity<VB> {

    public static void handlePermissionResult(BaseCameraActivity activity, boolean granted) {
        if (!granted) {
            activity.finish();
        }
    }
}
