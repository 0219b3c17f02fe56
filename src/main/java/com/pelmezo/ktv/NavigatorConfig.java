/*
 * Builds a global route table through reflection. initRouters gets from scanClassNames every class
 * in the app's dex whose name starts with the config package. It creates each one through its
 * public no-argument constructor as a StringListCallback, which appends JSON strings to one shared
 * list. Each string is then parsed as a map of keys to Destination objects and merged into the
 * static destinations map, which isMainTabClass later searches. Any exception stops initRouters
 * and is only logged, leaving whatever was merged up to that point.
 */
package com.pelmezo.ktv;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.syrilor.ktv.feature.navigator.Destination;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 导航的配置
 * </p>
 */
public class NavigatorConfig {
    /**
     * getDestinations hands out this same instance, not a copy, so callers see and can change the
     * live routes.
     */
    public static HashMap<String ,Destination> destinations = new HashMap<String, Destination>();

    /**
     * 获取所有的 Destination
     *
     * @return
     */
    public static HashMap<String, Destination> getDestinations() {
        return destinations;
    }


    /**
     * 扫描配置类，解析其json数组里的所有Router路由
     */
    public static void initRouters() {
        try {
            List<String> objs = new ArrayList<>();
            // Prefix matching also picks up nested and inner classes; each match must have a
            // public no-argument constructor and implement StringListCallback, or the exception
            // ends the whole loop.
            Set<String> routerMap = scanClassNames("com.pelmezo.ktv.navigate.config");
            AppLogger.info("NavigatorConfig", " routerMap " + (routerMap != null ? routerMap.size() : 0));
            if (routerMap != null && routerMap.size() > 0) {
                for (String clsName : routerMap) {
                    var cls = Class.forName(clsName);
                    var clsInstance = cls.getConstructor().newInstance();
                    var config = (StringListCallback) clsInstance;
                    // Every config class appends to the same objs list, so the order of the
                    // strings follows the order in which the classes are visited.
                    config.onListReady(objs);
                }
            }

            if (objs.size() > 0) {
                for (String s : objs) {
                    if (TextUtils.isEmpty(s)) {
                        AppLogger.info("NavigatorConfig", "  nav " + s);
                        continue;
                    }
                    // The anonymous TypeReference keeps the generic type so that values are parsed
                    // as Destination; the empty Feature array adds no parser features.
                    var map = JsonUtil.parseObject(s, new TypeReference<HashMap<String, Destination>>() {
                    }, new Feature[0]);
                    AppLogger.info("NavigatorConfig", " destinationMap  " + (map != null ? map.size() : 0));
                    if (map != null && map.size() > 0) {
                        // putAll replaces keys that are already present, and HashSet iteration
                        // order is unspecified, so the winner among duplicate keys from different
                        // config classes is not fixed.
                        destinations.putAll(map);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.info("NavigatorConfig", " Exception " + ex.getMessage());
        }
    }

    /**
     * 扫描dex中以packageName开头的类名
     *
     * @param packageName
     * @return
     */
    public static Set<String> scanClassNames(String packageName) {
        Set<String> result = new HashSet<>();
        try {
            var packageManager = AppContext.getContext().getPackageManager();
            var info = packageManager.getApplicationInfo(AppContext.getContext().getPackageName(), 0);
            // The DexFile is opened on the installed package file at sourceDir, and each class
            // name in it is matched against the prefix.
            DexFile dexfile = new DexFile(info.sourceDir);//是一个dex文件
            try {
                Enumeration<String> entries = dexfile.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement();
                    if (name.startsWith(packageName)) {
                        result.add(name);
                    }
                }
            } finally {
                // The dex file is closed even if enumeration throws.
                dexfile.close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            AppLogger.error("NavigatorConfig", "  NameNotFoundException " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            AppLogger.error("NavigatorConfig", "  IOException " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("NavigatorConfig", "  Exception " + e.getMessage());
        }
        // The set is never null; after any failure it holds the names collected before the error,
        // which may be none.
        return result;
    }

    /**
     * 是否是主tab
     *
     * @param pageName
     * @return
     */
    public static boolean isMainTabClass(String pageName) {
        // Linear scan: the result is true only if some non-null destination has exactly this class
        // name and its main-tab flag set. A null pageName throws from equals.
        for (Map.Entry<String, Destination> entry : destinations.entrySet()) {
            String key = entry.getKey();
            Destination destination = entry.getValue();
            if(destination == null) continue;
            String className = destination.getClassName();
            boolean isMainTab = destination.getIsMainTab();
            if (pageName.equals(className) && isMainTab == true) {
                return true;
            }
        }
        return false;
    }

}
