package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Fills a screen's event containers (statEvent1, statEvent5) with ads. Ads are off, so the
 * containers stay empty.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
