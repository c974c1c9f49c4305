/*
 * Base screen that binds the layout named by onCreate(), then runs initView and initData in that
 * order. View clicks, adapter item clicks and adapter child clicks go to callbacks that do nothing
 * unless overridden. A process-wide weak reference tracks the screen that was created or resumed
 * last. Helpers start a screen by class and show or hide a single progress dialog.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.ref.WeakReference;

/**
 * A screen bound to the layout that onCreate() names. Clicks go to onClickCallback, item and child
 * clicks of adapters to onItemClickCallback.
 */
public abstract class BaseNoModelActivity<VB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * The reference is weak so that a finished screen can be collected, after which get() gives
     * null.
     */
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    public VB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    /**
     * The screen created or resumed last; permission requests are made from it.
     */
    public static Activity getTopActivity() {
        return sTopActivity.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the layout is bound, so initView and initData already see this screen
        // as the top one.
        sTopActivity = new WeakReference<>(this);
        mContext = this;
        // This onCreate() is the abstract layout-id overload, not the lifecycle method.
        // mDataBinding is set before initView, so initView can use it.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming takes the top spot again, for example after going back from a screen opened on
        // top.
        sTopActivity = new WeakReference<>(this);
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback, so an override tells them apart by the clicked
        // view.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // An open dialog is closed first, so repeated calls leave only the newest one showing.
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        // With no dialog open this does nothing. Clearing the field makes a second call do nothing
        // too.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
