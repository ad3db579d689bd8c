/*
 * Converts any throwable from a request into a ResponseThrowable carrying one of six codes and an
 * English message. The instanceof tests run in a fixed order and the first match wins. A type
 * matching no branch, or null, falls through to UNKNOWN. Every branch builds a new
 * ResponseThrowable around the original throwable, so the method never returns null.
 */
package com.norlaro.lib_common.api.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 异常分类: maps a failure of a request to a ResponseThrowable code.
 */
public class ExceptionHandler {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            // Retrofit throws HttpException for non-2xx replies. The status goes into the message,
            // so a 404 reads "HTTP error 404".
            ex = new ResponseThrowable(e, HTTP_ERROR);
            ex.message = "HTTP error " + ((HttpException) e).code();
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "Parse error";
        } else if (e instanceof SocketTimeoutException) {
            // Checked before ConnectException: a connect timeout is reported as a timeout.
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "Connection timed out";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "Network connection failed";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "Certificate verification failed";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "Unknown error";
        }
        return ex;
    }
}
