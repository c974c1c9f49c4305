/*
 * Static holder for one shared WeatherDatabase reference, which nothing here initialises.
 */
package weather.db;

import com.valtaza.weather.lib.model.db.WeatherDatabase;

public final class WeatherDatabaseHolder {
    public static WeatherDatabaseHolder instance;

    public WeatherDatabase database;
}
