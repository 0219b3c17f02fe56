package com.pelmezo.ktv;

import java.util.Map;

/**
 * Writes a request's outcome into the reply map that the LAN HTTP server sends back as JSON:
 * "code", "msg" and, where there is one, "data".
 */
public class ResponseHelper {

    public static void putResult(Map<String, Object> reply, int code, String msg) {
        reply.put("code", code);
        reply.put("msg", msg);
    }

    public static void putResult(Map<String, Object> reply, int code, String msg, Object data) {
        putResult(reply, code, msg);
        reply.put("data", data);
    }

    public static void putResult(Map<String, Object> reply, ResponseCode code) {
        putResult(reply, code.code, code.message);
    }

    public static void setResult(Map<String, Object> reply, int code, String msg) {
        putResult(reply, code, msg);
    }

    public static void setResult(Map<String, Object> reply, int code, String msg, Object data) {
        putResult(reply, code, msg, data);
    }

    public static void setResult(Map<String, Object> reply, ResponseCode code) {
        putResult(reply, code.code, code.message);
    }

    public static void respond(Map<String, Object> reply, ResponseCode code) {
        putResult(reply, code.code, code.message);
    }

    public static void fillResponse(Map<String, Object> reply, int code, String msg, Object data) {
        putResult(reply, code, msg, data);
    }
}
