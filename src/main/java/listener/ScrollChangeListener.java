package listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.fragment.SocialFragment;

/**
 * Shows the back-to-top view while the page is scrolled down, hides it at the top. mode 0 means
 * ClassifyListActivity, anything else SocialFragment.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final Object target;
    public final int mode;

    public ScrollChangeListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int visibility = scrollY > 0 ? View.VISIBLE : View.GONE;
        if (mode == 0) {
            ((ClassifyListActivity) target).mDataBinding.actionButton.setVisibility(visibility);
        } else {
            ((SocialFragment) target).mDataBinding.ivTop.setVisibility(visibility);
        }
    }
}
