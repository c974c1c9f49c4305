/*
 * Keeps the current measurement step, starting at GROUND. It reports the step to a step listener
 * once in initData and again after each tap on the step picture.
 */
package com.valtaza.camera.kit.height;

import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import app.ads.AdEventDispatcher;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Walks through the steps of a height measurement; each tap on the step picture goes to the next.
 */
public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
    /**
     * An AdEventDispatcher of kind 0 serves as the step listener.
     */
    private final AltimeterStepListener mStepListener = new AdEventDispatcher(this, 0);
    private AltimeterStep mStep = AltimeterStep.GROUND;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }

    @Override
    protected void initView() {
        mDataBinding.ivStep.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mStepListener.onStepChanged(mStep);
    }

    @Override
    protected void onClickCallback(View v) {
        // Moves to the next step by ordinal and wraps around: GROUND to BOTTOM to TOP, then 2 + 1
        // = 3 % 3 = 0 brings it back to GROUND.
        mStep = AltimeterStep.values()[(mStep.ordinal() + 1) % AltimeterStep.values().length];
        mStepListener.onStepChanged(mStep);
    }
}
