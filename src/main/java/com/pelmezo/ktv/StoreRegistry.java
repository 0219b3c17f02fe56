/*
 * Keeps one store per package name in a shared static map. The first request for a name creates a
 * PackageStore, and later requests return that same object. Lookup and creation run under one
 * lock, so two threads cannot create two stores for the same name.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例
 * 按包名区分，每个包一个存储
 *
 */
@Deprecated
public abstract class StoreRegistry implements KvStore2 {

    public static final Map<String, StoreRegistry> instances = new HashMap<>();
    public static final Object lock = new Object();

    /**
     * 获取当前包名的包存储
     */
    public static StoreRegistry getInstance(Context context) {
        // The application context is used when one is available; otherwise the given context is
        // used. Its package name then selects the store.
        Context appContext = context.getApplicationContext();
        if (null != appContext) {
            context = appContext;
        }

        return getInstanceByPackage(context, context.getPackageName());
    }

    /**
     * 获取某个包的包存储
     *
     * @param context 上下文
     * @param name    包名
     * @return 返回一个存储对象
     */
    public static StoreRegistry getInstanceByPackage(Context context, String name) {
        synchronized (lock) {
            StoreRegistry instance = instances.get(name);
            if (null == instance) {
                instance = new PackageStore(context, name);
                instances.put(name, instance);
            }
            return instance;
        }
    }
}
