package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvcomponent.view.IPresenterView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

/**
 * PAG动画的View：按指令播放、隐藏、暂停、继续一段PAG动画，播放事件通过回调告知发送方
 */
public interface IPagParentView extends IMVPView, IPresenterView {
    void showPag(PagCommand pagCommand);

    void showPagError(String error);

    void hidePag(long pagCommandId);

    void pausePag(long pagCommandId);

    void resumePag(long pagCommandId);

    void setCommonDrawCallback(ICommonDrawCallback callback);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
