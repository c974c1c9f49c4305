/*
 * Maps a weather code string to a drawable by its numeric value, so "07" and "7" give the same
 * icon.
 */
package weather;

import flc.ast.R;

/**
 * Icon of a weather API weather code (wid), e.g. "00" sunny, "07" light rain.
 */
public class WeatherIconHelper {

    public static int getIconRes(String wid) {
        // "00" parses to 0; null or a non-numeric string throws NumberFormatException.
        switch (Integer.parseInt(wid)) {
            case 0:
                return R.drawable.ic_weather_sunny;
            case 1:
                return R.drawable.ic_weather_cloudy;
            case 2:
                return R.drawable.ic_weather_overcast;
            // Codes 6, 13 to 17 and 26 to 28 share the snow icon.
            case 6:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                return R.drawable.ic_weather_snow;
            case 18:
            case 53:
                return R.drawable.ic_weather_fog;
            case 20:
            case 29:
            case 30:
            case 31:
                return R.drawable.ic_weather_sand;
            // Every code not listed, e.g. 3 or 99, gets the rain icon.
            default:
                return R.drawable.ic_weather_rain;
        }
    }
}
