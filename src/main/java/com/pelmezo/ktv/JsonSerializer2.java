/*
 * Declares a JSON conversion contract: objects to text or bytes, text back to typed objects
 * through a class, a Type or a fastjson TypeReference, and objects to maps.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;
import java.util.HashMap;

public interface JsonSerializer2 {

    String toJson(Object object);

    byte[] toBytes(Object object, Type type);

    <T> T fromJson(String jsonStr, com.alibaba.fastjson.TypeReference<T> typeReference);

    <T> T fromJson(String jsonStr, Class<T> type);

    <T> T fromJson(String json, Type beanType);

    <T> HashMap toMap(T o);

    String toJsonText(Object object);

}
