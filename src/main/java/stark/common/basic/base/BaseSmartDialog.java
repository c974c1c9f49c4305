/*
 * Base dialog whose onCreate removes the title and background, stretches the window to full width
 * with content height, and places it by getGravity(). Subclasses name the layout and fill the view
 * in initView. They may also change the gravity and whether a touch outside closes the dialog.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog bound to the layout that getLayoutId() names, as wide as the screen and placed by
 * getGravity(). The view is built when the dialog is first shown.
 */
public abstract class BaseSmartDialog<VB extends ViewDataBinding> extends Dialog {

    /**
     * This stays null until onCreate runs.
     */
    public VB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        Window window = getWindow();
        // A transparent background removes the default dialog frame, so only the layout's own
        // shape shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without this size, the window would wrap its content instead of filling the screen
        // width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutId();

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean canceledOnTouchOutside() {
        // By default a tap outside does not close the dialog, but back still cancels it.
        return false;
    }

    protected abstract void initView(View view);
}
