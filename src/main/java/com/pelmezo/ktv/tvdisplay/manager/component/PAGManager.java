package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.pag.IPagParentView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import javax.inject.Inject;

/**
 * PAG动画Layer（INCREMENT_ANIMATION_PAG）：礼物、增值动画
 */
public class PAGManager extends SingleLayerManager<IPagParentView, PagPresenter> {

    @Inject
    public PAGManager(TVDisplayManagerFactory tvDisplayManagerFactory, PagPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "INCREMENT_ANIMATION_PAG");
    }

    @Override
    public void init() {
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        super.setCommonDrawCallback(commonDrawCallback);
        presenter.setCommonDrawCallback(commonDrawCallback);
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null || TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo or its command is empty");
            return;
        }
        if ("GENERAL_PAG".equals(commandInfo.command) && commandInfo instanceof PagCommand) {
            presenter.showPag((PagCommand) commandInfo);
        } else {
            BaseLogger.debug("no command " + commandInfo.command);
        }
    }
}
