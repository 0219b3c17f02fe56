package com.pelmezo.ktv;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * json转换工具
 */
public class JsonUtil2 {

    public static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        // Every Date field goes through this one pattern, with 24-hour hours.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gson = builder.create();
    }

    /**
     * 将实体类bean转成json格式字符串
     *
     * @param bean 实体类bean
     * @return json格式字符串
     */
    public static String toJson(Object bean) {
        // Gives null only if the builder produced no converter.
        return gson != null ? gson.toJson(bean) : null;
    }

    /**
     * 解析json字符串为实体类bean
     *
     * @param json  json字符串
     * @param clazz 转换后的实体类对象
     * @param <T>   泛型
     * @return 对象实体类
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // The result is typed by clazz, and the method gives null only when there is no converter.
        return gson != null ? gson.fromJson(json, clazz) : null;
    }

}
