package com.pelmezo.ktv;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends both request and response bodies through the same DataParser for any type.
 */
public class ParserConverterFactory extends Z60.a {
    public final DataParser parser;

    public ParserConverterFactory(DataParser parser) {
        this.parser = parser;
    }

    public static ParserConverterFactory create(DataParser parser) {
        // Fails at creation instead of at the first conversion.
        if (parser == null) {
            throw new NullPointerException("lib_parser == null");
        } else {
            return new ParserConverterFactory(parser);
        }
    }

    @Override
    public Z60<ResponseBody, ?> a(Type type, Annotation[] annotations, m70 retrofit) {
        return new JsonResponseBodyConverter<>(this.parser, type);
    }

    @Override
    public Z60<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, m70 retrofit) {
        return new JsonRequestBodyConverter<>(this.parser, type);
    }
}
