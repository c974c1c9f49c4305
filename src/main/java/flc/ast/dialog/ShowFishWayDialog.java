/*
 * Bottom dialog, closable by touching outside, that lists nine fishing methods in a two-column
 * grid. initView creates mFishWayBeans, sets up the grid and adapter, sends item clicks to
 * MultiActionListener with code 3 and loads the list. It then sends text clicks to
 * ViewClickHandler with code 7. The handlers reach the private state through the static accessors.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.click.ViewClickHandler;

import flc.ast.adapter.FishWayAdapter;
import flc.ast.bean.FishWayBean;
import flc.ast.databinding.DialogFishWayStyleBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.MultiActionListener;

import listener.OnFishWaySelectListener;

import stark.common.basic.base.BaseSmartDialog;

import flc.ast.R;

public class ShowFishWayDialog extends BaseSmartDialog<DialogFishWayStyleBinding> {

    private OnFishWaySelectListener listener;
    private FishWayAdapter mFishWayAdapter;
    /**
     * Null until initView creates it as an empty list. It is a separate list from the one
     * getFishWayData gives the adapter.
     */
    private List<FishWayBean> mFishWayBeans;

    public ShowFishWayDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors used by the item and click handlers.
    public static OnFishWaySelectListener getListener(ShowFishWayDialog dialog) {
        return dialog.listener;
    }

    public static FishWayAdapter getFishWayAdapter(ShowFishWayDialog dialog) {
        // Null before initView assigns the adapter.
        return dialog.mFishWayAdapter;
    }

    public static List<FishWayBean> getFishWayBeans(ShowFishWayDialog dialog) {
        return dialog.mFishWayBeans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fish_way_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mFishWayBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mFishWayAdapter = new FishWayAdapter();
        mDataBinding.recycleView.setAdapter(mFishWayAdapter);
        mFishWayAdapter.setOnItemClickListener(new MultiActionListener(this, 3));
        mFishWayAdapter.setList(getFishWayData());
        mDataBinding.text.setOnClickListener(new ViewClickHandler(this, 7));
    }

    private List<FishWayBean> getFishWayData() {
        // Takes entries 0 to 8 of fish_ways in order. Fewer than nine entries throws
        // ArrayIndexOutOfBoundsException, and extra entries are ignored.
        String[] fishWayArray = getContext().getResources().getStringArray(R.array.fish_ways);
        List<FishWayBean> fishWayBeans = new ArrayList<>();
        fishWayBeans.add(new FishWayBean(fishWayArray[0]));
        fishWayBeans.add(new FishWayBean(fishWayArray[1]));
        fishWayBeans.add(new FishWayBean(fishWayArray[2]));
        fishWayBeans.add(new FishWayBean(fishWayArray[3]));
        fishWayBeans.add(new FishWayBean(fishWayArray[4]));
        fishWayBeans.add(new FishWayBean(fishWayArray[5]));
        fishWayBeans.add(new FishWayBean(fishWayArray[6]));
        fishWayBeans.add(new FishWayBean(fishWayArray[7]));
        fishWayBeans.add(new FishWayBean(fishWayArray[8]));
        return fishWayBeans;
    }

    public void setListener(OnFishWaySelectListener listener) {
        // Sets the callback that getListener returns. Until this is called, getListener returns
        // null.
        this.listener = listener;
    }
}
