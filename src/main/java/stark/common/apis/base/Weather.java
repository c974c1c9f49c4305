/*
 * Serializable holder of one city's current weather and coming days. @Keep stops code shrinking
 * from renaming or removing these classes.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A city's weather as the weather API gives it: the current weather and the coming days.
 */
@Keep
public class Weather implements Serializable {
    public Realtime realtime;
    public List<Future> future;

    @Keep
    public static class Realtime implements Serializable {
        public String temperature;
        public String humidity;
        public String info;
        public String wid;
        public String direct;
        public String aqi;
    }

    @Keep
    public static class Future implements Serializable {
        public String date;
        // Range as "low/high℃", e.g. "1/7℃"
        public String temperature;
        public String weather;
        public Wid wid;

        public String getLowTemp() {
            // Returns the text before the '/', so "1/7℃" gives "1". A temperature without '/'
            // makes indexOf return -1, and substring then throws.
            return temperature.substring(0, temperature.indexOf('/'));
        }

        public String getHighTemp() {
            // Returns the text after the '/' with ℃ removed, so "1/7℃" gives "7". Without a '/',
            // indexOf gives -1 and the whole string comes back minus ℃.
            return temperature.substring(temperature.indexOf('/') + 1).replace("℃", "");
        }
    }

    @Keep
    public static class Wid implements Serializable {
        public String day;
    }
}
