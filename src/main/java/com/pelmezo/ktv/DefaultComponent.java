package com.pelmezo.ktv;

import android.util.Log;

import java.util.function.BiConsumer;

/**
 * A Configurable with no state of its own: touch correction is unsupported, setCallback only logs.
 */
public class DefaultComponent implements Configurable{
    public final String tag = getClass().getSimpleName();

    public DefaultComponent() {
        getClass().getSimpleName();
    }

    @Override
    public void setCallback(BiConsumer<Integer, String> callback) {
        Log.w(tag, "startCorrect: unsupported");
    }

    @Override
    public Configurable setTarget(String target) {
        return this;
    }

    @Override
    public Configurable setThreshold(float threshold) {
        return this;
    }
}
