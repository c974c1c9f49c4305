/*
 * Declares a Room database at schema version 1 whose only entity is DbWeatherCity, and gives
 * access to its city DAO.
 */
package com.valtaza.weather.lib.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import weather.db.CityDao;

@Database(entities = {DbWeatherCity.class}, version = 1, exportSchema = false)
public abstract class WeatherDatabase extends RoomDatabase {
    public abstract CityDao getCityDao();
}
