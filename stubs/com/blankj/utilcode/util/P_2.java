// Stand-in for ToastUtils' abstract toast, which the served com.blankj.utilcode library keeps private,
// written from its callers: a is the platform Toast, b the maker, c the view shown; c() fits the view to the layout
// direction once it is set, d() shows, a() cancels.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {

    public Toast a;
    public U_2 b;
    public View c;

    public P_2(U_2 maker) {
        b = maker;
        a = Toast.makeText(Utils.getApp(), "", Toast.LENGTH_SHORT);
    }

    public void c() {
        if (c != null) {
            c.setLayoutDirection(Utils.getApp().getResources().getConfiguration().getLayoutDirection());
        }
    }

    public abstract void d();

    public abstract void a();
}
