package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The LAN server's debug commands (/debug/&lt;action&gt;) from a technician's phone or pad: "adb"
 * turns the box's debug bridge on (state=1) or off (state=0) through the system service and
 * answers the state of its daemon; any other action is not supported. The answer goes into params.
 */
public class RemoteControlManager {
    private static final String TAG = "RemoteControlManager";
    private static final RemoteControlManager INSTANCE = new RemoteControlManager();

    public static RemoteControlManager getInstance() {
        return INSTANCE;
    }

    public NanoHTTPD.Response handleRequest(String action, NanoHTTPD.IHTTPSession request, Map<String, Object> params) {
        AppLogger.info(TAG, "debug command " + action);
        if (!"adb".equals(action)) {
            ResponseHelper.putResult(params, ResponseCode.ERR_UNSUPPORTED);
            return null;
        }
        String state = request.getParms().get("state");
        if ("1".equals(state)) {
            CmdlineProxyClient.startAdb();
        } else if ("0".equals(state)) {
            CmdlineProxyClient.stopAdb();
        } else if (state != null) {
            ResponseHelper.putResult(params, ResponseCode.ERR_PARAMETER);
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("adbd", CmdlineProxyClient.getProp("init.svc.adbd"));
        ResponseHelper.putResult(params, ResponseCode.OK.code, ResponseCode.OK.message, data);
        return null;
    }
}
