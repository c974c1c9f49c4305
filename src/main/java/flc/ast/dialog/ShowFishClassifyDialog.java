/*
 * Bottom dialog, closable by touching outside, that lists eleven fish kinds in a two-column grid
 * so the user can mark some. initView sets up the grid and adapter, sends item clicks to
 * MultiActionListener with code 2 and text clicks to ViewClickHandler with code 6, then fills the
 * adapter. Those handler objects receive this dialog and reach its private listener, adapter and
 * selection state only through the static accessors.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.click.ViewClickHandler;

import app.callback.MultiActionListener;

import flc.ast.adapter.FishAdapter;
import flc.ast.bean.FishBean;
import flc.ast.databinding.DialogFishClassifyStyleBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnFishSelectListener;

import stark.common.basic.base.BaseSmartDialog;

import flc.ast.R;

public class ShowFishClassifyDialog extends BaseSmartDialog<DialogFishClassifyStyleBinding> {

    private OnFishSelectListener listener;
    private FishAdapter mFishAdapter;

    public ShowFishClassifyDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors used by the item and click handlers.
    public static OnFishSelectListener getListener(ShowFishClassifyDialog dialog) {
        // Null until setListener is called.
        return dialog.listener;
    }

    /**
     * Null before initView. fetchSelectFishBeans and fetchHasSelectFish both walk mFishAdapter's
     * data, so they throw if called before initView.
     */
    public static FishAdapter getFishAdapter(ShowFishClassifyDialog dialog) {
        return dialog.mFishAdapter;
    }

    public static List<FishBean> fetchSelectFishBeans(ShowFishClassifyDialog dialog) {
        return dialog.getSelectFishBeans();
    }

    public static boolean fetchHasSelectFish(ShowFishClassifyDialog dialog) {
        return dialog.hasSelectFish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fish_classify_style;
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
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mFishAdapter = new FishAdapter();
        mDataBinding.recycleView.setAdapter(mFishAdapter);
        mFishAdapter.setOnItemClickListener(new MultiActionListener(this, 2));
        mDataBinding.text.setOnClickListener(new ViewClickHandler(this, 6));
        getFishData();
    }

    private void getFishData() {
        List<FishBean> fishBeans = new ArrayList<>();
        // Pairs fish_kinds entries 0 to 10 with drawables ic_fish_1 to ic_fish_11 in order. The
        // array needs at least eleven entries, or indexing throws ArrayIndexOutOfBoundsException.
        // Entries past index 10 are ignored.
        String[] fishArray = getContext().getResources().getStringArray(R.array.fish_kinds);
        fishBeans.add(new FishBean(fishArray[0], R.drawable.ic_fish_1));
        fishBeans.add(new FishBean(fishArray[1], R.drawable.ic_fish_2));
        fishBeans.add(new FishBean(fishArray[2], R.drawable.ic_fish_3));
        fishBeans.add(new FishBean(fishArray[3], R.drawable.ic_fish_4));
        fishBeans.add(new FishBean(fishArray[4], R.drawable.ic_fish_5));
        fishBeans.add(new FishBean(fishArray[5], R.drawable.ic_fish_6));
        fishBeans.add(new FishBean(fishArray[6], R.drawable.ic_fish_7));
        fishBeans.add(new FishBean(fishArray[7], R.drawable.ic_fish_8));
        fishBeans.add(new FishBean(fishArray[8], R.drawable.ic_fish_9));
        fishBeans.add(new FishBean(fishArray[9], R.drawable.ic_fish_10));
        fishBeans.add(new FishBean(fishArray[10], R.drawable.ic_fish_11));
        mFishAdapter.setList(fishBeans);
    }

    private List<FishBean> getSelectFishBeans() {
        // Collects the selected beans into a new list in adapter order. The list is empty when
        // nothing is selected.
        List<FishBean> selectedFishes = new ArrayList<>();
        for (FishBean fish : mFishAdapter.getData()) {
            if (fish.isSelected()) {
                selectedFishes.add(fish);
            }
        }
        return selectedFishes;
    }

    private boolean hasSelectFish() {
        // Stops at the first selected bean, answering whether any item is selected without
        // building a list.
        boolean selected = false;
        for (FishBean fish : mFishAdapter.getData()) {
            if (fish.isSelected()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    public void setListener(OnFishSelectListener listener) {
        this.listener = listener;
    }
}
