package com.syrilor.ktv.host;

import com.pelmezo.ktv.OkHttpFactory;
import com.syrilor.ktv.BaseApplication;

/**
 * BaseApplication as a new process starts it. Robolectric runs every test in one JVM, so a
 * process-wide singleton that the start sets once (the HTTP client) still holds the previous
 * test's value; a new process would not have it.
 */
public class NewProcessApplication extends BaseApplication {

    @Override
    public void onCreate() {
        OkHttpFactory.getInstance().retrofit = null;
        super.onCreate();
    }
}
