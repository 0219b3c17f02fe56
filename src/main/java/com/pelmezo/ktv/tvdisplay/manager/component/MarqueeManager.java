package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ScaleCommand;

import javax.inject.Inject;

/**
 * 跑马灯Layer（MARQUEE）
 */
public class MarqueeManager extends SingleLayerManager<ICommonLayerView, MarqueePresenter> {

    @Inject
    public MarqueeManager(TVDisplayManagerFactory tvDisplayManagerFactory, MarqueePresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "MARQUEE");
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
        switch (commandInfo.command) {
            case "MARQUEE_START":
                if (commandInfo instanceof MarqueeParamCommand) {
                    presenter.start((MarqueeParamCommand) commandInfo);
                }
                break;
            case "MARQUEE_STOP":
                presenter.stop();
                break;
            case "MARQUEE_RESET_SIZE":
                if (commandInfo instanceof ScaleCommand) {
                    ScaleCommand scale = (ScaleCommand) commandInfo;
                    presenter.resetSize(scale.width, scale.height, scale.density);
                }
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }
}
