/*
 * Takes the results of the watermark screen's fish and weight dialogs into the activity. The fish
 * names are stored with setFishClassify and shown in the fish mark. The weight goes into the
 * weight input.
 */
package listener;

import flc.ast.activity.AddWaterMarkActivity;
import flc.ast.bean.FishBean;

import java.util.List;

/**
 * The watermark screen's dialogs: the picked fish kinds and the typed weight.
 */
public final class DialogListener implements OnFishSelectListener, OnMoneySetListener {
    public final AddWaterMarkActivity activity;

    public DialogListener(AddWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFishSelected(List<FishBean> fishBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fishBeans.size(); i++) {
            // Names are joined with "、", so fish A and B give "A、B". An empty list gives an empty
            // string.
            if (i != 0) {
                stringBuilder.append("、");
            }
            stringBuilder.append(fishBeans.get(i).getName());
        }
        AddWaterMarkActivity.setFishClassify(activity, stringBuilder.toString());
        activity.mDataBinding.fishClassifyMark.setText(stringBuilder.toString());
    }

    @Override
    public void onMoneySet(float money) {
        // The float is written with String.valueOf, so 2 shows as "2.0".
        activity.mDataBinding.weightInput.setText(String.valueOf(money));
    }
}
