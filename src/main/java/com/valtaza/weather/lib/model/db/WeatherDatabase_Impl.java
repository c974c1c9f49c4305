/*
 * Implements WeatherDatabase for Room: it builds the SQLite open helper with a delegate, sets up
 * the invalidation tracker for the single `city` table, and creates the CityDaoImpl lazily. Static
 * accessors expose protected RoomDatabase state, namely the callback list, mDatabase and
 * invalidation-tracker setup, to the open-helper delegate. No auto-migrations, auto-migration
 * specs or type converters are declared. clearAllTables deletes every city row and then compacts
 * the file.
 */
package com.valtaza.weather.lib.model.db;

import app.camera.CityDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import weather.db.CityDao;
import weather.db.WeatherOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDatabase_Impl
        extends WeatherDatabase {
    // Volatile so the double-checked lock in getCityDao publishes a fully built DAO to threads
    // that skip the lock.
    public volatile CityDaoImpl _cityDao;

    // Static accessors to the protected callback list and database, used by the open helper delegate in another package.
    public static List<? extends RoomDatabase.Callback> getCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbackList(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksOf(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> listCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> readCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> currentCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    // Assigns the protected mDatabase field of RoomDatabase on behalf of the delegate.
    public static void setDatabase(WeatherDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    // Forwards to internalInitInvalidationTracker, which is protected in RoomDatabase and so
    // cannot be called from the delegate's package.
    public static void initInvalidationTracker(WeatherDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    public static List<? extends RoomDatabase.Callback> registeredCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> databaseCallbacks(WeatherDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives create, open and migration through the delegate and checks the two
        // fixed hash strings when the file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new WeatherOpenHelperDelegate(this), "88db138d6371759eb0270affb6455dc0", "a52f0d569b2310535522944e7a3ac29f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder's configuration, and the name is the one passed to
        // databaseBuilder ("weather.db").
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

  @Override
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // With no auto-migrations, a version bump that has no manual migration falls back to the
        // destructive migration set in the builder.
        return Arrays.asList(new Migration[0]);
    }

  @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
            ) {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

  @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // CityDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(CityDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // `city` is the only observed table, with no shadow or view tables, so only writes to it
        // notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city");
    }

    @Override
    public final void clearAllTables() {
        // Clearing is subject to Room's main-thread check.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `city`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, so the deletions are flushed from
            // the WAL. VACUUM cannot run inside a transaction, which is why inTransaction is
            // checked first.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final CityDao getCityDao() {
        // The fast path returns the DAO without locking once it exists; the lock is taken only
        // while it is still null.
        if (_cityDao != null) {
            return _cityDao;
        } else {
            synchronized(this) {
                if(_cityDao == null) {
                    _cityDao = new CityDaoImpl(this);
                }
                return _cityDao;
            }
        }
    }
}
