package com.pelmezo.ktv;

import android.util.Log;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.HashMap;

public class FastJsonParser implements JsonSerializer2 {
    @Override
    public <T> T fromJson(String cls, Class<T> clazz) {
        // Stays null when parsing throws; the failure is logged with the input text and target
        // class.
        T obj = null;
        try {
            obj = JsonUtil.parseObject(cls, clazz);
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e("FastJsonParserImpl", "parseObject(String json, Class<T> clazz) Exception " + e.getMessage() + " json " + cls + " clazz " + clazz);
        }
        return obj;
    }

    @Override
    public <T> HashMap toMap(T t) {
        String json = toJsonText(t);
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
        T obj = null;
        try {
            obj = JsonUtil.parseObject(text, type, new Feature[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] toBytes(Object object, Type cls) {
        // Starts as an empty array, so a serialization failure yields zero bytes rather than null.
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
            // Unlike toJsonText, this keeps map entries whose value is null in the output.
            json = JsonUtil.toJsonString(object, new SerializerFeature[]{SerializerFeature.WriteMapNullValue});
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


}
