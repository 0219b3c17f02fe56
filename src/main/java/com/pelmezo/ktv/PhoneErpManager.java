/*
 * Handles phone-side HTTP messages for opening and closing the room and for fire alarms. It writes
 * "code", "msg" and, where applicable, "data" into the caller's map. dispatchMessage does nothing
 * while the ERP room switch is off, and otherwise routes by subName. POST bodies are parsed with
 * JsonUtil2 into PhoneErpEntity. Code 5 means a parse or parameter error and code 1 means success.
 * verifySign currently returns true for every input.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IPhoneErpService;

import com.syrilor.ktv.phoneerp.eneity.PhoneErpEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The phone ERP service (IPhoneErpService), routed at "/biz_phone/service".
 */
@Route(path = "/biz_phone/service")
public class PhoneErpManager implements IPhoneErpService {

    /**
     * Returns the instance held by SingletonHolder, created when that class is first loaded. The
     * public constructor still allows separate instances.
     */
    public static PhoneErpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public PhoneErpManager() {

    }

    public static class SingletonHolder {
        public static final PhoneErpManager INSTANCE = new PhoneErpManager();

        public static PhoneErpManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void init(Context context) {
    }

    /**
     * The handlers' return values are discarded here, so results reach the caller only through the
     * params map it passed in.
     */
    @Override
    public void dispatchMessage(String moduleName, String subName, NanoHTTPD.IHTTPSession request, String postData, Map<String, Object> params) {
        // 检查房台开关是否打开
        if (!ServiceLocator.getErpService().isRoomEnabled()) {
            return;
        }

        // 根据topic路由到不同的处理方法
        if ("opencloseroom".equals(subName)) {
            // 处理开关房台的消息
            handleRequest(request, postData, params);
        } else if ("firealarm".equals(subName)) {
            // 处理火警的消息
            handleFireAlarm(request, postData, params);
        } else {
            // Reached for any subName other than the two topics, and only logs.
            AppLogger.debug("PhoneErpManager", "房台开关未开启，不处理移动房台消息");
        }
    }

    /**
     * GET reports the current room status. POST opens the room when status is 1 and opentime is
     * positive, or closes it when status is 0. Example: status 1 with opentime 0 matches neither
     * branch and gets code 5. Methods other than GET and POST return the map unchanged.
     */
    public final Map<String, Object> handleRequest(NanoHTTPD.IHTTPSession httpRequest, String postData, Map<String, Object> objectMap) {
        Map<String, String> headers = httpRequest.getHeaders();
        String sign = null;
        String time = null;

        // A null map is replaced by a local one, which is then returned.
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }
        NanoHTTPD.Method method = httpRequest.getMethod();
        if (method.name().equals("GET")) {
            // For GET the signature is read from the "sign" and "time" request headers. For POST
            // it comes from the JSON body.
            if (verifySign(headers.get("sign"), headers.get("time"), objectMap)) {
                fillPlayStatus(objectMap);
            }
            return objectMap;
        } else if (method.name().equals("POST")) {
            PhoneErpEntity phoneErpEntity = JsonUtil2.fromJson(postData, PhoneErpEntity.class);
            // An unparsable or empty body gives code 5 before any signature check.
            if (phoneErpEntity == null) {
                objectMap.put("code", 5);
                objectMap.put("msg", "参数错误");
                return objectMap;
            } else {
                sign = phoneErpEntity.getSign();
                time = phoneErpEntity.getTime();
            }

            if (!verifySign(sign, time, objectMap)) {
                return objectMap;
            } else {
                if (phoneErpEntity.getStatus() == 1 && phoneErpEntity.getOpentime() > 0) { //开台
                    ServiceLocator.getErpService().openRoom("", phoneErpEntity.getOpentime(), false);
                    // After opening or closing, the response carries the status read back from the
                    // ERP service, not the requested one.
                    fillPlayStatus(objectMap);
                    return objectMap;
                } else if (phoneErpEntity.getStatus() == 0) {//关台
                    ServiceLocator.getErpService().closeRoom();

                    fillPlayStatus(objectMap);
                    return objectMap;
                } else {
                    objectMap.put("code", 5);
                    objectMap.put("msg", "参数错误");
                }
            }

            return objectMap;
        }
        return objectMap;
    }

    /**
     * Marks the response as success and adds data with status 1 or 0. opentime is the ERP open
     * time cast to int, and 0 when the room is closed. Example: an open room with open time 120
     * gives data {status: 1, opentime: 120}.
     */
    public final Map<String, Object> fillPlayStatus(Map<String, Object> objectMap) {
        objectMap.put("code", 1);
        objectMap.put("msg", "请求成功");
        Map<String, Object> data = new HashMap<>();
        boolean roomOpen = ServiceLocator.getErpService().isRoomOpen();
        int status = roomOpen ? 1 : 0;
        data.put("status", status);
        data.put("opentime", status > 0 ? (int) ServiceLocator.getErpService().getOpenTime() : 0);
        objectMap.put("data", data);
        return objectMap;
    }

    /**
     * Callers return immediately on false without writing an error. So on failure the response
     * holds only what this method puts into objectMap.
     */
    public static boolean verifySign(String sign, String time, @NonNull Map<String, Object> objectMap) {
        // 当前不做签名校验，始终通过
        boolean passed = true;

        return passed;
    }

    /**
     * A parsed body with status 1 triggers FireManager and reports code 1. Any other status
     * returns the map without a code.
     */
    public final Map<String, Object> handleFireAlarm(NanoHTTPD.IHTTPSession httpRequest, String postData, Map<String, Object> objectMap) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }

        PhoneErpEntity phoneErpEntity = JsonUtil2.fromJson(postData, PhoneErpEntity.class);
        if (phoneErpEntity == null) {
            objectMap.put("code", 5);
            objectMap.put("msg", "参数错误");
            return objectMap;
        }

        String sign = phoneErpEntity.getSign();
        String time = phoneErpEntity.getTime();

        if (!verifySign(sign, time, objectMap)) {
            return objectMap;
        } else {
            if (phoneErpEntity.getStatus() == 1) {
                FireManager.getInstance().fire();
                objectMap.put("code", 1);
                objectMap.put("msg", "请求成功");
            }
        }
        return objectMap;
    }

}
