/*
 * Captures a generic type from an anonymous subclass and interns types in a shared concurrent
 * cache, so equal types resolve to a single stored Type instance.
 */
package com.pelmezo.ktv;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeReference2<T> {
    public static ConcurrentMap<Type, Type> TYPE_CACHE = new ConcurrentHashMap<Type, Type>(16, 0.75f, 1);

    // Runs after TYPE_CACHE is set, as the constructor needs it
    static {
        new TypeReference2<List<String>>() {
        }.getType();
    }

    public final Type type;

    public TypeReference2() {
        // Works only for a subclass with a concrete type argument, such as new
        // TypeReference2<List<String>>() {}; a plain instance has Object as its generic
        // superclass, so this cast throws.
        Type superClass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        Type cachedType = TYPE_CACHE.get(type);
        if (cachedType == null) {
            // putIfAbsent followed by get ensures that threads racing on the same type all end up
            // with the one Type stored first.
            TYPE_CACHE.putIfAbsent(type, type);
            cachedType = TYPE_CACHE.get(type);
        }

        this.type = cachedType;
    }

    public Type getType() {
        return type;
    }

    public static Type canonicalize(Type value) {
        Type cachedType = TYPE_CACHE.get(value);
        if (cachedType == null) {
            TYPE_CACHE.putIfAbsent(value, value);
            cachedType = TYPE_CACHE.get(value);
        }

        return cachedType;
    }
}
