package com.pelmezo.ktv.tvdisplay.manager.component;

import android.view.View;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvcomponent.view.IPresenterView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

/**
 * 管理一个Layer：把它的Presenter绑定到该Layer在显示器上的View（Layer自己的View，没有时是公共图层），
 * 再把指令交给Presenter。
 *
 * @param <V> Presenter驱动的View类型
 * @param <P> Presenter类型
 */
public abstract class SingleLayerManager<V, P extends Presenter> {
    public static final String COMMON_LAYER = "COMMON_LAYER";

    public final TVDisplayManagerFactory tvDisplayManagerFactory;
    public final P presenter;
    public final String layer;
    public String displayFlag = "DISPLAY_TV";
    public ICommonDrawCallback commonDrawCallback;
    public boolean attached = false;

    public SingleLayerManager(TVDisplayManagerFactory tvDisplayManagerFactory, P presenter, String layer) {
        this.tvDisplayManagerFactory = tvDisplayManagerFactory;
        this.presenter = presenter;
        this.layer = layer;
    }

    public P getPresenter() {
        return presenter;
    }

    public String getLayer() {
        return layer;
    }

    /**
     * Binds the presenter to the layer's view on the display, then runs init; only the first call
     * acts.
     */
    public synchronized void attach(String displayFlag) {
        if (attached) {
            return;
        }
        attached = true;
        this.displayFlag = displayFlag;
        bindView(findLayerView());
        init();
    }

    /**
     * The layer's own view on the display, else the common layer that draws it by name.
     */
    public View findLayerView() {
        TVDisplayManager displayManager = tvDisplayManagerFactory.getTVDisplayManager(displayFlag);
        View view = displayManager.getView(layer);
        if (view == null) {
            view = displayManager.getView(COMMON_LAYER);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public void bindView(View view) {
        if (view == null) {
            BaseLogger.error("no view for layer " + layer + " on " + displayFlag);
            return;
        }
        Object layerView = view instanceof CommonView ? ((CommonView) view).getLayerView(layer) : view;
        if (presenter instanceof BaseIdPresenter && !((BaseIdPresenter) presenter).acceptsView(layerView)) {
            BaseLogger.error("layer " + layer + " on " + displayFlag + " has no view for " + presenter.getClass().getSimpleName());
            return;
        }
        if (layerView instanceof IPresenterView) {
            ((IPresenterView) layerView).setPresenter(presenter);
        } else {
            presenter.setView(layerView);
        }
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
    }

    public abstract void init();

    public abstract void doCommand(BaseCommandInfo commandInfo);
}
