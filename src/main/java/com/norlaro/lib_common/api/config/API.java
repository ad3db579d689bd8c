/*
 * Holds the app's server addresses as static state. initDomain picks a host from the "app_domain"
 * preference through SPUtils and sets BASE_URL and BASE_LOGIN_API from it. A non-empty
 * "youngfit.server" system property then overrides both. The two policy URLs are read from string
 * resources when the class is first loaded.
 */
package com.norlaro.lib_common.api.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.util.log.KLog;

/**
 * 基本配置信息
 */
public class API {


    public static final String API_VERSION = "1.0.0";

    /**
     * 服务器zhi
     */
    private static final String APP_DOMAIN_TEST = "https://testapi.example/";
    private static final String APP_DOMAIN_RELEASE = "https://api.example/";
    private static final String APP_DOMAIN_DVE = "http://192.168.2.13:";

    /**
     * Null until initDomain runs, so initDomain must be called before anything builds requests
     * from these two fields.
     */
    public static String BASE_URL;
    public static String BASE_LOGIN_API;


    /**
     * Set while the class loads, so BaseApplication.getInstance() must already return a live
     * application before API is first used.
     */
    public static String PRIVACYPOLICY = getString(R.string.url_privacy_policy);

    public static String USERAGREEMENT = getString(R.string.url_privacy_agreement);

    private static String getString(int text) {
        return BaseApplication.getInstance().getString(text);
    }

    public static void initDomain() {

        SPUtils.getInstance().put("app_domain", "app_release");
        String app_domain = SPUtils.getInstance().getString("app_domain");
        KLog.debug("APP_DOMAIN", "启动app查询：" + app_domain);
        // An empty stored value falls back to "app_test", which is written and read back before
        // the branch below.
        if (TextUtils.isEmpty(app_domain)) {
            //设置默认域名
            SPUtils.getInstance().put("app_domain", "app_test");
            app_domain = SPUtils.getInstance().getString("app_domain");
            KLog.debug("APP_DOMAIN", "启动app时为空，直接设置默认的：" + SPUtils.getInstance().getString("app_domain"));
        }
        // Each branch sets both fields together. Dev and test append "YoungFit/YoungFit/", while
        // any other value, unknown ones included, uses the release host with a single "YoungFit/".
        if (app_domain.equals("app_dev")) {
            BASE_URL = APP_DOMAIN_DVE;
            BASE_LOGIN_API =BASE_URL+ "YoungFit/YoungFit/";
        } else if (app_domain.equals("app_test")) {
            BASE_URL = APP_DOMAIN_TEST;
            BASE_LOGIN_API = BASE_URL+ "YoungFit/YoungFit/";
        } else {
            BASE_URL = APP_DOMAIN_RELEASE;
            BASE_LOGIN_API =BASE_URL+ "YoungFit/";
        }
        // The "youngfit.server" system property (e.g. http://127.0.0.1:8088/) points the app at the
        // stand-in backend in stubs/java/stubserver instead of the hosts above.
        String server = System.getProperty("youngfit.server");
        // Applied last, so it wins over every branch above, and the login path always gets one
        // "YoungFit/" appended to the property value as given.
        if (!TextUtils.isEmpty(server)) {
            BASE_URL = server;
            BASE_LOGIN_API = BASE_URL + "YoungFit/";
        }
    }


}
