// Stand-in for the com.puhalive photo picker (not served by any registry): one pick. It starts the
// system picker from the activity (through the activity's result registry), and on a result copies
// the picked file into the app's cache and reports its name and cached path.
package com.puhalive.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts one pick by registering a launcher under a fresh key with the activity's result registry,
 * which requires a ComponentActivity, then launching it. On the result the launcher unregisters
 * itself and the picked content is copied into the cache, named after the URI's last segment;
 * cancelling, missing data or a read error report failure instead.
 */
final class PickRequest {

    interface Result {
        void onPicked(String name, String path);

        void onFailed(String message);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PickRequest() {
    }

    static void start(final Activity activity, Intent intent, final Result result) {
        final List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "photopicker#" + NEXT_KEY.getAndIncrement(), new ActivityResultContracts.StartActivityForResult(), picked -> {
                    launcher.get(0).unregister();
                    Uri uri = picked.getData() == null ? null : picked.getData().getData();
                    if (picked.getResultCode() != Activity.RESULT_OK || uri == null) {
                        result.onFailed("no photo picked");
                        return;
                    }
                    String name = uri.getLastPathSegment();
                    File copy = new File(activity.getCacheDir(), name);
                    try (InputStream in = activity.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        result.onFailed(e.getMessage());
                        return;
                    }
                    result.onPicked(name, copy.getAbsolutePath());
                }));
        launcher.get(0).launch(intent);
    }

    static Intent getContentIntent(boolean showGif) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (!showGif) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp"});
        }
        return intent;
    }
}
