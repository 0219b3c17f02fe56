package com.pelmezo.ktv.tvcomponent.interfaces;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public interface IScoreGameManager {
    void init();

    void doCommand(BaseCommandInfo commandInfo);

    void notifyCirclePointPosition(float index);

    void addCorrectLyricToneData(LyricToneData correctWord);

    void addErrorLyricToneData(LyricToneData errorWord);

    void showScoreGrade(double score);
}
