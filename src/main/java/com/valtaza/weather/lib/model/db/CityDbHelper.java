/*
 * Opens one process-wide Room database on first use and reads or writes rows of its `city` table.
 * The database is kept in a holder whose fields are shared statics. The four listing methods each
 * load rows, either the whole table or those matching a province or city, and keep the first row
 * for each distinct province, city or district value, in row order. hasCityData counts the rows,
 * and insertCity writes a batch in one transaction. Main-thread queries are allowed, and a schema
 * change with no migration recreates the tables, so stored rows are lost.
 */
package com.valtaza.weather.lib.model.db;

import app.camera.CityDaoImpl;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.Utils;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import weather.db.CityDao;
import weather.db.CityInsertionAdapter;
import weather.db.WeatherDatabaseHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Keep
public class CityDbHelper {

    /**
     * Every call takes the lock on the holder class; only the first call builds the database, and
     * later calls reuse it.
     */
    private static CityDao dao() {
        WeatherDatabaseHolder holder;
        synchronized (WeatherDatabaseHolder.class) {
            if (WeatherDatabaseHolder.instance == null) {
                WeatherDatabaseHolder newHolder = new WeatherDatabaseHolder();
                // allowMainThreadQueries lets these static methods run on the UI thread, which
                // Room would otherwise reject.
                newHolder.database = Room.databaseBuilder(Utils.getApp(), WeatherDatabase.class, "weather.db")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                WeatherDatabaseHolder.instance = newHolder;
            }
            // Read inside the lock so a holder published by another thread is seen complete.
            holder = WeatherDatabaseHolder.instance;
        }
        return holder.database.getCityDao();
    }

    /**
     * 是否存在城市数据
     */
    public static boolean hasCityData() {
        CityDaoImpl cityDao = (CityDaoImpl) dao();
        // count(_id) counts only rows whose _id is not NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(_id) from city", 0);
        RoomDatabase database = (WeatherDatabase_Impl) cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        int count;
        try {
            // moveToFirst is false for an empty result, which gives 0 and makes the method return
            // false.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the pooled query released in finally, so both are freed
            // even if reading throws.
            cursor.close();
            query.release();
        }
        return count > 0;
    }

    /**
     * 获取所有省信息
     */
    public static List<DbWeatherCity> getProvinces() {
        List<DbWeatherCity> list = new ArrayList<>();
        // getAll loads the whole table into memory before any filtering.
        List<DbWeatherCity> allCity = ((CityDaoImpl) dao()).getAll();
        if (allCity.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> citiesLinkedHashMap = new LinkedHashMap<>();
            for (DbWeatherCity city : allCity) {
                // The first row wins. For example, rows (GD, Guangzhou), (GD, Shenzhen), (BJ,
                // Beijing) give [Guangzhou row, Beijing row]. LinkedHashMap accepts a null key, so
                // all rows with a null province collapse into one entry.
                if (!citiesLinkedHashMap.containsKey(city.province)) {
                    citiesLinkedHashMap.put(city.province, city);
                }
            }
            // LinkedHashMap iterates in insertion order, so the output follows the order of the
            // first appearance in the rows.
            for (String key : citiesLinkedHashMap.keySet()) {
                list.add(citiesLinkedHashMap.get(key));
            }
        }
        return list;
    }

    /**
     * 获取所有城市信息
     */
    public static List<DbWeatherCity> getAllCity() {
        List<DbWeatherCity> list = new ArrayList<>();
        List<DbWeatherCity> allCity = ((CityDaoImpl) dao()).getAll();
        if (allCity.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> citiesLinkedHashMap = new LinkedHashMap<>();
            for (DbWeatherCity city : allCity) {
                // The dedupe is by city name across all provinces, so two provinces with a city of
                // the same name yield only the first of them.
                if (!citiesLinkedHashMap.containsKey(city.city)) {
                    citiesLinkedHashMap.put(city.city, city);
                }
            }
            for (String key : citiesLinkedHashMap.keySet()) {
                list.add(citiesLinkedHashMap.get(key));
            }
        }
        return list;
    }

