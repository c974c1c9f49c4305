package com.valtaza.camera.kit.databinding;

import android.view.View;

import flc.ast.R;

// The camera's top bar (an included layout).
public class LayoutCkTopBinding extends KitBinding {
    public final View topActionView;

    public LayoutCkTopBinding(View root) {
        super(root);
        this.topActionView = root.findViewById(R.id.ck_top_action);
    }
}
