package com.syrilor.ktv.host;

import com.pelmezo.ktv.OkHttpFactory;
import com.syrilor.ktv.App;

/**
 * The program's own App as a new process starts it (see NewProcessApplication: the HTTP client
 * that the start sets once still holds the previous test's value in this JVM).
 */
public class NewProcessApp extends App {

    @Override
    public void onCreate() {
        OkHttpFactory.getInstance().retrofit = null;
        super.onCreate();
    }
}
