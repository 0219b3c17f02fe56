package com.pelmezo.ktv.thundertvservice;

import android.app.Application;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.dagger.component.DaggerBaseApplicationComponent;

/**
 * The TV display side of the ":tvservice" process: it holds the object graph
 * (BaseApplicationComponent) that the TV services inject from. BaseApplication hands it the
 * application and calls onCreate when the process starts.
 */
public class TVApplication {
    public static volatile TVApplication instance;

    public Application application;
    public BaseApplicationComponent baseApplicationComponent;

    public static TVApplication get() {
        if (instance == null) {
            synchronized (TVApplication.class) {
                if (instance == null) {
                    instance = new TVApplication();
                }
            }
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public synchronized void onCreate() {
        if (baseApplicationComponent != null) {
            return;
        }
        if (application == null) {
            application = AppContext.get();
        }
        baseApplicationComponent = DaggerBaseApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .build();
        BaseLogger.info("TVApplication", "component built");
    }

    /**
     * Built on first use when the process started without onCreate (the service then runs in the
     * application's own process).
     */
    public synchronized BaseApplicationComponent getBaseApplicationComponent() {
        if (baseApplicationComponent == null) {
            onCreate();
        }
        return baseApplicationComponent;
    }
}
