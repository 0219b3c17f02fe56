package com.pelmezo.ktv.tvcomponent.presenter;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;

/**
 * Base of the TV component presenters: holds the bound view; unbinding the service keeps it.
 */
public abstract class BaseIdPresenter<V> implements Presenter<V> {
    public V view;

    @Override
    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void onUnbind() {
    }

    @Override
    public void destroy() {
        view = null;
    }
}
