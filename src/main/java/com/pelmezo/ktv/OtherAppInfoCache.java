/*
 * Reads third-party app entries stored as JSON in the key-value preferences and prepares them for
 * display. readCachedAppInfo parses the stored string into a BaseResponse and returns its data
 * list, and can also push that list to ThirdAppManager. getOtherAppList calls it only when the
 * address config enables third-party apps, then sets each entry's install state and parsed remark.
 * The lazily created singleton takes its serializer from AppConfig once.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class OtherAppInfoCache {
    public static OtherAppInfoCache instance;
    public JsonSerializer2 serializer;

    public OtherAppInfoCache() {
        serializer = AppConfig.getInstance().getSerializer();
    }

    public static OtherAppInfoCache getInstance() {
        if (instance == null) {
            synchronized (OtherAppInfoCache.class) {
                if (instance == null) {
                    instance = new OtherAppInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the stored text parses to nothing or its data list is null; in those cases
     * needMap skips the ThirdAppManager update.
     */
    public List<OtherAppInfo> readCachedAppInfo(String appinfo, boolean needMap) {
        BaseResponse<List<OtherAppInfo>> response = serializer.fromJson(KvStore.getInstance().getPreferences().getString(appinfo, ""),
                new com.alibaba.fastjson.TypeReference<BaseResponse<List<OtherAppInfo>>>() {
                });
        if (response == null) {
            return null;
        }
        List<OtherAppInfo> appInfos = response.data;
        if (appInfos == null) {
            return null;
        }
        if (needMap) {
            ThirdAppManager.getInstance().updateAppList(appInfos);
        }
        return appInfos;
    }


    /**
     * Always returns a new list, which is empty when third-party apps are disabled or nothing is
     * cached.
     */
    public List<OtherAppInfo> getOtherAppList() {
        AddressManager.AddressConfig addressConfig = AddressManager.getInstance().getAddressConfig();
        boolean h = addressConfig.isThirdAppEnabled();
        List<OtherAppInfo> lists = new ArrayList();
        if (h) {
            List<OtherAppInfo> cachedAppInfos = readCachedAppInfo("other_app_info", false);
            if (cachedAppInfos != null && cachedAppInfos.size() > 0) {
                for (int i = 0; i < cachedAppInfos.size(); i++) {
                    // Each entry is updated in place, so it carries the current install flag and a
                    // RemarkInfo parsed from its own JSON remark.
                    boolean installed = PackageUtils.isPackageInstalled(cachedAppInfos.get(i).getPkg());
                    cachedAppInfos.get(i).setInstalled(installed);
                    RemarkInfo remarkInfo = serializer.fromJson(cachedAppInfos.get(i).getJsonRemark(), RemarkInfo.class);
                    cachedAppInfos.get(i).setJsonRemarkInfo(remarkInfo);
                }
                lists.addAll(cachedAppInfos);

            }
        }
        return lists;
    }


}
