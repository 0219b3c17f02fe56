/*
 * Shared static tables for routing: route group classes, route metadata by string key in two maps,
 * provider instances by class, interceptor classes by priority and interceptor instances. All of
 * them are created once, when the class loads.
 */
package com.pelmezo.ktv;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouterTables {
    public static Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap();
    public static Map<String, RouteMeta> routes = new HashMap<>();
    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> nameRoutes = new HashMap<>();
    /**
     * A UniqueKeyMap built with a message for two interceptors given the same priority.
     */
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsByPriority = new UniqueKeyMap<>("More than one interceptors use same priority [%s]");
    public static List<IInterceptor> interceptors = new ArrayList<>();
}
