package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;
import com.pelmezo.ktv.tvinterface.entity.command.ScaleCommand;

import javax.inject.Inject;

/**
 * 照片MV Layer（PHOTO_MV_STAGE）
 */
public class PhotoMVManager extends SingleLayerManager<ICommonLayerView, PhotoMVPresenter> {

    @Inject
    public PhotoMVManager(TVDisplayManagerFactory tvDisplayManagerFactory, PhotoMVPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "PHOTO_MV_STAGE");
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
            case "PHOTO_MV_SETPATH":
                if (commandInfo instanceof PhotoMVCommand) {
                    presenter.setPaths(((PhotoMVCommand) commandInfo).paths);
                }
                break;
            case "PHOTO_MV_START":
                if (commandInfo instanceof PhotoMVCommand) {
                    PhotoMVCommand photoMV = (PhotoMVCommand) commandInfo;
                    if (photoMV.paths != null && !photoMV.paths.isEmpty()) {
                        presenter.setPaths(photoMV.paths);
                    }
                    presenter.start(photoMV.interval);
                } else {
                    presenter.start(0);
                }
                break;
            case "PHOTO_MV_STOP":
                presenter.stop();
                break;
            case "PHOTO_MV_PAUSE":
                presenter.pause();
                break;
            case "PHOTO_MV_RESUME":
                presenter.resume();
                break;
            case "PHOTO_RESET_SIZE":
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
