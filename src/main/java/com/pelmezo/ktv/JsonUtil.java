package com.pelmezo.ktv;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON text to and from beans, with fastjson.
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    public static String toJsonString(Object object, SerializerFeature... features) {
        return JSON.toJSONString(object, features);
    }

    public static byte[] toJsonBytes(Object object, SerializerFeature... features) {
        return JSON.toJSONBytes(object, features);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T parseObject(String json, Type type, Feature... features) {
        return JSON.parseObject(json, type, features);
    }

    public static <T> T parseObject(String json, com.alibaba.fastjson.TypeReference<T> typeReference, Feature... features) {
        return JSON.parseObject(json, typeReference.getType(), features);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
