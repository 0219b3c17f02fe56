package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ImitationSource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 模仿秀：在评分Layer（SCORE）上按原唱的音调线评分
 */
public class ImitationManager extends SingleLayerManager<IScoreView, ImitationPresenter> {

    @Inject
    public ImitationManager(TVDisplayManagerFactory tvDisplayManagerFactory, ImitationPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "SCORE");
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
            case "IMITATION_START":
                if (!(commandInfo instanceof ImitationSource) || TextUtils.isEmpty(((ImitationSource) commandInfo).lyricToneDataList)) {
                    BaseLogger.error("IMITATION_START without tone list");
                    return;
                }
                try {
                    List<LyricToneData> tones = new ObjectMapper().readValue(((ImitationSource) commandInfo).lyricToneDataList,
                            new TypeReference<List<LyricToneData>>() {
                            });
                    presenter.start(tones);
                } catch (IOException e) {
                    BaseLogger.error("IMITATION_START tone list error:" + e);
                }
                break;
            case "IMITATION_STOP":
                presenter.stop();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }
}
