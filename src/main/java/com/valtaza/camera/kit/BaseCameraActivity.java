package com.valtaza.camera.kit;

import android.Manifest;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.camera.DelegatingCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.PermissionUtil;

/**
 * A camera screen, which can't go on without the camera permission: it asks for it when created
 * and finishes when it is refused.
 */
public abstract class BaseCameraActivity<VB extends ViewDataBinding> extends BaseNoModelActivity<VB> {

    public static void handlePermissionResult(BaseCameraActivity activity, boolean granted) {
        if (!granted) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.reqPermission(this, new DelegatingCallback(this, 1), Manifest.permission.CAMERA);
    }
}
