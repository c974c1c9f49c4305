/*
 * Runs a home screen with four lists, a search box and a weather entry. initView wires layout
 * managers, adapters and click listeners, and initData then starts three remote requests whose
 * replies go to callback objects built with this fragment. Item clicks open a list screen for the
 * two classify adapters and a web page for the other adapters, and a weather tap first asks for
 * fine location permission.
 */
package flc.ast.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.EditorActionListener;

import callback.TagResourceCallback;

import flc.ast.R;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.ClassifyChildAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.Arrays;

import listener.HomeWeatherCallback;
import listener.ResponseCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The three endpoints are indexed to match the values 0, 1 and 2 given to mClassifyAdapter, so
     * a click at position p uses entry p; a new item in that list needs a matching entry here.
     */
    private final String[] mClassifyUrls = {
            "http://res.example/api/tag/getChildTagList/Ca1FwPz9QxU",
            "http://res.example/api/tag/getChildTagList/Cb5JtNe2MhR",
            "http://res.example/api/tag/getChildTagList/Cc8GyKu4DsL"};

    private ClassifyAdapter mClassifyAdapter;
    private ClassifyChildAdapter mClassifyChildAdapter;
    private HotAdapter mHotAdapter;
    private RecommendAdapter mRecommendAdapter;

    /**
     * These static accessors give code outside the class the private search step and adapters; the
     * adapters are null until initView has run.
     */
    public static void callSearchContent(HomeFragment fragment) {
        fragment.searchContent();
    }

    public static ClassifyChildAdapter getClassifyChildAdapter(HomeFragment fragment) {
        return fragment.mClassifyChildAdapter;
    }

    public static HotAdapter getHotAdapter(HomeFragment fragment) {
        return fragment.mHotAdapter;
    }

    public static RecommendAdapter getRecommendAdapter(HomeFragment fragment) {
        return fragment.mRecommendAdapter;
    }

    @Override
    public void initView() {
        mDataBinding.etSearch.setOnEditorActionListener(new EditorActionListener(this, 1));
        mDataBinding.tvWeather.setOnClickListener(this);
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        // The adapter gets the plain values 0, 1 and 2, which are also the click positions used to
        // index mClassifyUrls.
        mClassifyAdapter.setList(Arrays.asList(0, 1, 2));
        mClassifyChildAdapter = new ClassifyChildAdapter();
        mDataBinding.rvClassifyChild.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvClassifyChild.setAdapter(mClassifyChildAdapter);
        mClassifyChildAdapter.setOnItemClickListener(this);
        mHotAdapter = new HotAdapter();
        mDataBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Child tags come only from the first endpoint, which is why a child click in
        // onItemClickCallback always passes mClassifyUrls[0] and 0.
        StkResApi.getChildTagList(this, mClassifyUrls[0], StkResApi.createParamMap(1, 20), new ResponseCallback(this, 2));
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/Hq2pLm8TnWc", StkResApi.createParamMap(1, 10), new TagResourceCallback(this, 3));
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/Rk7dVb3YsEo", StkResApi.createParamMap(1, 10), new TagResourceCallback(this, 4));
    }

    private void searchContent() {
        // Emptiness is tested on a trimmed copy, so input of only spaces shows the hint, but the
        // text sent on is untrimmed: ' abc ' is passed with its spaces.
        if (TextUtils.isEmpty(mDataBinding.etSearch.getText().toString().trim())) {
            ToastUtils.showShort(R.string.search_hint);
        } else {
            String content = mDataBinding.etSearch.getText().toString();
            SearchActivity.start(mContext, content, "http://res.example/api/tag/getTagResourceSetsList/8WR3AWFhy2A");
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvWeather) {
            // Permission is requested first; HomeWeatherCallback, built with this fragment,
            // receives the result.
            StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .reqPermissionDesc(getString(R.string.weather_permission_desc))
                    .callback(new HomeWeatherCallback(this))
                    .request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For ClassifyAdapter, position 2 for example passes mClassifyUrls[2], 2 and 0.
        if (adapter instanceof ClassifyAdapter) {
            ClassifyListActivity.start(mContext, mClassifyUrls[position], position, 0);
        } else if (adapter instanceof ClassifyChildAdapter) {
            ClassifyListActivity.start(mContext, mClassifyUrls[0], 0, position);
        } else {
            // Only HotAdapter and RecommendAdapter reach this branch, because they are the other
            // adapters given this listener; their items are cast to StkResBean, and its url and
            // name open the web view.
            StkResBean bean = (StkResBean) adapter.getItem(position);
            BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
