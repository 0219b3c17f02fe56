package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ScaleCommand;

import javax.inject.Inject;

/**
 * 弹幕Layer（CAI_CAI）：猜猜和礼物弹幕
 */
public class DanMuManager extends SingleLayerManager<ICommonLayerView, DanMuPresenter> {

    @Inject
    public DanMuManager(TVDisplayManagerFactory tvDisplayManagerFactory, DanMuPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "CAI_CAI");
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
            case "DANMU_CAICAI":
            case "DANMU_GIFT":
                if (commandInfo instanceof BarrageCommand) {
                    presenter.show((BarrageCommand) commandInfo);
                }
                break;
            case "DANMU_RESET_SIZE":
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
