package com.pelmezo.ktv;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The hardware part of the system API: battery, HDMI-in plug and input events, and the two touch
 * correctors. The input-event listener gets a code and a String for each event.
 */
public interface MediaStatusSource {

    boolean hasBattery();

    void setHdmiInListener(Consumer<Boolean> consumer);

    int getBatteryCapacity();

    void setInputEventListener(BiConsumer<Integer, String> action);

    int getBatteryStatus();

    Configurable createTouch1();

    Configurable createTouch2();
}
