/*
 * Sets the phone's location, opens the home screen and waits until the simulated watch holds a
 * three-day forecast for the place the server names. It then moves the phone and has the watch
 * send a weather-check write request, which must replace the forecast with the new place's. Both
 * waits poll the watch's state through AppDriver.runUntil.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sp.NorlaRo;

/** The weather of the phone's place, from the server to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPushTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theHomeScreenAndTheWatchsCheckSendTheWeatherOfWhereThePhoneIs() throws Exception {
        app.at(22.55, 114.05);
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SimulatedWatch watch = SimulatedWatch.watch();
        app.openHome(user -> { });
        AppDriver.runUntil(() -> watch.getState().getWeather().getDaysCount() == 3
                && watch.getState().getWeather().getDays(0).getCity().equals("Shenzhen Futian"));
        NorlaRo.Weather.Day today = watch.getState().getWeather().getDays(0);
        assertEquals(NorlaRo.Weather.Type.CLOUDY, today.getType());
        assertEquals(21, today.getTemperature());
        assertEquals(17, today.getTemperatureMin());
        assertEquals(24, today.getTemperatureMax());
        assertEquals(101050, today.getPressure());
        assertEquals(19, watch.getState().getWeather().getDays(1).getTemperature());

        // Later, in another place, the watch asks for the weather.
        app.at(51.5, -0.1);
        // The request comes from the watch side through push, with code WEATHE_CHECK, and makes
        // the app look up the weather again.
        watch.push(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder().setCode(NorlaRo.Code.WEATHE_CHECK)).build());
        AppDriver.runUntil(() -> watch.getState().getWeather().getDays(0).getCity().equals("London Westminster"));
        assertEquals(8, watch.getState().getWeather().getDays(0).getTemperature());
        assertEquals(100600, watch.getState().getWeather().getDays(0).getPressure());
    }
}
