/*
 * Room DAO for the city table: getAll reads every row into a DbWeatherCity, and inserts go through
 * a CityInsertionAdapter built on the same database.
 */
package app.camera;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.ArrayList;
import java.util.List;

import weather.db.CityDao;
import weather.db.CityInsertionAdapter;

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbWeatherCity> insertionAdapter;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CityInsertionAdapter(database);
    }

    @Override
    public List<DbWeatherCity> getAll() {
        // The query has no bind arguments, hence 0; the pooled query must be released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city", 0);
        // Fails fast when called inside a suspending transaction, where this blocking read must
        // not run.
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal, so the cursor
        // must be closed below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indices are looked up once by name before the loop, and a missing column throws here
            // rather than mid-read; _id and id are separate columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            // Sized by the row count; an empty table returns an empty list.
            List<DbWeatherCity> cities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity city = new DbWeatherCity();
                city._id = cursor.getInt(idIndex);
                city.id = cursor.getString(cityIdIndex);
                city.province = cursor.getString(provinceIndex);
                city.city = cursor.getString(cityIndex);
                city.district = cursor.getString(districtIndex);
                cities.add(city);
            }
            return cities;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
