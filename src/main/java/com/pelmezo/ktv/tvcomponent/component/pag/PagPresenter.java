package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import javax.inject.Inject;

/**
 * PAG动画的Presenter：把PAG指令交给PAG View，并把View的播放事件回调给发送方
 */
public class PagPresenter extends BaseIdPresenter<IPagParentView> {
    public static final String TAG = "PagPresenter";

    public final GetDrawData getDrawData;
    public ICommonDrawCallback commonDrawCallback;

    @Inject
    public PagPresenter(GetDrawData getDrawData) {
        this.getDrawData = getDrawData;
    }

    @Override
    public void setView(IPagParentView view) {
        super.setView(view);
        if (view != null) {
            view.setCommonDrawCallback(commonDrawCallback);
        }
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
        if (view != null) {
            view.setCommonDrawCallback(commonDrawCallback);
        }
    }

    public void showPag(PagCommand pagCommand) {
        if (view == null) {
            BaseLogger.error(TAG, "no pag view");
            if (commonDrawCallback != null) {
                commonDrawCallback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener",
                        pagCommand.id, "onPagOnError", "no pag view");
            }
            return;
        }
        view.showPag(pagCommand);
    }

    public void hidePag(long id) {
        if (view != null) {
            view.hidePag(id);
        }
    }

    public void pausePag(long id) {
        if (view != null) {
            view.pausePag(id);
        }
    }

    public void resumePag(long id) {
        if (view != null) {
            view.resumePag(id);
        }
    }

    @Override
    public void destroy() {
        getDrawData.dispose();
        super.destroy();
    }
}
