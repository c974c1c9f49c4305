/*
 * Routes the keyboard's search action from a text field to one of three screens, chosen by mode: 0
 * for the search activity, 1 for the home fragment, and any other value for the social fragment.
 * The target is cast to the matching type, so mode and target must agree or a ClassCastException
 * follows. Every branch returns false, so the action is never reported as handled.
 */
package app.callback;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.SearchActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SocialFragment;
import flc.ast.R;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public EditorActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (mode) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etSearch = activity.mDataBinding.etSearch.getText().toString();
                    // An empty query shows a toast and returns before the keyword is stored or a
                    // search starts.
                    if (TextUtils.isEmpty(etSearch)) {
                        ToastUtils.showShort(R.string.search_empty);
                        return false;
                    }
                    SearchActivity.setKeyword(activity, etSearch);
                    SearchActivity.startSearch(activity);
                }
                return false;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Neither fragment branch reads or checks the field's text here; only the
                    // search activity branch rejects an empty query.
                    HomeFragment.callSearchContent(fragment);
                }
                return false;
            }
            default: {
                SocialFragment fragment = (SocialFragment) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SocialFragment.callSearchContent(fragment);
                }
                return false;
            }
        }
    }
}
