/*
 * Shows one resource category: a title and description chosen by the "pos" extra, a horizontal tab
 * list of child tags loaded from the "path" URL, and a vertical list of resources for the chosen
 * tag. Both loads go through StkResApi to a ResponseCallback bound to this activity, which reaches
 * the adapters and getListData through the static accessors. Tapping a tab highlights it and
 * reloads the list, and tapping a list item opens it in a web view.
 */
package flc.ast.activity;

import util.UrlBuilder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.ViewClickHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.adapter.ClassifyTabAdapter;
import flc.ast.databinding.ActivityClassifyListBinding;

import listener.ScrollChangeListener;
import listener.ResponseCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import flc.ast.R;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    /**
     * Read from "pos"; only 0, 1 and 2 choose texts, and any other value leaves the layout's own
     * title and description.
     */
    private int mIndex;
    /**
     * Read from "path" and used as the endpoint for the child-tag request.
     */
    private String mUrl;
    /**
     * Read from "type", defaulting to 0, and used here only through getChildIndex.
     */
    private int mChildIndex;

    private ClassifyTabAdapter mClassifyTabAdapter;
    private ClassifyListAdapter mClassifyListAdapter;

    private void getListData(String tagId) {
        // The tag id is joined to a fixed base address, so each tab has its own resource endpoint;
        // the parameter map is built the same way as for the tabs.
        StkResApi.getTagResourceList(this, UrlBuilder.concat("http://resource-api.example/api/tag/getTagResourceList/", tagId),
                StkResApi.createParamMap(1, 20), new ResponseCallback(this, 1));
    }

    private void getTabClassifyData() {
        // ResponseCallback gets 0 here and 1 in getListData, which is the only difference between
        // the two callbacks.
        StkResApi.getChildTagList(this, mUrl, StkResApi.createParamMap(1, 20), new ResponseCallback(this, 0));
    }

    private void setTitleAndDescData() {
        switch (mIndex) {
            case 0:
                mDataBinding.titleText.setText(getString(R.string.class_0_title));
                mDataBinding.descText.setText(getString(R.string.class_0_desc));
                break;
            case 1:
                mDataBinding.titleText.setText(getString(R.string.class_1_title));
                mDataBinding.descText.setText(getString(R.string.class_1_desc));
                break;
            case 2:
                mDataBinding.titleText.setText(getString(R.string.class_2_title));
                mDataBinding.descText.setText(getString(R.string.class_2_desc));
                break;
        }
    }

    /**
     * These accessors give ResponseCallback access to private state; they return null if they run
     * before initView has created the adapters.
     */
    public static ClassifyTabAdapter getTabAdapter(ClassifyListActivity activity) {
        return activity.mClassifyTabAdapter;
    }

    public static ClassifyListAdapter getListAdapter(ClassifyListActivity activity) {
        return activity.mClassifyListAdapter;
    }

    public static int getChildIndex(ClassifyListActivity activity) {
        return activity.mChildIndex;
    }

    public static void callGetListData(ClassifyListActivity activity, String tagId) {
        activity.getListData(tagId);
    }

    /**
     * The arguments go under the keys "path", "pos" and "type", which initView reads back.
     */
    public static void start(Context context, String url, int index, int type) {
        Intent intent = IntentUtil.getIntent(context, ClassifyListActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("pos", index);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 0));
        mDataBinding.actionButton.setOnClickListener(new ViewClickHandler(this, 4));

        // A missing extra falls back to 0, which also picks the first set of title texts.
        mChildIndex = getIntent().getIntExtra("type", 0);
        mIndex = getIntent().getIntExtra("pos", 0);
        mUrl = getIntent().getStringExtra("path");

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mClassifyTabAdapter = new ClassifyTabAdapter();
        mDataBinding.tabList.setAdapter(mClassifyTabAdapter);
        // Both adapters share this activity as their click listener, and onItemClickCallback tells
        // them apart by adapter type.
        mClassifyTabAdapter.setOnItemClickListener(this);

        mClassifyListAdapter = new ClassifyListAdapter();
        mDataBinding.classifyList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.classifyList.setAdapter(mClassifyListAdapter);
        mClassifyListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        setTitleAndDescData();
        getTabClassifyData();
    }

    @Override
    public void onClick(View v) {
        // Taps that follow each other too closely are ignored.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.flcAddPicSave) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ClassifyTabAdapter) {
            // The whole tab list is redrawn so the old tab loses its highlight and the new one
            // gains it before that tab's resources load by its hashid.
            mClassifyTabAdapter.selectedPosition = position;
            mClassifyTabAdapter.notifyDataSetChanged();

            getListData(mClassifyTabAdapter.getItem(position).getHashid());
        } else if (adapter instanceof ClassifyListAdapter) {
            // Opens the tapped resource in the shared web view screen, using the item's URL and
            // name.
            BaseWebviewActivity.open(mContext,
                    mClassifyListAdapter.getItem(position).getUrl(),
                    mClassifyListAdapter.getItem(position).getName());
        }
    }
}
