/*
 * Declares one method that turns an nW of Upstream into a qW of Downstream.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

public interface StreamTransformer<Upstream, Downstream> {

    @NonNull
    qW<Downstream> transform(@NonNull nW<Upstream> upstream);
}
