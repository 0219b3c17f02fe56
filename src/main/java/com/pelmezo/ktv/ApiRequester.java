package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.network.response.UserInfo;
import com.syrilor.ktv.feature.entity.network.response.UserLoginQRResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the WeChat users logged in to this box's room (ServerUrls.userListUrl, asked with the
 * box's MAC and the play session as UserManager's logout is) on the IO executor.
 */
public class ApiRequester {
    private static final String TAG = "ApiRequester";
    private static final ApiRequester INSTANCE = new ApiRequester();

    public static ApiRequester getInstance() {
        return INSTANCE;
    }

    public void request(final Callback<List<UserInfo>> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("mac_id", NetworkUtils2.getMacAddress());
                map.put("session", ServiceLocator.getPlayService().getSessionId());
                String text = KtvApiClient.getInstance().fetchText(ServerUrls.userListUrl, map);
                UserLoginQRResponse response = StringUtils4.isEmpty(text) ? null
                        : JsonUtil.fromJson(text, UserLoginQRResponse.class);
                if (response == null || response.getErrcode() != 0) {
                    AppLogger.error(TAG, "user list: " + (response == null ? text : response.getErrmsg()));
                    callback.onError(response == null ? "no answer" : response.getErrmsg());
                    return;
                }
                callback.onSuccess(response.getData());
            }
        });
    }
}
