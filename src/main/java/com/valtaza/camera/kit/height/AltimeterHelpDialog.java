package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The altimeter's help: a tap on any of its items closes it.
 */
public class AltimeterHelpDialog extends Dialog {
    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    public static void handleItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
    }
}
