package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SocialFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Fills a list of the social or home tab with the resources of a tag. mode 0 is the mind list, 1
 * the banner and 2 the skill list of SocialFragment; 3 is the hot list and 4 the recommended list
 * of HomeFragment. A failure shows its message.
 */
public final class TagResourceCallback implements IReqRetCallback<List<StkResBean>> {
    public final Object target;
    public final int mode;

    public TagResourceCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        switch (mode) {
            case 0:
                SocialFragment.getMindAdapter((SocialFragment) target).setList(data);
                break;
            case 1:
                SocialFragment.callSetBannerViewPager((SocialFragment) target, data);
                break;
            case 2:
                SocialFragment.getSkillAdapter((SocialFragment) target).setList(data);
                break;
            case 3:
                HomeFragment.getHotAdapter((HomeFragment) target).setList(data);
                break;
            default:
                HomeFragment.getRecommendAdapter((HomeFragment) target).setList(data);
                break;
        }
    }
}
