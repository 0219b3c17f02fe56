package com.pelmezo.ktv;

import java.lang.reflect.Type;

/**
 * 自定义反序列
 *
 */
public interface ObjectDeserializer {

    /**
     * 反序列成object
     */
    <T> T deserialize(JsonParser parser, Type type, Object fieldName);

    /**
     * 返回token
     */
    int getMatchToken();
}
