package com.pelmezo.ktv;

import java.util.function.BiConsumer;

/**
 * One touch correction: the target (its uart) and the threshold are set in a chain, setCallback
 * starts it.
 */
public interface Configurable {
    void setCallback(BiConsumer<Integer, String> callback);

    Configurable setTarget(String title);

    Configurable setThreshold(float scale);

}
