/*
 * Holds one lazily built Retrofit instance that every CommonService call goes through. The
 * constructor sets up OkHttp with 15 s connect and 30 s read/write timeouts. It wraps the client
 * builder with RetrofitUrlManager for per-request host switching, then adds body logging and a
 * per-request accessToken header. It installs the default SSL socket factory when one is available
 * and the shared hostname verifier. Retrofit then uses that client with the fixed base URL,
 * RxJava2 call adapters and the Gson converter.
 */
package com.norlaro.lib_common.api;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.api.http.GsonConverterFactory;
import com.norlaro.lib_common.api.util.SSLContextUtil;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    public static volatile RetrofitManager retrofitManager = null;
    /**
     * Set by init; the client built in the constructor does not read it.
     */
    public static Context mContext;
    private Retrofit mRetrofit;
    private RetrofitManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Must be assigned before addToken runs, because addToken does nothing while this builder
        // is null.
        this.okHttpBuilder = RetrofitUrlManager.getInstance().with(builder);
        // Added before the token interceptor, so logged requests do not yet show the accessToken
        // header.
        okHttpBuilder.addInterceptor(loggingInterceptor);
        addToken();
        // When no SSL context is returned, OkHttp keeps its default socket factory; the hostname
        // verifier below is set either way.
        SSLContext sslContext = SSLContextUtil.getDefaultSLLContext();
        if (sslContext != null) {
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            okHttpBuilder.sslSocketFactory(sslSocketFactory);
        }
        okHttpBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);

        mRetrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl(API.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    /**
     * The first check avoids locking once built; the second, inside the lock, stops two racing
     * threads from both constructing.
     */
    public static RetrofitManager getInstance(){
        if(retrofitManager == null){
            synchronized (RetrofitManager.class) {
                if(retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    public CommonService getCommonService(){
        // Each call asks Retrofit for a new proxy; all of them share the same client and
        // interceptors.
        return mRetrofit.create(CommonService.class);
    }

    public void init(Application application) {
        mContext = application;
    }


    private static String safeDeviceId = "";

    OkHttpClient.Builder okHttpBuilder;
    /**
     * Called from the constructor; calling it again would stack another identical interceptor on
     * the builder, but only clients built afterwards would see it.
     */
    public void addToken(){
        if(okHttpBuilder != null) {
            okHttpBuilder.addInterceptor(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                SPUtils preference = SPUtils.getInstance();
                // Read on every request, so a token saved after startup is used without rebuilding
                // the client; when none is stored, an empty header value is sent.
                String token = preference.getString("TOKEN","");
                // header() replaces any accessToken value already on the request instead of adding
                // a second one.
                requestBuilder.header("accessToken",token);
                Request request = requestBuilder.build();
                return chain.proceed(request);
            });
        }
    }
}
