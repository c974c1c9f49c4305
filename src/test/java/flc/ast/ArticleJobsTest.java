/*
 * Robolectric tests that drive the home, classify-list, search and social screens against a local
 * ResourceServer. StkResApi.host is pointed at the server before each test, and await pumps the
 * main looper until a condition holds, since results arrive asynchronously. Each test waits for
 * adapters to fill and for view holders to be bound, then clicks items and checks the started
 * activity's intent extras or the toast shown. The server is started once and reused by every test
 * in the process.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentSocialBinding;
import flc.ast.databinding.ItemRvMindStyleBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SocialFragment;

import server.ResourceServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    /**
     * The tag list URL the search screen receives in its "url" extra.
     */
    static final String SEARCH_URL = "http://res.example/api/tag/getTagResourceSetsList/8WR3AWFhy2A";
    private static ResourceServer sServer;

    /**
     * The server is started only on the first call; the host is reassigned on every call.
     */
    static void startServer() throws IOException {
        if (sServer == null) {
            sServer = ResourceServer.start();
        }
        StkResApi.host = sServer.origin();
    }

    /** Runs the main looper, its clock included, until done holds. */
    static void await(BooleanSupplier done) {
        // A 10 s wall-clock limit; each pass also advances the looper clock by 20 ms, so delayed
        // posts run.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for an unbound position, which is why
        // callers await a bound holder before clicking.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(android.app.Activity activity) {
        // Each call consumes the next started intent, so successive calls return successive
        // launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() throws IOException {
        startServer();
    }

    @Test
    public void homeTabListsServerArticlesAndOpensClassifyListAndSearch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentHomeBinding binding = fragment.mDataBinding;
        // Waits for five hot and five recommended articles and for position 8 of the
        // classify-child list to be bound.
        await(() -> HomeFragment.getHotAdapter(fragment).getItemCount() == 5
                && HomeFragment.getRecommendAdapter(fragment).getItemCount() == 5
                && binding.rvClassifyChild.findViewHolderForAdapterPosition(8) != null);
        assertEquals("春季钓鲫鱼的窝点选择", HomeFragment.getHotAdapter(fragment).getItem(0).getName());
        assertEquals("路亚", HomeFragment.getClassifyChildAdapter(fragment).getItem(8));

        // Clicking classify item 1 opens ClassifyListActivity with pos 1; child item 8 passes type
        // 8.
        item(binding.rvClassify, 1).performClick();
        Intent classify = next(activity);
        assertEquals(ClassifyListActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals(1, classify.getIntExtra("pos", -1));
        item(binding.rvClassifyChild, 8).performClick();
        assertEquals(8, next(activity).getIntExtra("type", -1));

        binding.etSearch.setText("鱼");
        // A search action on the edit box starts SearchActivity with the typed keyword.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = next(activity);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("鱼", search.getStringExtra("keyword"));
    }

    @Test
    public void classifyListShowsChildTabsThenTheChosenTabsArticles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyListActivity.class)
                .putExtra("path", "http://res.example/api/tag/getChildTagList/Cb5JtNe2MhR")
                .putExtra("pos", 1).putExtra("type", 2);
        ClassifyListActivity activity = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        await(() -> ClassifyListActivity.getListAdapter(activity).getItemCount() == 2
                && activity.mDataBinding.classifyList.findViewHolderForAdapterPosition(0) != null);
        // The "type" extra of 2 selects tab 2 of the three tabs.
        assertEquals(3, ClassifyListActivity.getTabAdapter(activity).getItemCount());
        assertEquals(2, ClassifyListActivity.getTabAdapter(activity).selectedPosition);

        item(activity.mDataBinding.classifyList, 0).performClick();
        Intent web = next(activity);
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://res.example/article/13.html", web.getStringExtra("url"));

        // Clicking tab 0 reloads the list, which then holds one article.
        item(activity.mDataBinding.tabList, 0).performClick();
        await(() -> ClassifyListActivity.getListAdapter(activity).getItemCount() == 1);
        assertEquals("钓鱼打窝的正确方法", ClassifyListActivity.getListAdapter(activity).getItem(0).getName());
    }

    @Test
    public void anUnknownTagShowsTheServersMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyListActivity.class)
                .putExtra("path", "http://res.example/api/tag/getChildTagList/none");
        Robolectric.buildActivity(ClassifyListActivity.class, intent).setup();
        await(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("no such tag", toast.getText().toString());
    }

    @Test
    public void searchFindsNamesWithTheKeywordShowsNoDataAndRefusesEmpty() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                        .putExtra("keyword", "钓法").putExtra("url", SEARCH_URL)).setup().get();
        // Waits until results arrive, then checks there are exactly 4.
        await(() -> SearchActivity.getArticleAdapter(activity).getItemCount() > 0);
        assertEquals(4, SearchActivity.getArticleAdapter(activity).getItemCount());
        assertEquals(View.GONE, activity.mDataBinding.tvNoData.getVisibility());

        // A keyword with no match shows tvNoData and hides the result list.
        activity.mDataBinding.etSearch.setText("金枪鱼");
        activity.mDataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mDataBinding.rvSearch.getVisibility());

        // An empty keyword is refused with a toast, checked right away without awaiting the
        // looper.
        activity.mDataBinding.etSearch.setText("");
        activity.mDataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(2131886757), toast.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void socialTabShowsSkillsMindsBannerTogglesCheckAndScrollsToTop() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.mDataBinding.tvSocial.performClick();
        // Clicking tvSocial adds the social fragment, found at index 2 among the fragments.
        SocialFragment fragment = (SocialFragment) activity.getSupportFragmentManager().getFragments().get(2);
        FragmentSocialBinding binding = fragment.mDataBinding;
        await(() -> SocialFragment.getSkillAdapter(fragment).getItemCount() == 4
                && binding.bannerView.getAdapter() != null && binding.bannerView.getAdapter().getItemCount() == 4
                && binding.rvMind.findViewHolderForAdapterPosition(0) != null);
        assertEquals(6, SocialFragment.getMindAdapter(fragment).getItemCount());

        // Toggling the check rebinds the row, so the test waits for a bound holder again before
        // reading its number text.
        item(binding.rvMind, 0).findViewById(R.id.checkMindSkill).performClick();
        await(() -> binding.rvMind.findViewHolderForAdapterPosition(0) != null);
        assertTrue(SocialFragment.getMindAdapter(fragment).getItem(0).isSelected());
        assertEquals("14", ((BaseDataBindingHolder<ItemRvMindStyleBinding>) binding.rvMind.findViewHolderForAdapterPosition(0))
                .getDataBinding().numberText.getText().toString());

        // The banner's first child is cast to a RecyclerView, and its first page opens article 1.
        item((RecyclerView) binding.bannerView.getChildAt(0), 0).performClick();
        assertEquals("http://res.example/article/1.html", next(activity).getStringExtra("url"));

        // Scrolling to 200 shows ivTop; clicking it scrolls back, and idling 1.5 s plus
        // computeScroll lets the scroll reach 0.
        binding.scrollView.scrollTo(0, 200);
        assertEquals(View.VISIBLE, binding.ivTop.getVisibility());
        binding.ivTop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        binding.scrollView.computeScroll();
        assertEquals(0, binding.scrollView.getScrollY());
    }
}
