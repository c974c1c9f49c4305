package com.valtaza.weather.lib.model.util;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.bean.WeatherCity;

import java.util.ArrayList;
import java.util.List;

public class WeatherUtil {

    /**
     * Turns the API's city list into city table rows; _id stays 0 so the table numbers them.
     */
    public static List<DbWeatherCity> convert(List<WeatherCity> cities) {
        List<DbWeatherCity> list = new ArrayList<>(cities.size());
        for (WeatherCity weatherCity : cities) {
            DbWeatherCity city = new DbWeatherCity();
            city.id = weatherCity.id;
            city.province = weatherCity.province;
            city.city = weatherCity.city;
            city.district = weatherCity.district;
            list.add(city);
        }
        return list;
    }
}
