package sdk.thirdparty.core.app.startup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.HashSet;

/**
 * The app's third-party start-up, run first in BaseApplication.onCreate: the router and the
 * downloader.
 */
public class StartupInitializer {
    /** The route tables arouter-compiler generates for the app (module "app") and arouter-api's own. */
    private static final String[] ROUTE_TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"};

    public static void init(Application application) {
        registerRouteTables(application);
        ARouter.init(application);
        FileDownloader.setup(application);
    }

    /**
     * ARouter finds its tables by scanning the dex files only when its cache is empty or stale; the
     * tables are fixed at build time, so the cache is filled with them for this version.
     */
    private static void registerRouteTables(Application application) {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            HashSet<String> names = new HashSet<>();
            for (String table : ROUTE_TABLES) {
                names.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + table);
            }
            application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
