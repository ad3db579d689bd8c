package com.norlenor.youngfit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from its launcher under Robolectric and prints the
 * visible screen, with the replacement backend (stubs/java/stubserver) and the simulated watch in range.
 * -Dshow.steps="type:ID=TEXT,click:ID,..." acts on the screen first;
 * -Dshow.png=FILE also saves it as a picture (with -Drobolectric.graphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    @Test
    public void show() throws Exception {
        AppDriver.backend();
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        AppDriver app = new AppDriver();
        app.launch();
        System.out.print(app.screen());
        for (String step : System.getProperty("show.steps", "").split(",")) {
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("click:")) {
                app.click(step.substring(6));
                System.out.print("=== after click " + step.substring(6) + "\n" + app.screen());
            }
        }
        String png = System.getProperty("show.png");
        if (png != null) app.savePng(png);
    }
}
