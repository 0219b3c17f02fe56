/*
 * Contract that ScorePresenter drives. It covers starting scoring with a lyric tone list,
 * stopping, pausing and resuming it, and visual updates such as point position, background level,
 * animations, grades and resizing.
 */
package com.pelmezo.ktv.tvcomponent.component.score.view;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

public interface IScoreView extends IMVPView {
    int STANDARD_SCORE_TYPE = 1;

    void startScore(List<LyricToneData> lyricToneLst);

    void changePointBackGround(int level);

    void showPerfectAnimation(int perfectCount);

    void showScoreGrade(double score);

    void showLienEndScoreAnimation(double score);

    void notifyPointPosition(float pointY);

    void resetScoreSize(int width,int height,float lyricsReferenceLineRatio);

    void stopScore();

    void pauseScore();

    void resumeScore();

}
