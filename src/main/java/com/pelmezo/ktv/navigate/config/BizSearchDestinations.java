package com.pelmezo.ktv.navigate.config;

import com.pelmezo.ktv.StringListCallback;

import java.util.List;

/**
 * The fragment destinations of module biz_search, as JSON (route path -> Destination) that
 * NavigatorConfig.initRouters parses. NavigatorConfig finds this class by its package.
 */
public class BizSearchDestinations implements StringListCallback {

    @Override
    public void onListReady(List<String> names) {
        names.add("{"
                + "\"/biz_search/search/SearchFragment\":{\"id\":682913229,\"path\":\"/biz_search/search/SearchFragment\",\"className\":\"com.pelmezo.biz_search.SearchFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_search/search/NormalInputFragment\":{\"id\":544759464,\"path\":\"/biz_search/search/NormalInputFragment\",\"className\":\"com.pelmezo.biz_search.NormalInputFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false}"
                + "}");
    }
}
