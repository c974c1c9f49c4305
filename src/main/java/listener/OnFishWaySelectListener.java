/*
 * Receives a picked selection of fishing ways, as FishWayBean items.
 */
package listener;

import java.util.List;

import flc.ast.bean.FishWayBean;

public interface OnFishWaySelectListener {
    void onFishWaySelected(List<FishWayBean> fishWayBeans);
}
