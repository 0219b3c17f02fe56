package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * request Body Converter
 */
public class JsonRequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public JsonSerializer2 jsonParser;
    public Type type;

    public JsonRequestBodyConverter(JsonSerializer2 jsonParser, Type type) {
        this.jsonParser = jsonParser;
        this.type = type;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(MEDIA_TYPE, jsonParser.toBytes(value, type));
    }
}
