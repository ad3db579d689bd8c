package com.norlaro.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeExploreTest.HostGeocoder.class)
public class HomeExploreTest {
    private final AppDriver app = new AppDriver();

    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static List<Address> addresses = Collections.emptyList();
        @Implementation
        protected static boolean isPresent() { return true; }
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) { return addresses; }
    }

    void step(String name, Runnable r) {
        System.out.println("##### " + name);
        try {
            r.run();
        } catch (Throwable t) {
            System.out.println("##### FAILED " + name + ": " + t);
            t.printStackTrace(System.out);
        }
        try { System.out.print(app.screen()); } catch (Throwable t) { System.out.println("no screen " + t); }
    }

    @Test
    public void explore() throws Exception {
        SimulatedWatch watch = AppDriver.connectWatch();
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Address a = new Address(Locale.CHINA);
        a.setLocality("Shenzhen"); a.setSubLocality("Futian"); a.setPostalCode("440300");
        HostGeocoder.addresses = Collections.singletonList(a);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54); fix.setLongitude(114.06); fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        step("launch", () -> System.out.println("LAUNCH " + app.launch()));
        System.out.println("WEATHER0 " + watch.getState().getWeather());
        ShadowLog.stream = System.out;
        step("refresh", () -> {
            SmartRefreshLayout srl = (SmartRefreshLayout) app.view("swipeRefreshLayout");
            System.out.println("STATE0 " + srl.getState() + " h=" + srl.getHeight());
            try {
                for (String f : new String[]{"mHeaderHeight", "mRefreshHeader", "mEnableRefresh", "mAttachedToWindow", "mViceState", "mHandler", "mEnablePureScrollMode", "mRefreshContent"}) {
                    java.lang.reflect.Field fd = SmartRefreshLayout.class.getDeclaredField(f); fd.setAccessible(true); System.out.println("F " + f + "=" + fd.get(srl));
                }
            } catch (Exception e) { e.printStackTrace(); }
            System.out.println("AUTO " + srl.autoRefresh());
            try { java.lang.reflect.Field fd = SmartRefreshLayout.class.getDeclaredField("mViceState"); fd.setAccessible(true); System.out.println("F vice=" + fd.get(srl)); } catch (Exception e) {}
            com.blankj.rxbus.RxBus.getDefault().subscribe(this, "SEND_COMMAND", new com.blankj.rxbus.RxBus.Callback<com.norlaro.lib_common.api.entity.CommandBean>() {
                @Override public void onEvent(com.norlaro.lib_common.api.entity.CommandBean c) { System.out.println("SENT " + c.data.build().toString().replace('\n', ' ')); }
            });
            for (int i = 0; i < 2; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); System.out.println("ST " + srl.getState()); }
            try { java.lang.reflect.Field fd = SmartRefreshLayout.class.getDeclaredField("mRefreshListener"); fd.setAccessible(true); System.out.println("F listener=" + fd.get(srl)); } catch (Exception e) {}
            System.out.println("STATE1 " + srl.getState());
            AppDriver.runUntil(() -> { app.follow(); return watch.getState().hasWeather() && PublicVar.INSTANCE.getOtaUpdate().size() > 0; });
            System.out.println("WEATHER " + watch.getState().getWeather());
            System.out.println("OTA " + PublicVar.INSTANCE.getOtaUpdate());
        });
        step("banner", () -> System.out.println("banner shown " + app.view("rl_newupdate").isShown()));
        step("tab contact", () -> app.click("rl_tab_contact"));
    }
}
