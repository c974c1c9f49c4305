// Stand-in for the obfuscated abstract toast of com.blankj.utilcode (not served), written from its
// callers: a is the platform Toast, b the maker, c the view shown; c() fits the view to the layout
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
        a = Toast.makeText(i_2.o(), "", Toast.LENGTH_SHORT);
    }

    public void c() {
        if (c != null) {
            c.setLayoutDirection(i_2.o().getResources().getConfiguration().getLayoutDirection());
        }
    }

    public abstract void d();

    public abstract void a();
}
