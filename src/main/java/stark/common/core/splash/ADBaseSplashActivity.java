package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.AdEventDispatcher;

/**
 * The launch screen: its container goes through the splash-ad gate, which shows an ad when ads are
 * on and then, or else at once, goes to the main screen through goToMainActivity().
 */
public abstract class ADBaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new AdEventDispatcher(null, 0).showSplash(this, container, null, new AdEventDispatcher(this, 0));
    }

    public abstract void goToMainActivity();
}
