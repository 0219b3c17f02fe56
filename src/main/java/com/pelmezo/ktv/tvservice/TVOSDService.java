/*
 * Bound Android service that hands out an ITVService binder. The binder's init call loads resource
 * roots once, and its createTVOSD returns a single shared TvOsdService. Binding also installs the
 * service as the process-wide uncaught-exception handler, which logs the error and then chains to
 * the handler it replaced, or kills the process if there was none. onStartCommand only counts and
 * logs starts.
 */
package com.pelmezo.ktv.tvservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ResourceConfig;
import com.pelmezo.ktv.TvOsdService;
import com.pelmezo.ktv.TvPartyManager;
import com.pelmezo.ktv.UiFacade;
import com.pelmezo.ktv.XiaoAiManager;
import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.ITVService;

public class TVOSDService extends Service implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "TVOSDService";
    public boolean mInitialized;
    public ITVService mITVServiceBinder;
    public TvOsdService mOSDClient;
    public boolean mNeedMonitorMem = true;
    public long mStartCount = 0;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public TVOSDService() {
    }

    /**
     * Synchronized on the service and idempotent: after one success, later calls return true at
     * once. A null bundle returns false without setting mInitialized, so a later call with a
     * bundle can still initialize.
     */
    private synchronized boolean doInit(Bundle bundle) {
        if (mInitialized) {
            return true;
        }

        if (bundle == null) {
            return false;
        }
        final String xiaoaiResRoot = bundle.getString("xiaoai_res");
        final String osdResRoot = bundle.getString("osd_res_root");
        final UiFacade uiFacade = UiFacade.getInstance();
        uiFacade.showText(osdResRoot + "/playctrl");
        // stopAll is posted to the IO executor, so it runs on another thread after showText
        // returns, with no ordering against the calls below.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                uiFacade.stopAll();
            }
        });

        XiaoAiManager.getInstance().setResRoot(xiaoaiResRoot);

        ResourceConfig.getInstance().setResRoot(xiaoaiResRoot);
        TvPartyManager.getInstance().onPrompt(xiaoaiResRoot);
        // Set only after every resource root has been handed out, so an exception above leaves the
        // service uninitialized.
        mInitialized = true;

        return true;
    }


    private void initITVService() {
        mITVServiceBinder = new ITVService.Stub() {
            @Override
            public ITVOSD createTVOSD() {
                // Here this is the Stub, not the service, so the lock serializes createTVOSD calls
                // on the binder and lazily creates one TvOsdService that all callers share.
                synchronized (this) {
                    if (mOSDClient == null) {
                        mOSDClient = new TvOsdService();
                    }
                    return mOSDClient;
                }
            }

            @Override
            public boolean init(Bundle bundle) throws RemoteException {
                return doInit(bundle);
            }

        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This replaces the process-wide default handler, so uncaught exceptions on any thread are
        // logged below and then passed to the previous handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself keeps a repeat bind from storing this as the previous handler, which
        // would make uncaughtException call itself.
        if (previous != this) {
            mDefaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);

        String action = intent.getAction();
        if (action != null) {
            Logger3.debug(TAG, "onBind, action = " + action);
            // Only an action equal to this class's fully qualified name gets the binder, which is
            // built once and reused for later binds.
            if (action.equals(TVOSDService.class.getName())) {
                Logger3.debug(TAG, TAG + " requested");
                synchronized (this) {
                    if (mITVServiceBinder == null) {
                        Logger3.debug(TAG, "construct a new instance of " + TAG);
                        initITVService();
                    }
                }
                return mITVServiceBinder.asBinder();
            }
        }
        // A null or different action reaches this throw, so the bind fails.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger3.debug(TAG, "service started, start Times = " + (++mStartCount));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        Logger3.error(TAG, "uncaughtException: thread: " + t + " exception: " + e);
        // With no previous handler, the process is killed outright.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
