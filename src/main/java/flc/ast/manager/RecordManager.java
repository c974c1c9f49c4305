/*
 * Stores a list of RecordBean objects as one JSON string under a fixed key in a private
 * SharedPreferences file, reached through a lazily created singleton. Every add or del reads and
 * parses the whole list, changes it, then serialises it and writes it all back.
 */
package flc.ast.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the catch records as JSON in the app's SharedPreferences, so they outlive the app.
 */
public class RecordManager {

    private static final String SP_NAME = "record";
    private static final String KEY_RECORD = "record_list";
    private static RecordManager sInstance;
    private final Gson mGson = new Gson();

    public static synchronized RecordManager getInstance() {
        if (sInstance == null) {
            sInstance = new RecordManager();
        }
        return sInstance;
    }

    public void add(RecordBean recordBean) {
        List<RecordBean> list = getCollectList();
        list.add(recordBean);
        save(list);
    }

    /**
     * Removes the record equal to recordBean (RecordBean.equals).
     */
    public void del(RecordBean recordBean) {
        List<RecordBean> list = getCollectList();
        // remove(Object) drops only the first equal record; if none matches, the unchanged list is
        // still written back.
        list.remove(recordBean);
        save(list);
    }

    /**
     * Each call parses a fresh list, so changing it alters storage only after save; when nothing
     * is stored yet, it returns an empty ArrayList.
     */
    public List<RecordBean> getCollectList() {
        String json = getSp().getString(KEY_RECORD, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return mGson.fromJson(json, new TypeToken<List<RecordBean>>() {
        }.getType());
    }

    private void save(List<RecordBean> list) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getCollectList already sees the new list.
        getSp().edit().putString(KEY_RECORD, mGson.toJson(list)).apply();
    }

    private SharedPreferences getSp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
