/*
 * Adapts JsonUtil parsing and serialization to the JsonSerializer2 interface, catching exceptions
 * so callers get a fallback value instead of a throw. The parse and serialize methods return null
 * on failure, while toBytes returns an empty array. toMap chains the two directions, turning an
 * object into JSON text with toJsonText and parsing that text back into a HashMap.
 */
package com.pelmezo.ktv;

import android.util.Log;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.HashMap;

public class FastJsonParser implements JsonSerializer2 {
    @Override
    public <T> T fromJson(String json, Class<T> clazz) {
        T result = null;
        try {
            result = JsonUtil.parseObject(json, clazz);
        }
        catch (Exception e) {
            e.printStackTrace();
            // Logs the full input text and target class along with the message, so a failed parse
            // can be reproduced from the log.
            Log.e("FastJsonParserImpl", "parseObject(String json, Class<T> clazz) Exception " + e.getMessage() + " json " + json + " clazz " + clazz);
        }
        return result;
    }

    @Override
    public <T> HashMap toMap(T t) {
        String json = toJsonText(t);
        // Unlike the other methods, this parse is not wrapped in try/catch, so its exceptions
        // reach the caller.
        return JsonUtil.parseObject(json, HashMap.class);
    }

    @Override
    public String toJsonText(Object obj) {
        String json = null;
        try {
            json = JsonUtil.toJsonString(obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public <T> T fromJson(String text, com.alibaba.fastjson.TypeReference<T> type) {
        T result = null;
        try {
            result = JsonUtil.parseObject(text, type, new Feature[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public byte[] toBytes(Object object, Type cls) {
        // Starts as an empty array so that a failed serialization yields zero bytes rather than
        // null.
        byte[] bytes = new byte[0];
        try {
            bytes = JsonUtil.toJsonBytes(object, new SerializerFeature[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public <T> T fromJson(String text, Type cls) {
        // On a parse failure this overload returns null, like the other fromJson overloads.
        T t = null;
        try {
            t = JsonUtil.parseObject(text, cls, new Feature[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    public String toJson(Object object) {
        String json = null;
        try {
            // WriteMapNullValue makes fastjson write null-valued entries and fields as explicit
            // nulls; toJsonText passes no features, so its output leaves them out.
            json = JsonUtil.toJsonString(object, new SerializerFeature[]{SerializerFeature.WriteMapNullValue});
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


}
