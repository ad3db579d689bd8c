package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import sp.NorlaRo;

/** The weather of the phone's place, from the server to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherPushTest.HostGeocoder.class)
public class WeatherPushTest {
    private final AppDriver app = new AppDriver();

    /** The host's geocoder, knowing one place (Robolectric's answers only on an instance the test holds). */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places;
        }
    }

    @Test
    public void theFirstFixSendsTheServersWeatherForThatPlaceToTheWatch() throws Exception {
        Address place = new Address(Locale.CHINA);
        place.setLocality("Shenzhen");
        place.setSubLocality("Futian");
        place.setPostalCode("440300");
        HostGeocoder.places = Collections.singletonList(place);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        shadowOf((LocationManager) app.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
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
    }
}
