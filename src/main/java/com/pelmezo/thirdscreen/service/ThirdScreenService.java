/*
 * Bound Android service that hands out one shared ThirdScreenServiceImpl binder to clients whose
 * intent action is the IThirdScreenService class name; any other or missing action gets null. The
 * binder is built on the first matching bind and reused after that. A bind also installs the
 * service as the default uncaught-exception handler, which chains to the handler it replaced.
 * Start commands are counted and logged, and unbind and destroy only log.
 */
package com.pelmezo.thirdscreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.IThirdScreenService;
import com.pelmezo.ktv.ThirdScreenServiceImpl;

import org.jetbrains.annotations.NotNull;

public class ThirdScreenService extends Service implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "ThirdScreenService";
    /**
     * Counts onStartCommand calls for this instance and is only used in the log; unbinding does
     * not reset it.
     */
    public long mStartCount = 0;
    public ThirdScreenServiceImpl mThirdScreenServiceBinder;
    /**
     * Written during a bind and read in uncaughtException, which can run on any thread, hence
     * volatile; null means exceptions are only logged.
     */
    private volatile Thread.UncaughtExceptionHandler mPreviousHandler;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Makes this service the process-wide default handler. Uncaught exceptions on threads
        // without their own handler are then logged and passed on to the previous default handler.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The identity check keeps a repeat bind from saving this service as its own previous
        // handler, which would make uncaughtException call itself without end.
        if (current != this) {
            mPreviousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        String action = intent.getAction();
        if (action != null) {
            AppLogger.debug(TAG, "onBind, action = " + action);
            if (action.equals(IThirdScreenService.class.getName())) {
                AppLogger.debug(TAG, "IThirdScreenService requested");
                // Locking on the service makes concurrent binds share one ThirdScreenServiceImpl
                // rather than each building its own.
                synchronized (this) {
                    if (mThirdScreenServiceBinder == null) {
                        AppLogger.debug(TAG, "construct a new instance of ThirdScreenServiceImpl");
                        mThirdScreenServiceBinder = new ThirdScreenServiceImpl(this);
                    }
                }
                mThirdScreenServiceBinder.asBinder();

                return mThirdScreenServiceBinder;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mStartCount++;
        AppLogger.debug(TAG, "service started, start Times = " + mStartCount);
        // Returns Service's default start mode, so counting does not change how the system
        // restarts the service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLogger.debug(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug(TAG, "onDestroy");
    }

    @Override
    public void uncaughtException(@NonNull @NotNull Thread t, @NonNull @NotNull Throwable e) {
        AppLogger.error(TAG, "uncaughtException: thread: " + t + " exception: " + e);
        Thread.UncaughtExceptionHandler previous = mPreviousHandler;
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
