/*
 * Retrofit converter that reads the entire response body and decodes it into a protobuf message
 * with the supplied parser, closing the body afterward.
 */
package com.norlaro.lib_common.api.http;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * protobuf解码器
 *
 */

final class ProtoResponseBodyConverter<T extends MessageLite> implements Converter<ResponseBody, T> {
    private final Parser<T> parser;
    @Nullable
    private final ExtensionRegistryLite registry;

    ProtoResponseBodyConverter(Parser<T> parser, @Nullable ExtensionRegistryLite registry) {
        this.parser = parser;
        this.registry = registry;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return parser.parseFrom(value.bytes());
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes become an unchecked RuntimeException wrapping the parse error
            // instead of the declared IOException.
            throw new RuntimeException(e);
        } finally {
            // Runs on success and failure alike, so the body is released even when parsing throws.
            value.close();
        }
    }
}
