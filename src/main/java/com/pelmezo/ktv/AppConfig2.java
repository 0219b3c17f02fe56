package com.pelmezo.ktv;

import android.content.Context;

/**
 * The app's second key-value store, for device activation state; opened at start by
 * BaseApplication.
 */
public class AppConfig2 extends BaseKvStore {

    public static class SingletonHolder {
        public static final AppConfig2 INSTANCE = new AppConfig2();
    }

    public static AppConfig2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public AppConfig2() {
        this.name = "KTV_CONFIG";
    }

    public void init(Context context) {
        if (this.store == null) {
            this.open(context, this.name, Context.MODE_MULTI_PROCESS);
        }
    }
}
