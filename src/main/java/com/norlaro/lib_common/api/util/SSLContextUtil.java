package com.norlaro.lib_common.api.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * TLS settings for the Retrofit client.
 */
public class SSLContextUtil {
    /**
     * Host names are checked by the platform's default verifier.
     */
    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * No custom context: null leaves OkHttp on the platform's default trust store, which it sets
     * up itself.
     */
    public static SSLContext getDefaultSLLContext() {
        return null;
    }
}
