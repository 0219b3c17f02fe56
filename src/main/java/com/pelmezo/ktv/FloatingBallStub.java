/*
 * Binder stub through which remote callers drive the shared FloatingBallHelper singleton. The
 * calls that act on the window or the app set this stub's context on the helper first.
 * setFloatingMenuCallback only stores the callback on the helper.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.RemoteException;

import com.pelmezo.system.SystemControlClientHelper;

public class FloatingBallStub extends IThirdAppService.Stub {

    public Context context;

    public FloatingBallStub(Context context) {
        this.context = context;
    }
    
    @Override
    public void addVol(boolean vgaSource) throws RemoteException {

    }

    @Override
    public void back() throws RemoteException {

    }

    @Override
    public void clearThirdAppCrl() throws RemoteException {
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        helper.setContext(this.context);
        helper.clearWindowAsync();
    }

    @Override
    public void muteVol(boolean vgaSource, boolean mute) throws RemoteException {

    }

    /**
     * packageName is not passed on, because killApp takes no arguments.
     */
    @Override
    public void quit(String packageName) throws RemoteException {
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        helper.setContext(this.context);
        helper.killApp();
    }

    @Override
    public void setFloatingMenuCallback(FloatingMenuCallback floatingMenuCallback) throws RemoteException {
        FloatingBallHelper.getInstance().setCallback(floatingMenuCallback);
    }

    /**
     * Connects the system control client before configuring the helper. activityname goes to
     * setMode and pri goes to setDisplayId. Showing or hiding is applied last, after the context
     * and package name are set. The connection listener ignores both connect and disconnect
     * events.
     */
    @Override
    public void showFloatingBall(boolean showfloat, String packagename, String activityname, int pri) throws RemoteException {
        SystemControlClientHelper.getInstance().setConnectionListener(new SystemControlClientHelper.ConnectionListener() {

            @Override
            public void isConnected() {

            }

            @Override
            public void onDisconnected() {

            }
        });
        SystemControlClientHelper.getInstance().connect(this.context);
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        helper.setMode(activityname);
        helper.setDisplayId(pri);
        helper.setContext(this.context);
        helper.setPackageName(packagename);
        helper.setBallShown(showfloat);
    }

    @Override
    public void subVol(boolean vgaSource) throws RemoteException {

    }
}
