/*
 * Inserts a list of cities into the city database as an RxUtil task. doBackground converts the
 * list with WeatherUtil, stores it through CityDbHelper and then emits true. accept turns the
 * value it receives into a boolean and passes it to WeatherManager.handleCallback. A null value
 * counts as false.
 */
package app.weather.city;

import com.valtaza.weather.lib.WeatherManager;
import com.valtaza.weather.lib.model.db.CityDbHelper;
import com.valtaza.weather.lib.model.util.WeatherUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class CityInsertTask implements RxUtil.Callback {
    public final CityQueryCallback owner;
    public final List cities;

    public CityInsertTask(CityQueryCallback cityQueryCallback, List list) {
        this.owner = cityQueryCallback;
        this.cities = list;
    }

    @Override
    public void accept(Object obj) {
        // doBackground only emits true, so a null here falls back to the false default below.
        Boolean insertCityOk = (Boolean) obj;
        boolean isInsertCityOk = false;

        if (insertCityOk != null) {
            isInsertCityOk = insertCityOk;
        }

        // Calling getClass throws a NullPointerException when owner is null, so a missing owner
        // fails here before the result is reported.
        owner.getClass();
        WeatherManager.handleCallback(null, isInsertCityOk);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        CityDbHelper.insertCity(WeatherUtil.convert(cities));
        observableEmitter.onNext(true);
    }
}
