/*
 * Binder service that shows a ThirdScreenPresentation and hands its surface view the registered
 * client. registerClient stores the client, then on a background executor links deathRecipient to
 * the client's binder and shows the presentation. When the client dies, unregisterClient unlinks
 * it and dismisses the presentation. setDisplayId must come before a presentation is built to take
 * effect, since displayId is read only there. controlPresentation and updateScreenSize act on
 * whatever presentation is current.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.thirdscreen.service.ThirdScreenTvSurfaceView;

public class ThirdScreenServiceImpl extends IThirdScreenService.Stub {
    public Context context;

    public ThirdScreenServiceImpl(Context context) {
        this.context = context;
    }

    public ThirdScreenPresentation presentation;
    /**
     * -100 marks that no display id has been set, and the builder then uses its default.
     */
    public int displayId = -100;

    //利用binder的死亡通知机制，监听客户端的连接状态
    public IThirdScreenClient thirdScreenClient;

    public ThirdScreenTvSurfaceView tvSurfaceView;

    /**
     * Runs unregisterClient when the client's process dies.
     */
    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            AppLogger.info("ThirdScreenServiceImpl","  binderDied client died ");
            unregisterClient();
        }
    };

    @Override
    public void setDisplayId(int id) throws RemoteException {
        AppLogger.info("ThirdScreenServiceImpl","setDisplayId");
        displayId = id;
    }

    @Override
    public void controlPresentation(int control) throws RemoteException {
        AppLogger.info("ThirdScreenServiceImpl","controlPresentation  "+control);
        // 1 builds a presentation only when none exists, 0 dismisses one that is showing, and
        // other values do nothing.
        if (control == 1) {
            if (presentation == null) {
                showPresentation();
            }
        } else if (control == 0) {
            if (presentation != null && presentation.isShowing()) {
                presentation.dismiss();
                presentation = null;
            }
        }
    }

    @Override
    public void registerClient(IThirdScreenClient client) throws RemoteException {
        AppLogger.info("ThirdScreenServiceImpl"," createTVPresentation  start----"+client);
        this.thirdScreenClient = client;
        //在子线程中执行
        ExecutorProvider.getBackgroundExecutor().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // If linking fails, the method returns before showing anything.
                        if (thirdScreenClient != null && deathRecipient != null) {
                            try {
                                thirdScreenClient.asBinder().linkToDeath(deathRecipient, 0);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        showPresentation();
                    }
                }
        );
    }
    public final void showPresentation() {
        // A presentation that already exists is dismissed before a new one replaces it.
        if (presentation != null) {
            presentation.dismiss();
        }
        if (displayId != -100) {
            ThirdScreenPresentation.Builder builder = new ThirdScreenPresentation.Builder(context);
            builder.setDisplayId(displayId);
            presentation = builder.build();
        } else {
            presentation = new ThirdScreenPresentation.Builder(context).build();
        }
        presentation.show();
        // The new surface view gets whatever client is stored at this moment, which may be null.
        tvSurfaceView = presentation.createSurfaceView();
        tvSurfaceView.setThirdScreenClient(thirdScreenClient);
        AppLogger.info("ThirdScreenServiceImpl"," createTVPresentation ");
    }

    @Override
    public void updateScreenSize(int x, int y, int w, int h) throws RemoteException {
        AppLogger.info("ThirdScreenServiceImpl",presentation+" showScreenSize x= "+x+" y ="+y+" w = "+w+" h ="+h);
        // Bounds are ignored while there is no presentation.
        if (presentation != null) {
            presentation.updateBounds(x, y, w, h);
        }

    }

    /**
     * Unlinks and clears the current client and dismisses its presentation. deathRecipient stays
     * set, so later registerClient calls link the new client again.
     */
    public final synchronized void unregisterClient() {
        if (deathRecipient != null) {
            if (thirdScreenClient != null) {
                thirdScreenClient.asBinder().unlinkToDeath(deathRecipient, 0);
                thirdScreenClient = null;
            }
            if (presentation != null) {
                presentation.dismiss();
                presentation = null;
            }
        }
    }

}
