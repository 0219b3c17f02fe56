package com.pelmezo.ktv.tvcomponent.view;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;

/**
 * A layer view that takes its presenter and binds itself back to it.
 */
public interface IPresenterView {
    void setPresenter(Presenter presenter);
}
