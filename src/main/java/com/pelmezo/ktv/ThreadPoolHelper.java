/*
 * Class loading creates a fixed pool of three threads; register accepts a Callback, an interface
 * with no methods.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Executors;

/**
 * @description 线程池
 */
public class ThreadPoolHelper {

    static {
        Executors.newFixedThreadPool(3);
    }

    public static void register(Callback callback) {
    }

    public interface Callback {

    }
}
