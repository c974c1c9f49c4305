/*
 * Room open-helper delegate for schema version 1 of the weather database, which holds a single
 * city table. Room calls createAllTables on a fresh file, dropAllTables for a destructive
 * migration, onValidateSchema to compare the table on disk with the expected shape, and onOpen
 * once the database is ready. Each lifecycle hook passes the event on to the callbacks registered
 * on WeatherDatabase_Impl, reading them through its static accessors.
 */
package weather.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.weather.lib.model.db.WeatherDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class WeatherOpenHelperDelegate extends RoomOpenHelper.Delegate {
  public WeatherOpenHelperDelegate(WeatherDatabase_Impl database) {
    // Schema version given to Room; it has to change together with any change to the tables and
    // the identity hash below.
    super(1);
    this.database = database;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `province` TEXT, `city` TEXT, `district` TEXT)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The identity hash is stored in Room's master table at row id 42, so a later open can tell
    // whether the stored schema matches this code.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88db138d6371759eb0270affb6455dc0')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `city`");
    // Registered callbacks are told of the destructive migration only after the table is dropped.
    // A null callback list skips the notification.
    List _callbacks = WeatherDatabase_Impl.getCallbacks(database);
    if (_callbacks != null) {
      int _size = WeatherDatabase_Impl.callbacks(database).size();
      for (int _i = 0; _i < _size; _i++) {
        ((RoomDatabase.Callback) WeatherDatabase_Impl.callbackList(database).get(_i)).onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase _db) {
    List _callbacks = WeatherDatabase_Impl.callbacksOf(database);
    if (_callbacks != null) {
      int _size = WeatherDatabase_Impl.listCallbacks(database).size();
      for (int _i = 0; _i < _size; _i++) {
        ((RoomDatabase.Callback) WeatherDatabase_Impl.readCallbacks(database).get(_i)).onCreate(_db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase _db) {
    // These two WeatherDatabase_Impl calls run before any registered onOpen callback is notified.
    WeatherDatabase_Impl.setDatabase(database, _db);
    WeatherDatabase_Impl.initInvalidationTracker(database, _db);
    List _callbacks = WeatherDatabase_Impl.currentCallbacks(database);
    if (_callbacks != null) {
      int _size = WeatherDatabase_Impl.registeredCallbacks(database).size();
      for (int _i = 0; _i < _size; _i++) {
        ((RoomDatabase.Callback) WeatherDatabase_Impl.databaseCallbacks(database).get(_i)).onOpen(_db);
      }
    }
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase _db) {
    // Room's helper removes FTS sync triggers before migrating, even though this schema declares
    // no FTS table.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
    // Primary-key position 1 makes _id the only primary key. The other columns use 0 and allow
    // NULL.
    _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCity = new TableInfo("city", _columns, _foreignKeys, _indices);
    // TableInfo.read inspects the live table. Any difference in columns, types, nullability, keys
    // or indices fails validation.
    final TableInfo _existingCity = TableInfo.read(_db, "city");
    if (! _infoCity.equals(_existingCity)) {
      // The failure message names the table and entity class and prints the expected and found
      // descriptions for comparison.
      return new RoomOpenHelper.ValidationResult(false, "city(com.valtaza.weather.lib.model.bean.DbWeatherCity).\n"
              + " Expected:\n" + _infoCity + "\n"
              + " Found:\n" + _existingCity);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  public final WeatherDatabase_Impl database;
}
