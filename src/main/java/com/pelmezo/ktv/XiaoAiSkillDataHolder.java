/*
 * Loads the instant item configuration once per instance and hands its items to registered
 * callbacks. load tries the server first, and a good server response is also saved to a local
 * file. When the server gives nothing usable, load falls back to that file. Either way, items
 * whose type is not 1 are removed in place before use. Callbacks registered before a config is set
 * are notified when it is assigned, and callbacks added afterwards receive the current items at
 * once. The loaded flag is set even when both sources fail or an exception is thrown, so a failed
 * load is not retried on the same instance.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantConfig;
import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class XiaoAiSkillDataHolder {

    /**
     * Copy-on-write, so notifyListeners can iterate while callbacks add or remove themselves.
     */
    public final List<XiaoAiItemCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile for the unlocked first check in load; the second check inside the lock keeps the
     * fetch from running twice.
     */
    public volatile boolean loaded;
    public XiaoAiInstantConfig config;

    /**
     * Removes in place every item that is null or not of type 1, and returns how many remain.
     * Items of types 1, 2 and 1 leave two. A null or empty list returns 0 unchanged.
     */
    public static int filterItems(List<XiaoAiInstantItem> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        Iterator<XiaoAiInstantItem> it = list.iterator();
        while (it.hasNext()) {
            XiaoAiInstantItem item = it.next();
            if (!isValidItem(item)) {
                it.remove();
            }
        }
        return list.size();
    }

    public void removeListener(XiaoAiItemCallback callback) {
        listeners.remove(callback);
    }

    public final void notifyListeners() {
        for (XiaoAiItemCallback listener : listeners) {
            // config must be set before this runs; load calls it only right after assigning
            // config.
            listener.onItems(config.getData());
        }
    }

    public XiaoAiSkillDataHolder() {
    }

    /**
     * Returns null for empty content, a missing serializer, a parse failure or an errcode other
     * than 200, so load treats all of these as no cache.
     */
    public final XiaoAiInstantConfig loadLocalConfig() {
        String content = DbUtils.readTextFile(StoragePaths3.skillJsonPath);
        if (content == null || content.length() == 0) {
            Logger3.error(TAG, "load local config failed, content is empty");
            return null;
        }
        XiaoAiInstantConfig config = null;
        try {
            JsonSerializer2 parser = AppConfig.getInstance().getJsonSerializer();
            if (parser != null) {
                config = parser.fromJson(content, XiaoAiInstantConfig.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (config != null && config.getErrcode() == 200) {
            return config;
        }
        Logger3.error(TAG, "load local config failed: " + (config == null ? null : config.getErrmsg()));
        return null;
    }

    public static boolean isValidItem(XiaoAiInstantItem item) {
        return item != null && item.getType() == 1;
    }

    public void addListener(XiaoAiItemCallback callback) {
        // A duplicate registration is ignored. A new callback gets the current items immediately
        // when a config is already set.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
            if (config != null) {
                callback.onItems(config.getData());
            }
        }
    }

    public void load() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (!loaded) {
                try {
                    XiaoAiInstantConfig remoteConfig = fetchRemoteConfig();
                    // A remote config with no type 1 items counts as a failure, the same as no
                    // response.
                    if (remoteConfig == null || filterItems(remoteConfig.getData()) <= 0) {
                        XiaoAiInstantConfig localConfig = loadLocalConfig();
                        if (localConfig != null && filterItems(localConfig.getData()) > 0) {
                            Logger3.info(TAG, "use cached config");
                            // Listeners already registered are notified here; later
                            // addListener calls also deliver this config.
                            this.config = localConfig;
                            notifyListeners();
                        }
                        Logger3.info(TAG, "load config failed, will not show xiaoai-instant");
                        return;
                    }
                    Logger3.info(TAG, "use remote config");
                    this.config = remoteConfig;
                    notifyListeners();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Set in finally, so a thrown exception also marks loading as done.
                    loaded = true;
                }
            }
        }
    }

    public static XiaoAiSkillDataHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    private static final String TAG = "XiaoAiSkillDataHolder";

    public static XiaoAiInstantConfig fetchRemoteConfig() {
        String url = ServerUrls.baseUrl + "/bar/xiaoai/resource";
        Map<String, String> params = new HashMap<>();
        params.put("ktv_id", AddressManager.getInstance().getKtvId());
        params.put("versionCode", String.valueOf(GlobalConfig.versionCode));
        XiaoAiInstantConfig config = XiaoAiConfigClient.getInstance().requestConfig(url, params);
        Logger3.info(TAG, " url " + url + " config  " + config);
        // filterItems strips the config's data in place, so the returned config holds only type 1
        // items as well as the saved file.
        if (config != null && config.getErrcode() == 200 && filterItems(config.getData()) > 0) {
            JsonSerializer2 parser = AppConfig.getInstance().getJsonSerializer();
            if (parser != null) {
                String content = parser.toJsonText(config);
                if (StringUtils2.isNotEmpty(content)) {
                    // Only a response with errcode 200 and type 1 items is saved; loadLocalConfig
                    // reads this file as the fallback.
                    DbUtils.writeText(StoragePaths3.skillJsonPath, content);
                }
            }
        }
        return config;
    }

    public static final class InstanceHolder {
        public static final XiaoAiSkillDataHolder instance = new XiaoAiSkillDataHolder();

        public static XiaoAiSkillDataHolder getInstance() {
            return instance;
        }
    }
}
