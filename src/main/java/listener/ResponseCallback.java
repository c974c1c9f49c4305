package listener;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.adapter.ClassifyTabAdapter;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Answers of the tag API. mode 0: the child tags of ClassifyListActivity become its tabs, the tab of
 * the chosen child is selected and its resources are loaded; mode 1: the resources fill its list;
 * mode 2: the child tag names fill the classify chips of HomeFragment. A failure shows its message.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResponseCallback implements IReqRetCallback {
    public final Object target;
    public final int mode;

    public ResponseCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        switch (mode) {
            case 0: {
                ClassifyListActivity activity = (ClassifyListActivity) target;
                List<StkTagResBean> tags = (List<StkTagResBean>) data;
                ClassifyTabAdapter tabAdapter = ClassifyListActivity.getTabAdapter(activity);
                tabAdapter.setList(tags);
                if (!CollectionUtils.isEmpty(tags)) {
                    int index = ClassifyListActivity.getChildIndex(activity) < tags.size() ? ClassifyListActivity.getChildIndex(activity) : 0;
                    tabAdapter.selectedPosition = index;
                    ClassifyListActivity.callGetListData(activity, tags.get(index).getHashid());
                }
                break;
            }
            case 1:
                ClassifyListActivity.getListAdapter((ClassifyListActivity) target).setList((List<StkResBean>) data);
                break;
            default: {
                List<String> names = new ArrayList<>();
                for (StkTagResBean tag : (List<StkTagResBean>) data) {
                    names.add(tag.getName());
                }
                HomeFragment.getClassifyChildAdapter((HomeFragment) target).setList(names);
                break;
            }
        }
    }
}
