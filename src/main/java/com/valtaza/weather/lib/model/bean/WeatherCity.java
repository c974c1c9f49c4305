package com.valtaza.weather.lib.model.bean;

import androidx.annotation.Keep;

/**
 * A city of the weather API's city list.
 */
@Keep
public class WeatherCity {
    public String id;
    public String province;
    public String city;
    public String district;
}
