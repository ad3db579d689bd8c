/*
 * Retrofit converter factory built around one Gson instance. For each body or response type
 * Retrofit asks about, it fetches a TypeAdapter and wraps it in the matching converter. It accepts
 * every type, so converter factories added after it on the Retrofit builder are never consulted
 * for bodies.
 */
package com.norlaro.lib_common.api.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * json编解码器工厂: request bodies and responses are converted with Gson.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * A default Gson instance leaves out null fields when writing and registers no custom
     * adapters.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson caches adapters per type, so repeated lookups for the same type are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
