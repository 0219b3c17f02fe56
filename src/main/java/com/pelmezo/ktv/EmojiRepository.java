/*
 * Provides a lazily created singleton that fetches the emoji list with a blocking Retrofit call.
 * The request goes to the configured base URL plus a fixed path and carries the app version code.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.outnet.OutNetResponse;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;

import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class EmojiRepository {
    public static EmojiRepository instance;

    public static EmojiRepository getInstance() {
        if (instance == null) {
            synchronized (EmojiRepository.class) {
                if (instance == null) {
                    instance = new EmojiRepository();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread until the call finishes. It returns the body's data list only on
     * HTTP 200 with a body. Any other code, a missing body or any exception gives null, and the
     * exception is printed rather than thrown.
     */
    public List<EmojiInfo> fetchEmojiList() {
        String requestUrl = ServerConfig.getInstance().getBaseUrl() + "/apollo/lark/stb/emoji";
        Call<OutNetResponse<List<EmojiInfo>>> call = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class).getEmojiList(requestUrl, String.valueOf(GlobalConfig.versionCode));
        try {
            Response<OutNetResponse<List<EmojiInfo>>> response = call.execute();
            if (response.code() == 200 && response.body() != null) {
                return response.body().data;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
