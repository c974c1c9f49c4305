/*
 * Fills the screen with a single text view showing the back string, and hands its clicks to
 * onLeftClick of an AdEventDispatcher of type 0 built for this activity.
 */
package com.valtaza.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.AdEventDispatcher;
import flc.ast.R;

/**
 * A page of more information; its back button leaves it.
 */
public class CommonMoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView back = new TextView(this);
        back.setText(R.string.ck_back);
        back.setOnClickListener(new AdEventDispatcher(this, 0)::onLeftClick);
        setContentView(back);
    }
}
