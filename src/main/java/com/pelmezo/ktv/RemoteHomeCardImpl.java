package com.pelmezo.ktv;

import com.alibaba.fastjson.TypeReference;
import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 从服务端获取首页卡片数据。成功的原始数据按屏幕方向存入 HomeCardLoader 读取的键，供下次启动使用。
 */
public class RemoteHomeCardImpl implements HomeCardCallback {

    @Override
    public void onHomeCardsResult(int screenCode, Callback<List<HomeCardBean>> callback) {
        HomeApi homeApi = OkHttpFactory.getInstance().createService(HomeApi.class);
        homeApi.fetchHome(screenCode).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String text = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        text = response.body().string();
                    }
                } catch (Exception e) {
                    AppLogger.error("RemoteHomeCardImpl", "read home cards: " + e.getMessage());
                }
                BaseResponse<List<HomeCardBean>> homeCards = text == null ? null
                        : AppConfig.getInstance().getJsonParser().fromJson(text, new TypeReference<BaseResponse<List<HomeCardBean>>>() {
                        });
                if (homeCards == null || homeCards.result == null) {
                    callback.onError("home cards: http " + response.code());
                    return;
                }
                // 缓存原始数据，键与 HomeCardLoader 读取的一致
                if (ScreenUtil.isRotated(screenCode)) {
                    KvStore.getInstance().put("VERTICAL_HOME_CARD_DATA_KEY", text);
                } else {
                    KvStore.getInstance().put("HOME_CARD_DATA_KEY", text);
                }
                callback.onSuccess(homeCards.result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
