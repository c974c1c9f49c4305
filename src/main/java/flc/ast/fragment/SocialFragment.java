/*
 * Builds a social tab with a looping banner and two lists, skill and mind, plus a search box.
 * initView wires the views and adapters, and initData starts three StkResApi tag-resource
 * requests, each with its own TagResourceCallback. The public static helpers at the end give other
 * classes access to the private adapters, the banner setup and the search routine. The adapter
 * fields stay null until initView has run, so anything using those helpers needs initView to have
 * run first. Item taps open a web page, while a tap on a mind item's check view flips that item's
 * selected flag.
 */
package flc.ast.fragment;

import support.BannerClickCallback;

import banner.BannerBindCallback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import flc.ast.R;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.MindAdapter;
import flc.ast.adapter.SkillAdapter;
import flc.ast.adapter.SocialBannerAdapter;
import flc.ast.databinding.FragmentSocialBinding;

import java.util.List;

import listener.ScrollChangeListener;

import app.callback.EditorActionListener;
import app.click.ViewClickHandler;

import callback.TagResourceCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class SocialFragment extends BaseNoModelFragment<FragmentSocialBinding> {

    private MindAdapter mMindAdapter;
    private SkillAdapter mSkillAdapter;

    /**
     * Uses the same endpoint as getMindData; the only differences are the second createParamMap
     * argument (4 here, 20 there) and the number given to TagResourceCallback.
     */
    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/0uvQsYp1Zzt", StkResApi.createParamMap(1, 4), new TagResourceCallback(this, 1));
    }

    /**
     * The three requests differ only in endpoint, the second createParamMap argument and the
     * number passed to TagResourceCallback (2, 1, 0).
     */
    @Override
    public void initData() {
       getSkillData();
        getBannerData();
       getMindData();
    }

    private void getMindData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/0uvQsYp1Zzt", StkResApi.createParamMap(1, 20), new TagResourceCallback(this, 0));
    }

    /**
     * Uses a different tag endpoint from the banner and mind requests.
     */
    private void getSkillData() {
        StkResApi.getTagResourceList(this,  "http://res.example/api/tag/getTagResourceList/WqeVOzxFkMY", StkResApi.createParamMap(1, 4), new TagResourceCallback(this, 2));
    }

    /**
     * Sets up the banner adapter, its page click handler and data
     */
    private void setBannerViewPager(List<StkResBean> list) {
        // A new SocialBannerAdapter is installed on every call, so the page click listener must be
        // attached after setAdapter; attached earlier, it would stay on an adapter the banner no
        // longer uses.
        BannerViewPager banner = mDataBinding.bannerView;
        banner.setAdapter(new SocialBannerAdapter());
        banner.setCanLoop(true);
        banner.setAutoPlay(true);
        if (banner.isAutoPlay()) {
            banner.setCanLoop(true);
        }
        BannerClickCallback clickCallback = new BannerClickCallback(9, this, list);
        // getAdapter is null-checked; if it returned null the pages would still show, but taps on
        // them would do nothing.
        BaseBannerAdapter adapter = banner.getAdapter();
        if (adapter != null) {
            adapter.setPageClickListener(new BannerBindCallback(2, banner, clickCallback));
        }
        // refreshData runs last, so the pages are bound after the click listener is already in
        // place.
        banner.refreshData(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.event5Social);
        mDataBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
        mDataBinding.ivTop.setOnClickListener(new ViewClickHandler(this, 8));
        // Top padding equal to the status bar height keeps the search bar below the status bar
        // rather than under it.
        mDataBinding.llSearch.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.rvSkill.setLayoutManager(new LinearLayoutManager(mContext));
        mSkillAdapter = new SkillAdapter();
        mDataBinding.rvSkill.setAdapter(mSkillAdapter);
        // The fragment listens to both adapters, so onItemClickCallback has to tell them apart by
        // adapter type.
        mSkillAdapter.setOnItemClickListener(this);
        mMindAdapter = new MindAdapter();
        mDataBinding.rvMind.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvMind.setAdapter(mMindAdapter);
        mDataBinding.ivGoSearch.setOnClickListener(this);
        mDataBinding.etSocialSearch.setOnEditorActionListener(new EditorActionListener(this, 2));
        mDataBinding.ivGoSearch.setOnClickListener(this);
        mMindAdapter.setOnItemClickListener(this);
        // Registering checkMindSkill as a child click view lets onItemClickCallback tell a tap on
        // the check view from a tap on the whole row by view id.
        mMindAdapter.addChildClickViewIds(R.id.checkMindSkill);
        mMindAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        // Only tvTo starts a search; any other id falls through with no action.
        int id = view.getId();
        if (id == R.id.tvTo) {
            searchContent();
        }
    }

    /**
     * Blank or whitespace-only input only shows the hint toast. Otherwise the untrimmed text is
     * passed on, so "  yoga " is sent with its spaces.
     */
    private void searchContent() {
        if (TextUtils.isEmpty(mDataBinding.etSocialSearch.getText().toString().trim())) {
            ToastUtils.showShort(R.string.search_hint);
        } else {
            String content = mDataBinding.etSocialSearch.getText().toString();
            SearchActivity.start(mContext, content, "http://res.example/api/tag/getTagResourceSetsList/8WR3AWFhy2A");
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Skill rows always open their web page, using the item's name as the title.
        if (adapter instanceof SkillAdapter) {
            BaseWebviewActivity.open(mContext, mSkillAdapter.getItem(position).getUrl(), mSkillAdapter.getItem(position).getName());
        } else if (adapter instanceof MindAdapter) {
            int id = view.getId();
            if (id == R.id.checkMindSkill) {
                // Flips the flag and then calls notifyDataSetChanged, which rebinds every row, not
                // just the one that changed.
                if (mMindAdapter.getItem(position).isSelected()) {
                    mMindAdapter.getItem(position).setSelected(false);
                } else {
                    mMindAdapter.getItem(position).setSelected(true);
                }
                mMindAdapter.notifyDataSetChanged();
            } else {
                BaseWebviewActivity.open(mContext, mMindAdapter.getItem(position).getUrl(), mMindAdapter.getItem(position).getName());
            }
        }
    }

    /**
     * These static helpers give other classes access to private members. getMindAdapter and
     * getSkillAdapter return null until initView has run.
     */
    public static void callSearchContent(SocialFragment fragment) {
        fragment.searchContent();
    }

    public static MindAdapter getMindAdapter(SocialFragment fragment) {
        return fragment.mMindAdapter;
    }

    public static SkillAdapter getSkillAdapter(SocialFragment fragment) {
        return fragment.mSkillAdapter;
    }

    public static void callSetBannerViewPager(SocialFragment fragment, List<StkResBean> list) {
        fragment.setBannerViewPager(list);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Returns the layout resource that backs FragmentSocialBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_social;
    }
}
