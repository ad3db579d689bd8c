// Stand-in for MobSDK (the Mob sign-in/share SDK core, not served by the registry): it records
// whether the user granted the privacy policy, which is all the app tells it.
package com.mob;

public class MobSDK {

    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
