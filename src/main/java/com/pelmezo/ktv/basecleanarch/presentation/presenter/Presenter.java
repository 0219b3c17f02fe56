package com.pelmezo.ktv.basecleanarch.presentation.presenter;

/**
 * A presenter bound to one view at a time.
 */
public interface Presenter<V> {
    void setView(V view);

    void destroy();
}
