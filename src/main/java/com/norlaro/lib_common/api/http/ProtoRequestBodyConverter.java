/*
 * Retrofit converter that serializes a protobuf message to its binary bytes and sends them as a
 * request body typed application/x-protobuf.
 */
package com.norlaro.lib_common.api.http;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * protobuf编码器
 *
 */

final class ProtoRequestBodyConverter<T extends MessageLite> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");


    @Override
    public RequestBody convert(T value) throws IOException {
        // The whole message is encoded into memory before the body is built.
        byte[] bytes = value.toByteArray();
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
