/*
 * Collects Gson settings in public mutable fields and turns them into a Gson in create(). The
 * factory list is assembled in a fixed order: the hierarchy factories reversed, then the tail
 * factories, then up to three date adapters built from datePattern or from the date and time
 * styles. create() builds a fresh list each time, so it can be called again after further changes.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson 实例的构造器。
 */
public final class GsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final Map<Type, InstanceCreator<?>> typeAdapters = new HashMap<>();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    public final List<TypeAdapterFactory> tailFactories = new ArrayList<>();
    public boolean serializeNulls = false;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean escapeHtml = false;
    public boolean complexMapKeys = false;
    /**
     * Pretty printing starts on, while every other boolean switch here starts false.
     */
    public boolean prettyPrinting = true;
    public boolean lenient = false;
    public boolean versioned = false;
    public boolean nullsSafe = false;
    public String datePattern;  // 日期格式

    // 日期格式
    public GsonConfigBuilder setDatePattern(String pattern) {
        this.datePattern = pattern;
        return this;
    }

    // 构建 Gson 实例
    public Gson create() {
        List<TypeAdapterFactory> factories = new ArrayList<>();
        factories.addAll(hierarchyFactories);
        // Puts the last-added hierarchy factory first in the list handed to Gson. Only this local
        // copy is reversed, so hierarchyFactories keeps its order.
        Collections.reverse(factories);
        factories.addAll(tailFactories);
        addDateAdapters(datePattern,dateStyle, timeStyle, factories);
        return new Gson(excluder, fieldNamingPolicy, typeAdapters,
                serializeNulls, escapeHtml, versioned, prettyPrinting, lenient, nullsSafe,
                complexMapKeys, longPolicy, factories);
    }

    // 添加日期适配器
    public final void addDateAdapters(String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories) {
        DefaultDateTypeAdapter dateAdapater =null;
        if (datePattern != null && !"".equals(datePattern.trim())) {//判断 datePattern 是否为空
            dateAdapater = new DefaultDateTypeAdapter(datePattern);
        } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {//当datePattern为空才会走看其他方式
            // Both styles must differ from DateFormat.DEFAULT. For example, dateStyle SHORT with
            // timeStyle DEFAULT adds no adapter and returns with factories unchanged.
            dateAdapater = new DefaultDateTypeAdapter(dateStyle, timeStyle);
        } else {
            return;
        }
        // One adapter instance serves java.util.Date, Timestamp and java.sql.Date, each through
        // its own factory appended after the tail factories.
        factories.add(TypeAdapters.newFactory(TypeToken.get(java.util.Date.class), dateAdapater));
        factories.add(TypeAdapters.newFactory(TypeToken.get(Timestamp.class), dateAdapater));
        factories.add(TypeAdapters.newFactory(TypeToken.get(java.sql.Date.class), dateAdapater));
    }
}
