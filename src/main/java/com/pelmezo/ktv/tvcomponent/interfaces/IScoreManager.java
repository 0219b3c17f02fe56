package com.pelmezo.ktv.tvcomponent.interfaces;

import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public interface IScoreManager {
    void doCommand(BaseCommandInfo commandInfo);

    void notifyCirclePointPosition(float index);

    void showLienEndScoreAnimation(double score);

    void addCorrectLyricToneData(LyricToneData correctWord);

    void addErrorLyricToneData(LyricToneData errorWord);

    void showScoreGrade(double score);

    void showPerfectAnimation(int level);

    void changePointBackGround(int resId);

    void resetSize(int width, int height, float density);

    void setOnScoreFinishCallback(IScoreFinishCallback scoreFinishCallback);
}
