/*
 * Room data-access interface whose one method returns every stored weather city.
 */
package weather.db;

import androidx.room.Dao;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.List;

@Dao
public interface CityDao {
    List<DbWeatherCity> getAll();
}
