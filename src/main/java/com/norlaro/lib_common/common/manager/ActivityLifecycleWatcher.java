/*
 * Reports when the app as a whole moves between foreground and background by counting activity
 * lifecycle callbacks. register stores the listener and installs one callbacks object on the
 * Application. That object counts started activities. It calls onForeground when the count goes
 * from 0 to 1 and onBackground when it goes from 1 to 0. register must run before the first
 * activity starts, or that start is never counted.
 */
package com.norlaro.lib_common.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleWatcher {

    private ForegroundListener listener;

    public interface ForegroundListener {
        /**
         * Application from background to foreground
         */
        void onForeground();

        /**
         * Application from foreground to background
         */
        void onBackground();
    }

    public void register(Application application, ForegroundListener callback) {
        // Calling register twice replaces the listener but adds the same callbacks object again,
        // so each lifecycle event is then counted twice.
        this.listener = callback;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // The counters live in the one callbacks instance, so all activities share them; Android
        // delivers these callbacks on the main thread.
        private int startedCount = 0;
        private int createdCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createdCount++;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (createdCount == 1) {
                if (listener != null) {
                }
            }
            createdCount--;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The check comes before the increment, so only the first start fires. Switching from
            // A to B starts B (count 2) before A stops (count 1), so no background/foreground pair
            // is reported in between.
            if (startedCount == 0 && listener != null) {
                listener.onForeground();
            }
            startedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The decrement comes first, so the listener fires exactly when the last started
            // activity stops.
            startedCount--;
            if (startedCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    };
}
