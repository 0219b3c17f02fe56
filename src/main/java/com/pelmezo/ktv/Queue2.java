/*
 * Narrows Pollable to a queue whose poll may return null.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.Nullable;

public interface Queue2<T> extends Pollable<T> {
    @Override
    @Nullable
    T poll();

}
