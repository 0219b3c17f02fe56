package com.pelmezo.android.stb.tvutil.system;

import java.lang.reflect.Method;

/**
 * Reads the box's system properties (android.os.SystemProperties, a hidden API) by reflection.
 */
public class SystemProperties {
    public static final SystemProperties INSTANCE = new SystemProperties();

    public static SystemProperties getInstance() {
        return INSTANCE;
    }

    /** Returns def when the property is unset, empty or cannot be read. */
    public String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? def : value;
        } catch (Exception e) {
            return def;
        }
    }
}
