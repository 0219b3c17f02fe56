package com.pelmezo.ktv.tvcomponent.component.scoregame.view;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

/**
 * 评分游戏的View：唱对、唱错的字，卡路里、节奏、相似度和评分等级
 */
public interface IScoreGameView extends IMVPView {
    void addCorrectWord(LyricToneData lyricTone);

    void addErrorWord(LyricToneData lyricTone);

    void setCalories(int calories);

    void setRhythm(int rhythm);

    void setSimilarity(int similarity);

    void showScoreGrade(double score);
}
