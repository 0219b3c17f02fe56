/*
 * Tracks users who logged in through WeChat and their head image URLs, keyed by union ID.
 * fetchWechatUsers fills users and headImgUrls from a remote list. dispatch routes request fields:
 * "update" parses one user from JSON and caches only its image, while "login" starts a fetch.
 * syncUsers empties the image cache, then on the IO executor posts a logout for each listed user
 * and clears the list.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.syrilor.ktv.feature.entity.network.response.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 用户登录(微信)账户管理： 1） 拉取登录用户列表并缓存头像； 2）退出登录信息同步服务器
 */
public class UserManager {

    private static final String TAG = "UserManager";
    public List<UserInfo> getUsers() {
        return users;
    }

    /**
     * Filled by fetchWechatUsers; getUsers returns this same list, so callers see later changes.
     */
    public final List<UserInfo> users = new ArrayList<>();

    /**
     * Union ID to head image URL; fetchWechatUsers also uses it to skip users already known.
     */
    public final Map<String, String> headImgUrls = new HashMap<>();

    public UserManager() {
        new AtomicLong( 0L);
    }

    public static final class Holder {
        public static UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {
        return Holder.instance;
    }

    /**
     * Returns at once when there are no users, leaving the image cache as it is. The cache is
     * cleared on the calling thread; logouts and the list clear happen later on the IO executor,
     * each logout with the same session ID.
     */
    public void syncUsers() {
        if (ListUtils.isEmpty(users)) {
            return;
        }

        clearHeadImgs();

        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String session = ServiceLocator.getPlayService().getSessionId();
                for (UserInfo info : users) {
                    postLogout(info.getUnionId(), session);
                }
                users.clear();
            }
        });
    }

    public void fetchWechatUsers() {
        ApiRequester.getInstance().request(new Callback<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> userInfos) {
                // Only users with no cached image are added, so a user cached through update never
                // joins users, and a union ID repeated in one response is added once.
                if (null != userInfos) {
                    for (UserInfo info: userInfos) {
                        if (!headImgUrls.containsKey(info.getUnionId())) {
                            cacheHeadImg(info);
                            users.add(info);
                        }
                    }
                } else {
                    AppLogger.debug(TAG, "获取微信登录用户列表为空");
                }
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    public NanoHTTPD.Response dispatch(String field, String paramsJson,
                                 final Map<String, Object> resultMap) {

        // Returns null on every path; results go into resultMap. update sets its own result and
        // returns early; login and any other field get OK.
        switch (field) {
            case "update":
                loadUserInfo(resultMap, paramsJson);
                return null;

            case "login": {
                fetchWechatUsers();
            }
                break;
        }

        ResponseHelper.setResult(resultMap, ResponseCode.OK);
        return null;
    }

    public final void cacheHeadImg(UserInfo userInfo) {
        headImgUrls.put(userInfo.getUnionId(), userInfo.getHeadImgUrl());
    }

    /**
     * Returns an empty string when the cache is empty, but null for a missing ID while the cache
     * has entries.
     */
    public String getHeadImgUrl(String openId) {
        if (null != headImgUrls && headImgUrls.size() != 0) {
            return headImgUrls.get(openId);
        }

        return "";
    }

    public final void clearHeadImgs() {
        if (null != headImgUrls && headImgUrls.size() > 0) {
            headImgUrls.clear();

        }
    }

    /**
     * Sets exactly one result: ERR_PARAMETER for empty input, ERR_INTERNAL when parsing yields
     * null or throws, otherwise OK after caching the head image.
     */
    public final void loadUserInfo(Map<String, Object> result, String paramsJson) {

        try {
            if (StringUtils4.isEmpty(paramsJson)) {
                ResponseHelper.setResult(result, ResponseCode.ERR_PARAMETER.code,
                        ResponseCode.ERR_PARAMETER.message);
                return;
            }

            final UserInfo userInfo = AppConfig.getInstance().getGson()
                    .fromJson(paramsJson, UserInfo.class);

            if (null == userInfo) {
                AppLogger.error(TAG,  "  userInfo is null ");
                ResponseHelper.setResult(result, ResponseCode.ERR_INTERNAL.code,
                        ResponseCode.ERR_INTERNAL.message);
                return;
            }

            cacheHeadImg(userInfo);

            ResponseHelper.setResult(result, ResponseCode.OK.code, ResponseCode.OK.message);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(TAG, "Exception "+e.getMessage());
            ResponseHelper.setResult(result,
                    ResponseCode.ERR_INTERNAL.code,
                    ResponseCode.ERR_INTERNAL.message);
        }

    }

    /**
     * Sends the device MAC address, the session ID and the union ID (under openid), and only logs
     * the text reply; syncUsers calls this from the IO executor.
     */
    public final void postLogout(String unionId, String sessionId) {
        Map<String, String> map = new HashMap<>();
        map.put("mac_id", NetworkUtils2.getMacAddress());
        map.put("session", sessionId);
        map.put("openid", unionId);
        String url = ServerUrls.userLogoutUrl;
        String backResult = KtvApiClient.getInstance().fetchText(url, map);
        AppLogger.debug(TAG, "loginOut :" + backResult);
    }

}
