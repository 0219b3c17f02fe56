/*
 * Answers a remote pad, identified by devName, that asks to bind, unbind, verify a request or send
 * a heartbeat. The result code, message and optional JSON data go into the caller's resultMap
 * through ResponseHelper. The binding itself is the BindedDeviceInfo saved in PadConfig;
 * isPadBound and isRemoteBoundPad, inherited from PadBindManager, decide whether a request matches
 * it. Each binding change, and each matching heartbeat, posts the bound state to the
 * refresh_pad_binded_state MessageBus channel.
 */
package com.pelmezo.ktv;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;

import java.util.Map;

public class VodBindPadManager extends PadBindManager {

    /**
     * Holder idiom: JVM class initialisation creates INSTANCE once, on first use of
     * InstanceHolder, without explicit locking.
     */
    public static VodBindPadManager getInstance() {
        return VodBindPadManager.InstanceHolder.get();
    }

    /**
     * A mismatch writes UN_MATCH into resultMap but returns null, so callers must handle both
     * forms. When nothing is bound, the pad's data is saved and bound-true is posted. A repeat
     * bind from the same pad saves nothing and only replies.
     */
    public Map<String, Object> bindPad(String devName, String param, Map<String, Object> resultMap) {
        BindedDeviceInfo bindedDeviceInfo = new BindedDeviceInfo();
        if (isPadBound()) {
            if (!isRemoteBoundPad(devName)) {
                ResponseHelper.putResult(resultMap, ResponseCode.UN_MATCH.code, ResponseCode.UN_MATCH.message);
                return null;
            }
        } else {
            AppLogger.info("VodBindPadManager", "Bind success , data = " + param);

            // An empty param keeps the default BindedDeviceInfo created above.
            if (StringUtils4.isNotEmpty(param)) {
                bindedDeviceInfo = JsonUtil.fromJson(param, BindedDeviceInfo.class);
            }

            bindedDeviceInfo.setOs(true);
            bindedDeviceInfo.setMac(NetworkUtils2.getMacAddress());
            bindedDeviceInfo.setIb(true);
            // The bind time is stored in epoch milliseconds.
            bindedDeviceInfo.setT(System.currentTimeMillis());
            AppLogger.info("VodBindPadManager", "Vod Bind  Pad success , bindedDeviceInfo = " + bindedDeviceInfo);
            PadConfig.getInstance().saveBindedPadInfo(bindedDeviceInfo);
            MessageBus.get().channel("refresh_pad_binded_state", Boolean.class).postValue(true);
        }

        // The reply is built from bindedDeviceInfo. On a repeat bind that is a fresh unsaved
        // object, so only the device model, flags, MAC and IP go back.
        // The pad reads dn as the box's DeviceModel id (as PadConfig stores an older bind).
        DeviceModel model = DeviceModel.fromCode(Build.DEVICE);
        // When fromCode finds no model, the raw Build.DEVICE string is sent instead of an id.
        bindedDeviceInfo.setDn(model != null ? String.valueOf(model.getId()) : Build.DEVICE);
        bindedDeviceInfo.setIb(true);
        bindedDeviceInfo.setOs(true);
        bindedDeviceInfo.setMac(NetworkUtils2.getMacAddress());
        bindedDeviceInfo.setDi(NetworkUtils2.getLocalIpAddress(true));
        String responseDataString = JsonUtil.toJson(bindedDeviceInfo);
        AppLogger.info("VodBindPadManager", "Vod response  Pad , responseString = " + responseDataString);
        ResponseHelper.putResult(resultMap, ResponseCode.OK.code, ResponseCode.OK.message, responseDataString);
        return resultMap;
    }

    /**
     * A mismatch leaves the binding untouched; a match saves null as the bound info and posts
     * bound-false.
     */
    public Map<String, Object> unbindPad(String devName, Map<String, Object> resultMap) {

        if (!isRemoteBoundPad(devName)) {
            ResponseHelper.putResult(resultMap, ResponseCode.UN_MATCH.code, ResponseCode.UN_MATCH.message);
        } else {

            AppLogger.info("VodBindPadManager", "unBind success ");
            PadConfig.getInstance().saveBindedPadInfo(null);
            MessageBus.get().channel("refresh_pad_binded_state", Boolean.class).postValue(false);
            ResponseHelper.putResult(resultMap, ResponseCode.OK.code, ResponseCode.OK.message);
        }
        return resultMap;
    }

    /**
     * A bound pad asks to change its VOD address (type 0) or to clear its binding (type 1). When
     * the power-off password is on, the request needs the device password (INPUT_PWD without one,
     * PWD_ERROR for a wrong one); otherwise the pad must confirm first (NO_INPUT_PWD). Once
     * allowed, the box lets the pad go, as unbindPad does.
     */
    public Map<String, Object> verifyPadRequest(String devName, String param, Map<String, Object> resultMap) {
        if (!isRemoteBoundPad(devName)) {
            ResponseHelper.putResult(resultMap, ResponseCode.UN_MATCH.code, ResponseCode.UN_MATCH.message);
            return resultMap;
        }
        // An empty param becomes an empty object, so pwd is null and confirm is false.
        JSONObject request = StringUtils4.isNotEmpty(param) ? JSONObject.parseObject(param) : new JSONObject();
        String password = request.getString("pwd");
        String devicePassword = KvStore.getInstance().getPrefs().getString("setting_device_pwd", "");
        // Guarding needs both the power-off switch and a non-empty stored password; a stored
        // password with the switch off goes through the confirm path instead.
        boolean guarded = KvStore.getInstance().getPrefs().getBoolean("setting_device_pwd_powroff", false)
                && StringUtils4.isNotEmpty(devicePassword);
        if (guarded && StringUtils4.isEmpty(password)) {
            ResponseHelper.putResult(resultMap, ResponseCode.INPUT_PWD);
        } else if (guarded && !devicePassword.equals(password)) {
            ResponseHelper.putResult(resultMap, ResponseCode.PWD_ERROR);
        } else if (!guarded && !request.getBooleanValue("confirm")) {
            ResponseHelper.putResult(resultMap, ResponseCode.NO_INPUT_PWD);
        } else {
            // unbindPad repeats the match check, which passes here, and writes OK into the same
            // map.
            unbindPad(devName, resultMap);
        }
        return resultMap;
    }

    public Map<String, Object> heartBeat(String devName, Map<String, Object> resultMap) {
        if (!isRemoteBoundPad(devName)) {
            AppLogger.info("VodBindPadManager", "HeartBeat no Math ");
            ResponseHelper.putResult(resultMap, ResponseCode.UN_MATCH.code, ResponseCode.UN_MATCH.message);
        } else {
            // The saved info is returned with os set and t refreshed to the current time in
            // milliseconds.
            BindedDeviceInfo payload = PadConfig.getInstance().getBindedPadInfo();
            payload.setOs(true);
            payload.setT(System.currentTimeMillis());
            String responseJson = JsonUtil.toJson(payload);
            ResponseHelper.putResult(resultMap, ResponseCode.OK.code,
                    ResponseCode.OK.message, responseJson);
            MessageBus.get().channel("refresh_pad_binded_state", Boolean.class).postValue(true);
        }
        return resultMap;
    }

    public static class InstanceHolder {
        public static final VodBindPadManager INSTANCE = new VodBindPadManager();

        public static VodBindPadManager get() {
            return INSTANCE;
        }
    }
}
