/*
 * Android bound service that hands out one lazily created InputBinder to clients whose bind intent
 * action equals this class's fully qualified name. The first such bind creates the binder and sets
 * up the input-method environment and core in pinyin mode, and later binds reuse that binder. A
 * missing or different action makes onBind throw.
 */
package com.syrilor.ktv.input.service.remote;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.peanut.input.Environment;
import com.peanut.input.IMEInterface;
import com.pelmezo.ktv.InputBinder;
import com.pelmezo.ktv.Logger3;

public class ThunderInputService extends Service{
    public String TAG = "ThunderInputService";
    /**
     * Null until the first matching bind, then kept and returned to every later matching client.
     */
    public InputBinder mIInputBinderFactoryImpl;

    public ThunderInputService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            Logger3.debug(TAG, "onBind, action = " + action);
            if (action.equals(ThunderInputService.class.getName())) {
                Logger3.debug(TAG, "ThunderInputService requested");

                // Locking on the service stops two concurrent first binds from each running the
                // engine setup and creating separate binders.
                synchronized (this) {
                    if (mIInputBinderFactoryImpl == null) {
                        Logger3.debug(TAG, "construct a new instance of ThunderInputService");
                        mIInputBinderFactoryImpl = new InputBinder(getBaseContext());
                        mIInputBinderFactoryImpl = new InputBinder(getBaseContext());
                        Environment.initInstance(getBaseContext());
                        IMEInterface.getInstance(getBaseContext()).initCore();
                        IMEInterface.getInstance(getBaseContext()).switchToPinyinMode(true);
                    }
                }
                return mIInputBinderFactoryImpl;
            }
        }
        // Reached for a null action or any other action, so clients must use the class name as
        // their bind action.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger3.debug(TAG, "service started, start Times = ");
        return super.onStartCommand(intent, flags, startId);
    }


}
