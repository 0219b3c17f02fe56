/*
 * Narrows Callable so that call declares no checked exception.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    T call();
}
