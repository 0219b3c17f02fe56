package com.pelmezo.ktv;

import java.util.function.BiConsumer;

/**
 * setTitle and setScale return a Configurable so calls can be chained.
 */
public interface Configurable {
    void setCallback(BiConsumer<Integer, String> callback);

    Configurable setTitle(String title);

    Configurable setScale(float scale);

}
