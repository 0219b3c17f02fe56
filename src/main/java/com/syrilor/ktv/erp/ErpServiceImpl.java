/*
 * Routed ERP service that passes room, waiter-call and ERP-request operations to the shared
 * ErpManager singleton and derives a few states from its answers. Room state comes from three
 * manager reads: the room switch, the remaining time and the time expiry. isRoomOpen, isLogin,
 * isResourceExhausted and closeRoom are built on those reads. Notices for an expired or closed
 * room go to both the primary and the secondary display.
 */
package com.syrilor.ktv.erp;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IErpService;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DisplayNotifier;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ErpManager;
import com.pelmezo.ktv.ResultCallback12;

import java.util.ArrayList;
import java.util.Map;

/**
 * ARouter registers this class under this path, and callers look the service up by it.
 */
@Route(path = "/biz_erp/service")
public class ErpServiceImpl implements IErpService {

    @Override
    public void addErpCallback(ErpListener listener) {
        ErpManager.getInstance().addErpListener(listener);
    }

    @Override
    public void callWaiter(ResultCallback12 listener) {
        // true calls the waiter; cancelCall passes false with the same listener.
        ErpManager.getInstance().callWaiter(true, listener);
    }

    @Override
    public void addCallListener(ResultCallback12 listener) {
        ErpManager.getInstance().addCallListener(listener);
    }

    @Override
    public void removeErpCallback(ErpListener listener) {
        ErpManager.getInstance().removeErpListener(listener);
    }

    @Override
    public void removeCallListener(ResultCallback12 listener) {
        ErpManager.getInstance().removeCallListener(listener);
    }

    @Override
    public boolean isRoomValid() {
        // A room counts as valid while it has remaining time; isResourceExhausted is its negation.
        return ErpManager.getInstance().hasRemainingTime();
    }

    @Override
    public boolean isRoomOpen() {
        // Special devices always count as open, whatever the switch or time.
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return true;
        } else {
            // Closed only when the switch is on and no time is left; e.g. switch off gives open,
            // switch on with time left gives open, and switch on with none left gives closed.
            return isRoomEnabled() && !isRoomValid() ? false : true;
        }
    }

    @Override
    public boolean isRoomEnabled(){
        return ErpManager.getInstance().isRoomSwitchOn();
    }

    @Override
    public String getRoomName(){
        return ErpManager.getInstance().getRoomName();
    }

    @Override
    public long getOpenTime(){
        // Despite the method name, this returns the manager's remaining time.
        return ErpManager.getInstance().getRemainingTime();
    }

    @Override
    public boolean isCallPending() {
        return ErpManager.getInstance().isCallPending();
    }

    @Override
    public boolean closeRoom() {
        // Closes an open room (one with time left): stopErp(true) ends its time, shuts it and tells
        // the ERP listeners, whose home frame (MainFragment.onCloseErp) calls this again; a room
        // already closed stays as it is, and false says nothing was closed.
        if (!isRoomValid()) {
            return false;
        }
        return ErpManager.getInstance().stopErp(true);
    }

    @Override
    public boolean isRoomClosed() {
        return ErpManager.getInstance().isRoomTimeExpired();
    }

    @Override
    public void onRoomExpired() {
        // The same notice goes to each display, named by its string.
        new DisplayNotifier(AppContext.getContext(), R.string.erp_room_time_end, "PrimaryDisplay").show();
        new DisplayNotifier(AppContext.getContext(), R.string.erp_room_time_end, "SecondaryDisplay").show();
    }

    @Override
    public void cancelCallWithoutListener() {
        // Like callWaiterWithoutListener, a null listener; the two differ only in the flag.
        ErpManager.getInstance().callWaiter(false, null);
    }

    @Override
    public void callWaiterWithoutListener() {
        // Same flag as callWaiter, but with no listener to hear the result.
        ErpManager.getInstance().callWaiter(true, null);
    }

    @Override
    public void startErpSync() {
        ErpManager.getInstance().startErp();
    }

    @Override
    public ArrayList<String> getCallTypes() {
        return ErpManager.getInstance().getTips();
    }

    @Override
    public NanoHTTPD.Response requestErp(String jobType, String count, NanoHTTPD.IHTTPSession method, String url, Map<String, Object> params) {
        // Passes the request pieces on unchanged; ErpManager builds the NanoHTTPD response.
        return ErpManager.getInstance().handleMessage(jobType, count, method, url, params);
    }

    @Override
    public void cancelCall(ResultCallback12 listener) {
        // Sends false with the caller's listener, the counterpart of callWaiter's true.
        ErpManager.getInstance().callWaiter(false, listener);
    }

    @Override
    public void sendCommand(ResultCallback12 callback) {
        // Alias for callWaiter, so it also sends true.
        callWaiter(callback);
    }

    @Override
    public void initErp() {
        ErpManager.getInstance().restoreState();
    }

    /**
     * Songs may be ordered ("logged in") while the room is open.
     */
    @Override
    public boolean isLogin() {
        return isRoomOpen();
    }

    /**
     * Tells both displays that the room is closed and songs cannot be ordered.
     */
    @Override
    public void showLoginDialog() {
        new DisplayNotifier(AppContext.getContext(), R.string.interceptsong_erp_room_close, "PrimaryDisplay").show();
        new DisplayNotifier(AppContext.getContext(), R.string.interceptsong_erp_room_close, "SecondaryDisplay").show();
    }

    @Override
    public boolean isRoomClosing() {
        // Same answer as isRoomClosed, taken from isRoomTimeExpired.
        return isRoomClosed();
    }

    @Override
    public boolean isResourceExhausted() {
        return !isRoomValid();
    }

    @Override
    public boolean openRoom(String jobType, long count, boolean isJobType) {
        ErpManager.getInstance().openErpRoom(jobType, count, isJobType);
        // Always returns true, whatever openErpRoom does.
        return true;
    }

    @Override
    public void setRoomEnabled(boolean enabled) {
        ErpManager.getInstance().setRoomSwitch(enabled);
    }

    @Override
    public void clearErpCache() {
        // Same call as initErp: both run restoreState.
        ErpManager.getInstance().restoreState();
    }

    @Override
    public void init(Context context) {

    }

}
