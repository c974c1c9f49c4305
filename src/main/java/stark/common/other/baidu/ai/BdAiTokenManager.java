package stark.common.other.baidu.ai;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the Baidu AI access tokens, as JSON by key, in the app's preferences.
 */
public class BdAiTokenManager {
    public final Store store = new Store();

    public static class Store {
        private final SharedPreferences sp = Utils.getApp().getSharedPreferences("bd_ai_token", Context.MODE_PRIVATE);

        public void put(String key, String value) {
            sp.edit().putString(key, value).apply();
        }
    }
}
