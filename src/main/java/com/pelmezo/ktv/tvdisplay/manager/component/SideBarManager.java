package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import javax.inject.Inject;

/**
 * 侧边栏Layer（SIDEBAR）：互动消息，SIDEBAR_START带一条消息的JSON
 */
public class SideBarManager extends SingleLayerManager<SideBarView, SideBarPresenter> {

    @Inject
    public SideBarManager(TVDisplayManagerFactory tvDisplayManagerFactory, SideBarPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "SIDEBAR");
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
        switch (commandInfo.command) {
            case "SIDEBAR_START":
                presenter.start();
                if (commandInfo instanceof StringCommand) {
                    presenter.addMessage(((StringCommand) commandInfo).s);
                }
                break;
            case "SIDEBAR_PAUSE":
                presenter.pause();
                break;
            case "SIDEBAR_RESUME":
                presenter.resume();
                break;
            case "SIDEBAR_STOP":
                presenter.stop();
                break;
            case "SIDEBAR_CLEAR":
                presenter.clear();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }
}
