package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application the tests run in. On a device utilcode's own file provider hands the application
 * to Utils at start; Robolectric makes a new application for each test and starts no provider, so
 * this hands it over instead.
 */
public class TestApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
