package com.pelmezo.ktv.navigate.config;

import com.pelmezo.ktv.StringListCallback;

import java.util.List;

/**
 * The fragment destinations of module biz_party, as JSON (route path -> Destination) that
 * NavigatorConfig.initRouters parses. NavigatorConfig finds this class by its package.
 */
public class BizPartyDestinations implements StringListCallback {

    @Override
    public void onListReady(List<String> names) {
        names.add("{"
                + "\"/biz_party/PartyHomeFragment\":{\"id\":1537603217,\"path\":\"/biz_party/PartyHomeFragment\",\"className\":\"com.pelmezo.biz_party.fragment.PartyHomeFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_party/PartyThemeFragment\":{\"id\":1629937353,\"path\":\"/biz_party/PartyThemeFragment\",\"className\":\"com.pelmezo.biz_party.fragment.PartyThemeFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_party/ElectronicFragment\":{\"id\":975413296,\"path\":\"/biz_party/ElectronicFragment\",\"className\":\"com.pelmezo.biz_party.fragment.ElectronicFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false}"
                + "}");
    }
}
