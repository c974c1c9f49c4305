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

/**
 * Bottom-anchored two-column picker of fish kinds. Items keep their own selected state, and the
 * static accessors below read it.
 */
public class ShowFishClassifyDialog extends BaseSmartDialog<DialogFishClassifyStyleBinding> {

    private OnFishSelectListener listener;
    private FishAdapter mFishAdapter;

    public ShowFishClassifyDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors used by the item and click handlers.
    public static OnFishSelectListener getListener(ShowFishClassifyDialog dialog) {
        return dialog.listener;
    }

    /**
     * Null until initView has created the adapter.
     */
    public static FishAdapter getFishAdapter(ShowFishClassifyDialog dialog) {
        return dialog.mFishAdapter;
    }

    /**
     * Reads from the adapter, so it needs initView to have run first.
     */
    public static List<FishBean> fetchSelectFishBeans(ShowFishClassifyDialog dialog) {
        return dialog.getSelectFishBeans();
    }

    public static boolean fetchHasSelectFish(ShowFishClassifyDialog dialog) {
        return dialog.hasSelectFish();
    }

    @Override
    public int getLayoutId() {
        return 2131558513;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The adapter is created and attached before the click handlers and the data, so the handlers
     * never see a null adapter.
     */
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
        // The array must hold at least 11 entries, or indexing throws. Each name is paired by
        // position with its own drawable id.
        String[] fishArray = getContext().getResources().getStringArray(2130903040);
        fishBeans.add(new FishBean(fishArray[0], 2131230832));
        fishBeans.add(new FishBean(fishArray[1], 2131230833));
        fishBeans.add(new FishBean(fishArray[2], 2131230834));
        fishBeans.add(new FishBean(fishArray[3], 2131230835));
        fishBeans.add(new FishBean(fishArray[4], 2131230836));
        fishBeans.add(new FishBean(fishArray[5], 2131230837));
        fishBeans.add(new FishBean(fishArray[6], 2131230838));
        fishBeans.add(new FishBean(fishArray[7], 2131230839));
        fishBeans.add(new FishBean(fishArray[8], 2131230840));
        fishBeans.add(new FishBean(fishArray[9], 2131230841));
        fishBeans.add(new FishBean(fishArray[10], 2131230842));
        mFishAdapter.setList(fishBeans);
    }

    /**
     * Returns a new list in adapter order; it is empty when nothing is selected.
     */
    private List<FishBean> getSelectFishBeans() {
        List<FishBean> selectedFishes = new ArrayList<>();
        for (FishBean fish : mFishAdapter.getData()) {
            if (fish.isSelected()) {
                selectedFishes.add(fish);
            }
        }
        return selectedFishes;
    }

    /**
     * Stops at the first selected item; returns false for an empty adapter.
     */
    private boolean hasSelectFish() {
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
