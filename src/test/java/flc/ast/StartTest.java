/*
 * One test runs the whole app under Robolectric with native graphics on a fixed 360x740dp xhdpi
 * screen, so the screenshot has real pixels and a stable size. It shares global state with the
 * other tests: WeatherManager.apiUrl is a static that each test points at its own local server,
 * and ArticleJobsTest's server and helpers are reused here. The servers and apiUrl are set before
 * any activity is built, because the home lists are filled after setup and the test only waits for
 * them afterwards.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.weather.lib.WeatherManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.HomeFragment;
import server.BdAiServer;
import server.WeatherServer;

/**
 * Starts the app as a user would: the stub servers are up, the launcher opens, leads to the
 * main screen, whose first screen is written to target/screenshots/start.png; then each tab opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest {

    @Test
    public void launcherLeadsToMainScreenWithThreeTabs() throws Exception {
        ArticleJobsTest.startServer();
        WeatherManager.apiUrl = "http://127.0.0.1:" + WeatherServer.start(0, "stubs/server/weather.json").getAddress().getPort() + "/";
        BdAiServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the intent the splash screen's setup sent instead of starting it, so
        // the main screen is built from that intent by hand.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        // The splash must close itself and not stay under the main screen.
        assertTrue(splash.isFinishing());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The cast relies on the home fragment being first in the fragment manager's list.
        HomeFragment home = (HomeFragment) tabs.get(0);
        // The screenshot is taken only once all three home lists have items, so it shows loaded
        // content.
        ArticleJobsTest.await(() -> HomeFragment.getHotAdapter(home).getItemCount() > 0
                && HomeFragment.getRecommendAdapter(home).getItemCount() > 0
                && HomeFragment.getClassifyChildAdapter(home).getItemCount() > 0);

        View decor = activity.getWindow().getDecorView();
        // At xhdpi's factor of 2, the 360x740dp screen of the qualifiers is 720x1480 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the first screen: " + png.getAbsolutePath());

        View[] tabViews = {activity.mDataBinding.tvHome, activity.mDataBinding.tvHarvest, activity.mDataBinding.tvSocial};
        // tabViews must be in the same order as the fragments, since clicking tab i must show
        // fragment i and hide every other; going from last to first ends on the home tab, which
        // was shown at start.
        for (int i = tabViews.length - 1; i >= 0; i--) {
            tabViews[i].performClick();
            for (int j = 0; j < tabs.size(); j++) {
                assertEquals(i == j, tabs.get(j).isVisible());
            }
        }
        // Switching tabs must not close the main screen.
        assertFalse(activity.isFinishing());
    }
}
