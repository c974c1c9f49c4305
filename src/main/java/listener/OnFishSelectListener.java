/*
 * Receives the fish kinds picked in a dialog, as FishBean items.
 */
package listener;

import java.util.List;

import flc.ast.bean.FishBean;

public interface OnFishSelectListener {
    void onFishSelected(List<FishBean> fishBeans);
}
