package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

import javax.inject.Inject;

/**
 * 通知Layer（INFORM）
 */
public class InformManager extends SingleLayerManager<ICommonLayerView, InformPresenter> {

    @Inject
    public InformManager(TVDisplayManagerFactory tvDisplayManagerFactory, InformPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "INFORM");
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null || TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo or its command is empty");
            return;
        }
        if ("INFORM_START".equals(commandInfo.command) && commandInfo instanceof InformCommand) {
            presenter.show((InformCommand) commandInfo);
        } else {
            BaseLogger.debug("no command " + commandInfo.command);
        }
    }
}
