/*
 * Turns a Retrofit response body into an object of the stored type. It reads the whole body as
 * UTF-8 text and hands that text to JsonSerializer2 with the type.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import retrofit2.Converter;

/**
 * response Body Converter
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public JsonSerializer2 jsonParser;
    public Type type;
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Create a new {@link JsonResponseBodyConverter} instance using the specified {@link JsonSerializer2}
     * for deserialization only.
     */
    public JsonResponseBodyConverter(JsonSerializer2 jsonParser, Type type) {
        this.jsonParser = jsonParser;
        this.type = type;
    }


    @Override
    public T convert(ResponseBody body) throws IOException {
        try {
            BufferedSource bufferedSource = Okio.buffer(body.source());
            // The body is decoded as UTF-8 whatever charset it declares, and it is read fully into
            // memory before parsing starts.
            String jsonString = bufferedSource.readUtf8();
            bufferedSource.close();
            return jsonParser.fromJson(jsonString, type);
        } finally {
            // This runs even when reading or parsing throws, so the body is closed on every path.
            body.close();
        }
    }
}
