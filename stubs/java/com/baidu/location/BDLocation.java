// Stand-in for the Baidu Location SDK (not served by the registry; it needs native code): one location fix with its
// address, read from the host's fix and the place LocationClient found for it.
package com.baidu.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final Location fix;
    private final String coorType;
    private final Address address;

    BDLocation(Location fix, String coorType, Address address) {
        this.fix = fix;
        this.coorType = coorType;
        this.address = address;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public double getAltitude() {
        return fix.getAltitude();
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getAddrStr() {
        return address == null ? null : address.getAddressLine(0);
    }

    public String getCountry() {
        return address == null ? null : address.getCountryName();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getTown() {
        return address == null ? null : address.getSubAdminArea();
    }

    // The area code: LocationClient keeps the place's adcode in the address's postal code.
    public String getAdCode() {
        return address == null ? null : address.getPostalCode();
    }
}
