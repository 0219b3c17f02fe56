package com.syrilor.ktv.router.arouter;

import fi.iki.elonen.NanoHTTPD;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ResultCallback12;

import java.util.ArrayList;
import java.util.Map;

/**
 * ARouter provider for ERP requests and sync. It has two listener kinds, and each is added and
 * removed through its own pair of methods.
 */
public interface IErpService extends IProvider {
    /**
     * The base url, api name and request method are passed separately. customParams carries any
     * extra values.
     */
    NanoHTTPD.Response requestErp(String baseUrl, String apiName, NanoHTTPD.IHTTPSession httpRequest, String requestMethod, Map<String, Object> customParams);
    /**
     * Takes an ErpListener. Remove it with removeErpCallback, not removeErpListener.
     */
    void addErpCallback(ErpListener errorCallback);
    /**
     * Takes a ResultCallback12. Remove it with removeErpListener.
     */
    void addErpListener(ResultCallback12 erpListener);
    String getErpToken();
    void stopErpSync();
    long getErpTimestamp();
    boolean isErpAvailable();
    boolean checkErpEntry(String requestPath, long timestamp, boolean needLogin);
    void startErpSync();
    void setErpEnabled(boolean enabled);
    void refreshErp();
    ArrayList<String> getErpIds();
    void notifyErpListener(ResultCallback12 erpListener);
    boolean isErpReady();
    boolean isErpSyncing();
    boolean isErpLogin();
    void resetErp();
    void clearErpCache();
    void removeErpCallback(ErpListener errorCallback);
    void removeErpListener(ResultCallback12 erpListener);
    boolean isErpConnected();
    boolean isErpRunning();
    void replaceErpListener(ResultCallback12 erpListener);
}
