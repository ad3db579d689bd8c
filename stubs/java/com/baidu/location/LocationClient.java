// Stand-in for the Baidu Location SDK (not served by the registry; it needs native code): the location client. It
// takes its fixes from the host's LocationManager (the last known one when started, then each update
// every scan span), finds its address itself (the nearest place of the places table, PLACES: the
// weather data the replacement server ships, each with its city, district and area code), and hands
// each one to its listeners on the main thread. A host that knows no location (or grants no location
// permission) gives no fix.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static final String PLACES = "weather.json";

    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener updates = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager.requestLocationUpdates(provider, option.scanSpan, 0f, updates, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(last));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // No permission or no such provider on this host: no fix, as on a device without one.
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    private void deliver(Location fix) {
        if (!started) {
            return;
        }
        Address address = option.isNeedAddress ? nearestPlace(fix) : null;
        BDLocation location = new BDLocation(fix, option.coorType, address);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    /** The place of the places table nearest to the fix, or null when there is no table. */
    private static Address nearestPlace(Location fix) {
        Address nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubserver.data", "stubs/data"), PLACES))) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                double dLat = place.get("latitude").getAsDouble() - fix.getLatitude();
                double dLon = place.get("longitude").getAsDouble() - fix.getLongitude();
                if (dLat * dLat + dLon * dLon < nearestDistance) {
                    nearestDistance = dLat * dLat + dLon * dLon;
                    nearest = new Address(Locale.getDefault());
                    nearest.setLocality(place.get("name").getAsString());
                    nearest.setSubLocality(place.get("district").getAsString());
                    nearest.setPostalCode(place.get("adcode").getAsString());
                }
            }
        } catch (IOException e) {
            // No places table: no address for this fix.
        }
        return nearest;
    }
}
