/*
 * Routes lifecycle events from a LifecycleOwner to an IBaseViewModel. When onAny is set, it calls
 * onAny(owner, event) and stops. Otherwise it calls the no-argument method matching ON_CREATE,
 * ON_START, ON_RESUME, ON_PAUSE, ON_STOP or ON_DESTROY, and any other event calls nothing.
 */
package com.norlaro.lib_common.common.mvvm.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    final IBaseViewModel  viewModel;

    /**
     * Package-private constructor; the adapter keeps the given view model for its lifetime.
     */
    IBaseViewModel_LifecycleAdapter(IBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        // With no logger, every matching call goes through; with one, approveCall must return true
        // for that method name and code.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onAny", 4)) {
                viewModel.onAny(owner, event);
            }
            // Returning here means one dispatch with onAny set never also reaches the
            // event-specific method.
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                viewModel.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                viewModel.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                viewModel.onPause();
            }
            return;
        }
    }
}
