package com.pelmezo.ktv;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * A status source exposing two configurable players. forEach passes an Integer and a String for
 * each entry.
 */
public interface MediaStatusSource {

    boolean isEnabled();

    void observe(Consumer<Boolean> consumer);

    int size();

    void forEach(BiConsumer<Integer, String> action);

    int whichChannel();

    Configurable getFirstPlayer();

    Configurable getSecondPlayer();
}
