/*
 * ARouter provider contract for the ERP link. It forwards an incoming HTTP request to a named ERP
 * API, tracks room state (open, closing, closed, enabled, valid, expired, open time and name), and
 * handles login and sync. It also carries waiter calls, with or without a listener, plus
 * cancelling and listing call types. Listeners come in add/remove pairs: ErpListener through
 * addErpCallback/removeErpCallback, and ResultCallback12 through
 * addCallListener/removeCallListener.
 */
package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ResultCallback12;

import java.util.ArrayList;
import java.util.Map;

public interface IErpService extends IProvider {
    /**
     * The base URL and the API name are passed separately, together with the original session, the
     * HTTP method and extra parameters; the reply is handed back as a NanoHTTPD response.
     */
    NanoHTTPD.Response requestErp(String baseUrl, String apiName, NanoHTTPD.IHTTPSession httpRequest, String requestMethod, Map<String, Object> customParams);
    /**
     * Takes an ErpListener. Remove it with removeErpCallback.
     */
    void addErpCallback(ErpListener errorCallback);
    /**
     * Calls the waiter; the ResultCallback12 hears the answer. cancelCall withdraws the call.
     */
    void callWaiter(ResultCallback12 erpListener);
    String getRoomName();
    void callWaiterWithoutListener();
    long getOpenTime();
    boolean isRoomValid();
    /**
     * Takes a request path, a timestamp and a login flag, and reports its result as a boolean, as
     * closeRoom does.
     */
    boolean openRoom(String requestPath, long timestamp, boolean needLogin);
    void startErpSync();
    void setRoomEnabled(boolean enabled);
    void onRoomExpired();
    ArrayList<String> getCallTypes();
    void removeCallListener(ResultCallback12 erpListener);
    boolean isCallPending();
    boolean isRoomOpen();
    boolean isRoomClosed();
    void cancelCallWithoutListener();
    void clearErpCache();
    void removeErpCallback(ErpListener errorCallback);
    void addCallListener(ResultCallback12 erpListener);
    boolean closeRoom();
    boolean isRoomEnabled();
    void cancelCall(ResultCallback12 erpListener);

    void initErp();

    boolean isLogin();

    void showLoginDialog();

    boolean isRoomClosing();

    boolean isResourceExhausted();

    void sendCommand(ResultCallback12 callback);
}
