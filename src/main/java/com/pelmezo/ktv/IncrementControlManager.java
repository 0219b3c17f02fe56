/*
 * Routes control messages by type to the atmosphere handler or the TV-controller service and
 * writes a result code into the caller's response map. Callers read the outcome from that map,
 * since dispatchMessage returns null.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * 分发 emoji 及增量化消息到相应模块
 */
public class IncrementControlManager {

    /**
     * The single instance is created when this holder class is first initialized, which the first
     * getInstance call triggers.
     */
    public static class InstanceHolder {
        public static final IncrementControlManager INSTANCE = new IncrementControlManager();

        public static IncrementControlManager getInstance() {
            return INSTANCE;
        }
    }

    public static IncrementControlManager getInstance() {
        return IncrementControlManager.InstanceHolder.getInstance();
    }


    /**
     * type must not be null, because a switch on a null String throws NullPointerException. Any
     * type not listed gets ERR_UNSUPPORTED.
     */
    public NanoHTTPD.Response dispatchMessage(String type, String content, Map<String, Object> responseMap) {
        //增量化控制器
        switch (type) {
            case "emoji":
                dealEmojiMessage(responseMap, content);
                break;
            case "giftpag":
            case "photopag":
            case "blesspag":
                dealIncrementMessage(responseMap, type, content);
                break;
            default:
                ResponseHelper.putResult(responseMap, ResponseCode.ERR_UNSUPPORTED);
                break;
        }
        // The return is always null; the response map carries the result.
        return null;
    }


    /**
     * 处理 emoji 消息
     */
    public final void dealEmojiMessage(Map<String, Object> responseMap, String message) {
        // An empty message gets ERR_PARAMETER. Any exception from handleOnlineJson is logged and
        // gets ERR_INTERNAL.
        try {
            if (StringUtils4.isEmpty(message)) {
                ResponseHelper.putResult(responseMap, ResponseCode.ERR_PARAMETER);
                return;
            }
            AtmosphereManager.getInstance().handleOnlineJson(message);

            ResponseHelper.putResult(responseMap, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("IncrementControlManager", "  Exception " + e.getMessage());
            ResponseHelper.putResult(responseMap, ResponseCode.ERR_INTERNAL);
        }
    }


    /**
     * 处理增量化消息（如giftpag，photopag,blesspag）
     *
     * @param type        消息类型
     */
    public final void dealIncrementMessage(Map<String, Object> responseMap, String type, String content) {
        try {
            if (StringUtils4.isEmpty(content)) {
                ResponseHelper.putResult(responseMap, ResponseCode.ERR_PARAMETER);
                return;
            }
            // The boolean result is only logged. OK is written whether the service returns true or
            // false; only an exception turns the result into ERR_INTERNAL.
            boolean result = ServiceLocator.getTvControllerService().handleIncrementMessage(type, content);
            AppLogger.info("IncrementControlManager", " dealIncrementMessage " + result);
            ResponseHelper.putResult(responseMap, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("IncrementControlManager", "  Exception " + e.getMessage());
            ResponseHelper.putResult(responseMap, ResponseCode.ERR_INTERNAL);
        }
    }


}
