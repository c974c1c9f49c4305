/*
 * Callbacks for taps on a title bar's left area, title and right area, each given the tapped view.
 */
package titlebar;

import android.view.View;

public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
