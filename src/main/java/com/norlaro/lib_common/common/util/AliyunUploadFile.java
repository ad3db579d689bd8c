package com.norlaro.lib_common.common.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.common.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 阿里云OSS: uploads pictures into the app's bucket, and downloads watch-face and firmware files
 * from their URLs into the cache. Callbacks arrive on a worker thread.
 */
public class AliyunUploadFile {
    private static final String BUCKET_NAME = "youngfit";
    /**
     * Placeholders: the account's keys are not part of the app's source.
     */
    private static final String ACCESS_KEY_ID = "access-key-id";
    private static final String ACCESS_KEY_SECRET = "access-key-secret";

    private static OSS oss;
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The OSS endpoint; the "youngfit.server" system property points it at the stand-in backend,
     * like API.initDomain does for the REST calls.
     */
    private static String getEndpoint() {
        String server = System.getProperty("youngfit.server");
        if (!TextUtils.isEmpty(server)) {
            return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        }
        return "https://oss.example";
    }

    private static synchronized OSS getOss(Context context) {
        if (oss == null) {
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            oss = new OSSClient(context.getApplicationContext(), getEndpoint(), credentialProvider);
        }
        return oss;
    }

    /**
     * Uploads the local file filePath as objectKey.
     */
    public static void upload(Context context, String filePath, String objectKey,
                              OSSProgressCallback<PutObjectRequest> progressCallback,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(progressCallback);
        getOss(context).asyncPutObject(put, completedCallback);
    }

    /**
     * The public URL of an uploaded object.
     */
    public static String getObjectUrl(Context context, String objectKey) {
        return getOss(context).presignPublicObjectURL(BUCKET_NAME, objectKey);
    }

    /**
     * Downloads a watch face into the cache as watchface.bin, replacing the previous one.
     */
    public static void downloadFile(Application application, String url, RequestCallback callback) {
        OtaDownloadBean bean = new OtaDownloadBean();
        bean.download = url;
        bean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + "watchface.bin";
        List<OtaDownloadBean> list = new ArrayList<>();
        list.add(bean);
        downloadOtaFiles(application, list, callback);
    }

    /**
     * Downloads each file to its localPath, one after another; onSuccess once all are saved,
     * onFailure at the first one that fails.
     */
    public static void downloadOtaFiles(Application application, List<OtaDownloadBean> list, RequestCallback callback) {
        new Thread(() -> {
            for (OtaDownloadBean bean : list) {
                try {
                    save(bean.download, new File(bean.localPath));
                } catch (IOException e) {
                    callback.onFailure(0, e.getMessage());
                    return;
                }
            }
            callback.onSuccess();
        }).start();
    }

    private static void save(String url, File file) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: HTTP " + response.code() + " " + url);
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
