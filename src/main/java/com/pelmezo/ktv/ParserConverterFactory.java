/*
 * Plugs a JsonSerializer2 into Retrofit. create checks the serializer once. After that, each time
 * Retrofit asks, the factory builds a fresh JsonResponseBodyConverter or JsonRequestBodyConverter
 * holding the shared parser and the requested type. This factory never returns null, so converter
 * factories registered after it are never reached for body conversion.
 */
package com.pelmezo.ktv;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends both request and response bodies through the same JsonSerializer2 for any type.
 */
public class ParserConverterFactory extends Converter.Factory {
    public final JsonSerializer2 parser;

    public ParserConverterFactory(JsonSerializer2 parser) {
        this.parser = parser;
    }

    public static ParserConverterFactory create(JsonSerializer2 parser) {
        // Fails at setup time rather than during a request when no serializer is supplied.
        if (parser == null) {
            throw new NullPointerException("lib_parser == null");
        } else {
            return new ParserConverterFactory(parser);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter<>(this.parser, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(this.parser, type);
    }
}
