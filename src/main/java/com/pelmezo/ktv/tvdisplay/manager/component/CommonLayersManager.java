package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import javax.inject.Inject;

/**
 * 通用绘制（GENERAL）：在公共图层上按名字显示、更新、隐藏任意Layer的图片、文字、颜色和二维码
 */
public class CommonLayersManager extends SingleLayerManager<ICommonLayerView, CommonPresenter> {
    public final CommonListPresenter listPresenter;

    @Inject
    public CommonLayersManager(TVDisplayManagerFactory tvDisplayManagerFactory, CommonPresenter presenter,
                               CommonListPresenter listPresenter) {
        super(tvDisplayManagerFactory, presenter, COMMON_LAYER);
        this.listPresenter = listPresenter;
    }

    @Override
    public void init() {
        // The section drawer draws on the same common layer as the presenter.
        listPresenter.setView(presenter.getView());
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        super.setCommonDrawCallback(commonDrawCallback);
        presenter.setCommonDrawCallback(commonDrawCallback);
        listPresenter.setCommonDrawCallback(commonDrawCallback);
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null || TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo or its command is empty");
            return;
        }
        if (!(commandInfo instanceof GeneralDrawCommand)) {
            BaseLogger.error("commandInfo is not instance of GeneralDrawCommand");
            return;
        }
        presenter.draw(((GeneralDrawCommand) commandInfo).request, listPresenter);
    }
}
