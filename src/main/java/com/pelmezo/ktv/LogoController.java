package com.pelmezo.ktv;

import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.ITVService;

/**
 * The app's side of the TV overlay (OSD): logo, recording mark, TV layer, background-quit flag and
 * the media time, sent to the TV service's ITVOSD. Without a connected TV service the call is
 * dropped.
 */
public class LogoController {
    private static final String TAG = "LogoController";

    public ITVOSD osd;

    public static class SingletonHolder {
        public static final LogoController INSTANCE = new LogoController();
    }

    public static LogoController getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final synchronized ITVOSD getOsd() {
        if (osd == null || !osd.asBinder().isBinderAlive()) {
            osd = null;
            ITVService service = TVServiceHolder.getInstance(AppContext.getContext()).getService(false);
            if (service != null) {
                try {
                    osd = service.createTVOSD();
                } catch (RemoteException e) {
                    AppLogger.error(TAG, " createTVOSD " + e.getMessage());
                }
            }
        }
        return osd;
    }

    public void showLogo() {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            AppLogger.error(TAG, " showLogo: no TV service ");
            return;
        }
        try {
            tvosd.showLogo();
        } catch (RemoteException e) {
            AppLogger.error(TAG, " showLogo " + e.getMessage());
        }
    }

    public void hideLogo() {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            AppLogger.error(TAG, " hideLogo: no TV service ");
            return;
        }
        try {
            tvosd.hideLogo();
        } catch (RemoteException e) {
            AppLogger.error(TAG, " hideLogo " + e.getMessage());
        }
    }

    public void hideRecord() {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            AppLogger.error(TAG, " hideRecord: no TV service ");
            return;
        }
        try {
            tvosd.hideRecord();
        } catch (RemoteException e) {
            AppLogger.error(TAG, " hideRecord " + e.getMessage());
        }
    }

    public void openTVLayer() {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            AppLogger.error(TAG, " openTVLayer: no TV service ");
            return;
        }
        try {
            tvosd.openTVLayer();
        } catch (RemoteException e) {
            AppLogger.error(TAG, " openTVLayer " + e.getMessage());
        }
    }

    public void setShowBGQuit() {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            AppLogger.error(TAG, " setShowBGQuit: no TV service ");
            return;
        }
        try {
            tvosd.setShowBGQuit();
        } catch (RemoteException e) {
            AppLogger.error(TAG, " setShowBGQuit " + e.getMessage());
        }
    }

    public void setMediaPts(long time) {
        ITVOSD tvosd = getOsd();
        if (tvosd == null) {
            return;
        }
        try {
            tvosd.setMediaPts(time);
        } catch (RemoteException e) {
            AppLogger.error(TAG, " setMediaPts " + e.getMessage());
        }
    }
}
