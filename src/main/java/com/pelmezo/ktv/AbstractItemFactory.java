package com.pelmezo.ktv;

import android.util.Log;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Base of the hardware part of the system API. Battery, HDMI-in and input events are unsupported
 * here (a subclass overrides what its device has); the two touch correctors are the subclass's
 * createStart and createEnd.
 */
public abstract class AbstractItemFactory implements MediaStatusSource {
    public final String tag = getClass().getSimpleName();

    public abstract Configurable createPrimary();

    public abstract Configurable createSecondary();

    public abstract Configurable createStart();

    public abstract Configurable createEnd();

    public Configurable buildPrimary() {
        return createStart();
    }

    public Configurable buildSecondary() {
        return createEnd();
    }

    @Override
    public Configurable createTouch1() {
        return createPrimary();
    }

    @Override
    public Configurable createTouch2() {
        return createSecondary();
    }

    @Override
    public boolean hasBattery() {
        Log.w(tag, "hasBattery: unsupported");
        return false;
    }

    @Override
    public int getBatteryCapacity() {
        Log.w(tag, "getBatteryCapacity: unsupported");
        return -1024;
    }

    @Override
    public int getBatteryStatus() {
        Log.w(tag, "getBatteryStatus: unsupported");
        return -1024;
    }

    @Override
    public void setHdmiInListener(Consumer<Boolean> consumer) {
        Log.w(tag, "setHdmiInListener: unsupported");
    }

    @Override
    public void setInputEventListener(BiConsumer<Integer, String> action) {
        Log.w(tag, "setInputEventListener: unsupported");
    }
}
