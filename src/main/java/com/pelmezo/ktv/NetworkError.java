/*
 * Maps numeric network error codes to user-facing messages held in a static table. fromCode looks
 * a code up, and getMessage falls back to shared texts for codes without an entry.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络错误信息
 */
public class NetworkError {
    /**
     * Double-brace initialisation fills the shared map once, when the class loads. Each entry's
     * key equals the code passed to its constructor.
     */
    public static Map<Integer, NetworkError> messages = new HashMap<Integer, NetworkError>() {
        {
            put(-10, new NetworkError(-10, "网络连接超时，小爱需要更好的网络环境哦!"));
            put(-11, new NetworkError(-11, "网络接收数据出错，小爱需要更好的网络环境哦!"));
            put(-12, new NetworkError(-12, "网络发送数据出错，小爱需要更好的网络环境哦!"));
            put(-15, new NetworkError(-15, "网络出错，小爱需要更好的网络环境哦!"));
            put(-18, new NetworkError(-18, "网络接收数据超时，小爱需要更好的网络环境哦!"));
            put(-19, new NetworkError(-19, "网络发送数据超时，小爱需要更好的网络环境哦!"));
            put(-20, new NetworkError(-20, "网络服务超时，小爱需要更好的网络环境哦!"));
            put(-22, new NetworkError(-22, "与服务器通讯失败，小爱需要更好的网络环境哦!"));
            put(-23, new NetworkError(-23, "网络获取数据失败，小爱需要更好的网络环境哦!"));
            put(101, new NetworkError(101, "网络出错，请确认网络环境哦!"));
        }
    };

    public NetworkError(int code, String message) {
        // The code argument is not stored; only the message is kept.
        this.message = message;
    }

    public static NetworkError fromCode(int errno) {
        // Zero means no error, so it yields null without a lookup.
        if (errno == 0) return null;
        return messages.get(errno);
    }

    public static String getMessage(int errno) {
        NetworkError e = fromCode(errno);
        if (e != null) return e.message;
        // Unknown codes above 101, such as 404, reuse the message for 101. Unknown codes below it,
        // such as -30 or 5, get the general text returned at the end.
        if (errno > 101) return fromCode(101).message;
        if (errno == 0) return null;
        return "网络出错啦，小爱需要网络正常才能给您更好的体验呢";
    }

    public String message;
}
