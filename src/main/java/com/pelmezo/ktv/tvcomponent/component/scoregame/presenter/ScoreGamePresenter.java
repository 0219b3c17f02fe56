package com.pelmezo.ktv.tvcomponent.component.scoregame.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.scoregame.view.IScoreGameView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 评分游戏的Presenter：记下唱对、唱错的字并交给View，转发游戏的各项数值
 */
public class ScoreGamePresenter extends BaseIdPresenter<IScoreGameView> {
    public static final String TAG = "ScoreGamePresenter";

    public final GetScoreInfo getScoreInfo;
    public final IPlayerRegister player;
    public final List<LyricToneData> correctWords = new ArrayList<>();
    public final List<LyricToneData> errorWords = new ArrayList<>();

    @Inject
    public ScoreGamePresenter(GetScoreInfo getScoreInfo, IPlayerRegister player) {
        this.getScoreInfo = getScoreInfo;
        this.player = player;
    }

    public synchronized void addCorrectWord(LyricToneData lyricTone) {
        if (lyricTone == null) {
            BaseLogger.error(TAG, "addCorrectWord lyricTone is null");
            return;
        }
        correctWords.add(lyricTone);
        if (view != null) {
            view.addCorrectWord(lyricTone);
        }
    }

    public synchronized void addErrorWord(LyricToneData lyricTone) {
        if (lyricTone == null) {
            BaseLogger.error(TAG, "addErrorWord lyricTone is null");
            return;
        }
        errorWords.add(lyricTone);
        if (view != null) {
            view.addErrorWord(lyricTone);
        }
    }

    public void setCalories(int calories) {
        if (view != null) {
            view.setCalories(calories);
        }
    }

    public void setRhythm(int rhythm) {
        if (view != null) {
            view.setRhythm(rhythm);
        }
    }

    public void setSimilarity(int similarity) {
        if (view != null) {
            view.setSimilarity(similarity);
        }
    }

    public void showScoreGrade(double score) {
        if (view != null) {
            view.showScoreGrade(score);
        }
    }

    @Override
    public void destroy() {
        getScoreInfo.dispose();
        super.destroy();
    }
}
