/*
 * Checks the weather library against a local stub server: loading the city table, queries on that
 * table, a lookup that fails, and the weather screen built from a looked-up Weather. Each
 * asynchronous call is paired with a Result that the callback fills. await runs the main looper
 * until that Result's success is set. setUp points the static WeatherManager.apiUrl at the server
 * and drops WeatherDatabaseHolder.instance before each test, so each test opens its database anew.
 * The server itself is started once and kept.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.weather.lib.WeatherManager;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.WeatherActivity;
import flc.ast.databinding.ActivityWeatherBinding;
import flc.ast.databinding.ItemRvFurtherStyleBinding;
import server.WeatherServer;
import stark.common.apis.base.Weather;
import weather.db.WeatherDatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    /**
     * Started on the first setUp and kept after that, so all tests share one server and port.
     */
    private static HttpServer sServer;

    /** A result handed to a callback. */
    static class Result<T> {
        /**
         * Boxed so that null means the callback has not run yet; await polls on it.
         */
        Boolean success;
        String msg;
        T data;

        void set(boolean success, String msg, T data) {
            this.msg = msg;
            this.data = data;
            // success is written last because await stops as soon as it is non-null, and by then
            // msg and data must already be in place.
            this.success = success;
        }
    }

    /**
     * Advances the main looper in 20 ms steps until the callback has set success, and fails with
     * "timed out" once 10 s of wall-clock time have passed.
     */
    static <T> Result<T> await(Result<T> result) {
        long end = System.currentTimeMillis() + 10000;
        while (result.success == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return result;
    }

    static Weather weatherOf(String city) {
        Result<Weather> result = new Result<>();
        // getWeather reports through the same three values that Result.set takes.
        WeatherManager.getWeather(null, city, result::set);
        return await(result).data;
    }

    private static List<String> names(List<DbWeatherCity> cities, boolean district) {
        List<String> names = new ArrayList<>();
        for (DbWeatherCity city : cities) {
            // district picks the district column, otherwise the city column, so a query's rows can
            // be compared with a plain list of names.
            names.add(district ? city.district : city.city);
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static TextView title(RecyclerView list, int position) {
        // Only a laid-out RecyclerView has a holder at a position, so callers must measure and lay
        // out the list first; otherwise this cast gets null and getDataBinding throws.
        return ((BaseDataBindingHolder<ItemRvFurtherStyleBinding>) list.findViewHolderForAdapterPosition(position)).getDataBinding().titleText;
    }

    @Before
    public void setUp() throws IOException {
        if (sServer == null) {
            sServer = WeatherServer.start(0, "stubs/server/weather.json");
        }
        // Set before each test because apiUrl is static and other test classes point it at their
        // own servers.
        WeatherManager.apiUrl = "http://localhost:" + sServer.getAddress().getPort() + "/";
        // Drops the database held from an earlier test, whose application Robolectric has since
        // replaced.
        WeatherDatabaseHolder.instance = null;
    }

    @Test
    public void cityListFillsTheCityTableOnceAndQueriesKeepTheFirstRowOfEach() {
        // The table starts empty, which depends on the reset in setUp.
        assertFalse(CityDbHelper.hasCityData());
        Result<Boolean> loaded = new Result<>();
        WeatherManager.loadCity(loaded::set);
        assertTrue(await(loaded).success);
        assertTrue(CityDbHelper.hasCityData());

        List<DbWeatherCity> provinces = CityDbHelper.getProvinces();
        // Five cities give four provinces because 苏州 and 南京 share 江苏, and only the first row of
        // each province is kept.
        assertEquals(4, provinces.size());
        assertEquals("北京", provinces.get(0).province);
        assertEquals("海淀", CityDbHelper.getDistrictInCity("北京").get(1).district);
        assertEquals(List.of("北京", "上海", "苏州", "南京", "广州"), names(CityDbHelper.getAllCity(), false));
        assertEquals(List.of("苏州", "南京"), names(CityDbHelper.getCityInProvince("江苏"), false));
        // A city's district list starts with the city itself, here 苏州 ahead of 吴中 and 昆山.
        assertEquals(List.of("苏州", "吴中", "昆山"), names(CityDbHelper.getDistrictInCity("苏州"), true));

        // Filled already: answered at once, no second insert
        Result<Boolean> again = new Result<>();
        WeatherManager.loadCity(again::set);
        // There is no await here: once the table is filled, loadCity answers within the call, so
        // success is already set.
        assertTrue(again.success);
        // Still three districts, so the second load inserted no duplicate rows.
        assertEquals(3, CityDbHelper.getDistrictInCity("苏州").size());
    }

    @Test
    public void weatherLookupFailsForAnUnknownCity() {
        Result<Weather> unknown = new Result<>();
        WeatherManager.getWeather(null, "火星", unknown::set);
        assertFalse(await(unknown).success);
        // The unknown city fails with the library's own message and no data.
        assertEquals("暂不支持该城市", unknown.msg);
        assertNull(unknown.data);
    }

    @Test
    public void weatherScreenShowsTodayAndTheComingDays() {
        // WeatherActivity is given a Weather that was looked up first, under the extra key "data".
        Intent intent = new Intent().putExtra("data", weatherOf("苏州"));
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        ActivityWeatherBinding binding = activity.mDataBinding;
        // These values come from the 苏州 entry that the stub server serves.
        assertEquals("7", binding.tvTemperature.getText().toString());
        assertEquals("阴", binding.tvInfo.getText().toString());
        assertEquals("2°/8°", binding.tvTempRange.getText().toString());
        assertEquals("82%", binding.tvHumidity.getText().toString());

        // measure(0, 0) passes UNSPECIFIED specs; the explicit 1080x2000 layout then gives the
        // list enough room for holders at positions 0 and 1, which title needs.
        binding.rvFuture.measure(0, 0);
        binding.rvFuture.layout(0, 0, 1080, 2000);
        assertEquals(5, binding.rvFuture.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.today), title(binding.rvFuture, 0).getText().toString());
        // substring(5) drops the year and dash from the ISO date, so yyyy-MM-dd becomes MM-dd, the
        // day the second row must end with.
        assertTrue(title(binding.rvFuture, 1).getText().toString().endsWith(LocalDate.now().plusDays(1).toString().substring(5)));
    }
}
