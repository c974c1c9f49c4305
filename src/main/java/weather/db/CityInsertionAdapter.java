/*
 * Binds a DbWeatherCity into Room's insert-or-replace statement for the city table, with
 * placeholders 1 to 5 filled in column order. Each text field that is null is bound as SQL NULL.
 */
package weather.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

public final class CityInsertionAdapter extends EntityInsertionAdapter<DbWeatherCity> {
  public CityInsertionAdapter(RoomDatabase database) {
      super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, DbWeatherCity entity) {
    // An _id of 0 becomes NULL through nullif in the query, so SQLite assigns a new AUTOINCREMENT
    // key. Any other value replaces the row that has that key.
    stmt.bindLong(1, entity._id);
    if (entity.id == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.id);
    }
    if (entity.province == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.province);
    }
    if (entity.city == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.city);
    }
    if (entity.district == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.district);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `city` (`_id`,`id`,`province`,`city`,`district`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
