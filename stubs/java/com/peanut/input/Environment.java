package com.peanut.input;

// Stand-in for the pinyin input engine's environment (com.peanut.input, a device input engine
// served by no registry here): it keeps the application context the engine runs in.

import android.content.Context;

public class Environment {

    private static Environment instance;

    private final Context context;

    private Environment(Context context) {
        this.context = context;
    }

    public static synchronized void initInstance(Context context) {
        if (instance == null) {
            instance = new Environment(context.getApplicationContext());
        }
    }
}
