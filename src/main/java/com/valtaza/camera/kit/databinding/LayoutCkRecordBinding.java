package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

// The camera's bottom bar with the record button (an included layout).
public class LayoutCkRecordBinding extends KitBinding {
    public final ImageView recordButton;

    public LayoutCkRecordBinding(View root) {
        super(root);
        this.recordButton = root.findViewById(R.id.ck_record_button);
    }
}
