/*
 * Checks under Robolectric that the resource table built for the app gives app_name and
 * view_stub_content the ids listed in the tracked R files, and that app_name reads YoungFit.
 */
package com.norlenor.youngfit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The built resource table keeps the numbers the tracked R files list. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void projectResourcesKeepTheirTrackedNumbers() {
        // Building an AppDriver here does a fresh install, resetting the static state earlier
        // tests left, before the application's resources are read.
        Context context = new AppDriver().app;
        // lib_common/R$string.java: app_name = 2131820571; R$id.java: view_stub_content = 2131297323
        assertEquals(2131820571, context.getResources().getIdentifier("app_name", "string", context.getPackageName()));
        assertEquals(2131297323, context.getResources().getIdentifier("view_stub_content", "id", context.getPackageName()));
        assertEquals("YoungFit", context.getString(com.norlaro.lib_common.R.string.app_name));
    }
}
