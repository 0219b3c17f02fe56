/*
 * Serves home-page cards from cached JSON in the key-value store. It picks the vertical or the
 * standard entry by screen orientation, parses it as a wrapped card list and hands the list to the
 * callback synchronously.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.alibaba.fastjson.TypeReference;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import java.util.List;

/**
 * @description 从本地读取首页卡片数据
 */
public class HomeCardLoader implements HomeCardCallback {


    @Override
    public synchronized void onHomeCardsResult(int screenCode, Callback<List<HomeCardBean>> callback) {
        String response = "";
        if (ScreenUtil.isRotated(screenCode)) {
            response = KvStore.getInstance().getPreferences().getString("VERTICAL_HOME_CARD_DATA_KEY", "");
        } else {
            response = KvStore.getInstance().getPreferences().getString("HOME_CARD_DATA_KEY", "");
        }
        BaseResponse<List<HomeCardBean>> homeCards = AppConfig.getInstance().getJsonParser().fromJson(response, new com.alibaba.fastjson.TypeReference<BaseResponse<List<HomeCardBean>>>() {
        });
        // A null parse result still goes through onSuccess, with null, instead of being reported
        // as a failure.
        if (homeCards == null) {
            ((Callback) callback).onSuccess(null);
            return;
        }
        ((Callback) callback).onSuccess(homeCards.result);
    }
}