    /**
     * 获取省内所有城市信息
     */
    public static List<DbWeatherCity> getCityInProvince(@NonNull String provinceName) {
        List<DbWeatherCity> list = new ArrayList<>();
        CityDaoImpl cityDao = (CityDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city where province = ?", 1);
        // Binding NULL makes the SQL `province = NULL`, which matches no row, so a null name
        // yields an empty list.
        if (provinceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, provinceName);
        }
        RoomDatabase database = (WeatherDatabase_Impl) cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<DbWeatherCity> cities;
        try {
            // getColumnIndexOrThrow throws if the table lacks the column, instead of returning -1
            // and reading a wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            // getCount is used only as the initial list capacity.
            cities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity city = new DbWeatherCity();
                city._id = cursor.getInt(idIndex);
                // isNull keeps SQL NULL as Java null rather than relying on what getString returns
                // for NULL.
                if (cursor.isNull(cityIdIndex)) {
                    city.id = null;
                } else {
                    city.id = cursor.getString(cityIdIndex);
                }
                if (cursor.isNull(provinceIndex)) {
                    city.province = null;
                } else {
                    city.province = cursor.getString(provinceIndex);
                }
                if (cursor.isNull(cityIndex)) {
                    city.city = null;
                } else {
                    city.city = cursor.getString(cityIndex);
                }
                if (cursor.isNull(districtIndex)) {
                    city.district = null;
                } else {
                    city.district = cursor.getString(districtIndex);
                }
                cities.add(city);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (cities.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> citiesLinkedHashMap = new LinkedHashMap<>();
            for (DbWeatherCity city : cities) {
                // Rows of one province repeat the city for each district, so this keeps one row
                // per city. For example, (GD, Guangzhou, Tianhe) and (GD, Guangzhou, Yuexiu) leave
                // just the Tianhe row.
                if (!citiesLinkedHashMap.containsKey(city.city)) {
                    citiesLinkedHashMap.put(city.city, city);
                }
            }
            for (String key : citiesLinkedHashMap.keySet()) {
                list.add(citiesLinkedHashMap.get(key));
            }
        }
        return list;
    }

    /**
     * 获取所有区县信息
     */
    public static List<DbWeatherCity> getDistrictInCity(@NonNull String cityName) {
        List<DbWeatherCity> list = new ArrayList<>();
        CityDaoImpl cityDao = (CityDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city where city = ?", 1);
        // As in getCityInProvince, a null name binds NULL and matches nothing.
        if (cityName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, cityName);
        }
        RoomDatabase database = (WeatherDatabase_Impl) cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<DbWeatherCity> cities;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            cities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity city = new DbWeatherCity();
                city._id = cursor.getInt(idIndex);
                if (cursor.isNull(cityIdIndex)) {
                    city.id = null;
                } else {
                    city.id = cursor.getString(cityIdIndex);
                }
                if (cursor.isNull(provinceIndex)) {
                    city.province = null;
                } else {
                    city.province = cursor.getString(provinceIndex);
                }
                if (cursor.isNull(cityIndex)) {
                    city.city = null;
                } else {
                    city.city = cursor.getString(cityIndex);
                }
                if (cursor.isNull(districtIndex)) {
                    city.district = null;
                } else {
                    city.district = cursor.getString(districtIndex);
                }
                cities.add(city);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (cities.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> citiesLinkedHashMap = new LinkedHashMap<>();
            for (DbWeatherCity city : cities) {
                // The dedupe is by district, so each district of the city appears once, as its
                // first matching row.
                if (!citiesLinkedHashMap.containsKey(city.district)) {
                    citiesLinkedHashMap.put(city.district, city);
                }
            }
            for (String key : citiesLinkedHashMap.keySet()) {
                list.add(citiesLinkedHashMap.get(key));
            }
        }
        return list;
    }

    public static void insertCity(List<DbWeatherCity> list) {
        // Null or empty input returns before the database is opened or a transaction is started.
        if (list == null || list.size() == 0) {
            return;
        }
        CityDaoImpl cityDao = (CityDaoImpl) dao();
        RoomDatabase database = (WeatherDatabase_Impl) cityDao.database;
        database.assertNotSuspendingTransaction();
        // The whole batch runs in one transaction: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        database.beginTransaction();
        try {
            ((CityInsertionAdapter) cityDao.insertionAdapter).insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
