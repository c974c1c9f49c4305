package com.valtaza.picselect.activity;

import com.valtaza.picselect.databinding.ActivityPictureSelectBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A media picker screen, which shows a loading dialog while the media are read.
 */
public abstract class BaseSelectActivity extends BaseNoModelActivity<ActivityPictureSelectBinding> {

    public void dismissLoadingDialog() {
        dismissDialog();
    }
}
