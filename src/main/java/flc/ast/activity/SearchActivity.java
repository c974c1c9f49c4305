/*
 * Searches the resources at a url for a keyword, both given in the launch intent, and lists the
 * results; tapping a result opens it in a web view. search sends StkResApi the fixed base
 * parameters plus the current mKeyword, and a MultiActionListener of type 0 receives the answer.
 * Static helpers let code outside the class set the keyword, start a search and read the adapter.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.EditorActionListener;
import app.callback.MultiActionListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;

public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    /**
     * Keyword for the next search: it starts as the intent's value and setKeyword can replace it.
     */
    private String mKeyword;
    /**
     * Taken from the intent and reused unchanged by every search.
     */
    private String mUrl;
    private ClassifyListAdapter mArticleAdapter;

    /**
     * initView reads both extras back under these keys.
     */
    public static void start(Context context, String keyword, String url) {
        Intent intent = IntentUtil.getIntent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Changes only the stored keyword; the search field and the listed results stay as they are
     * until startSearch runs.
     */
    public static void setKeyword(SearchActivity activity, String keyword) {
        activity.mKeyword = keyword;
    }

    public static void startSearch(SearchActivity activity) {
        activity.search();
    }

    public static ClassifyListAdapter getArticleAdapter(SearchActivity activity) {
        return activity.mArticleAdapter;
    }

    private void search() {
        // Every search builds the same base parameters (1, 20) and adds only the keyword, so a
        // request varies only with mKeyword and mUrl.
        Map<String, Object> map = StkResApi.createParamMap(1, 20);
        map.put("keyword", mKeyword);
        StkResApi.getTagResourceSetsList(this, mUrl, map, new MultiActionListener(this, 0));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Both extras are read before the first search in initData uses them; getStringExtra gives
        // null for a missing extra.
        mKeyword = getIntent().getStringExtra("keyword");
        mUrl = getIntent().getStringExtra("url");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.etSearch.setText(mKeyword);
        mDataBinding.etSearch.setOnEditorActionListener(new EditorActionListener(this, 0));
        // The adapter is created here, so getArticleAdapter returns null until initView has run.
        mArticleAdapter = new ClassifyListAdapter();
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvSearch.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        search();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped result's url in a web view, titled with its name.
        BaseWebviewActivity.open(mContext, mArticleAdapter.getItem(position).getUrl(), mArticleAdapter.getItem(position).getName());
    }
}
