/*
 * Drives the score game display layer through SingleLayerManager. It is built from a
 * ScoreGamePresenter and the key SCORE_GAME. Tone events, grades, and the calorie, rhythm and
 * similarity figures go to whatever presenter getPresenter() returns at call time, and are dropped
 * when that is null. doCommand recognises SCORE_GAME_START and SCORE_GAME_STOP. A start command
 * that is a ScoreGameSource without a tone list is logged and rejected. Every other accepted
 * command falls through with no presenter call.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvcomponent.component.scoregame.view.IScoreGameView;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreGameSource;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ScoreGameManager extends SingleLayerManager<IScoreGameView, ScoreGamePresenter> implements IScoreGameManager {
    /**
     * Log tag for rejected SCORE_GAME_START commands.
     */
    public static final String TAG = "ScoreGameManager";

    @Inject
    public ScoreGameManager(TVDisplayManagerFactory factory, ScoreGamePresenter presenter) {
        // The presenter is kept by the base class, so the methods below reach it through
        // getPresenter() rather than through a field of their own.
        super(factory, presenter, "SCORE_GAME");
    }

    /**
     * Parses the s text of a StringCommand as a JSON array of LyricToneData. Any other command
     * type, or text that fails to parse, gives null, and a parse error is printed.
     */
    private List<LyricToneData> getLyricToneDataList(BaseCommandInfo commandInfo) {
        List<LyricToneData> lyricToneList = null;
        if (commandInfo instanceof StringCommand) {
            String lyricToneString = ((StringCommand) commandInfo).s;

            ObjectMapper jsonMapper = new ObjectMapper();
            try {
                lyricToneList = jsonMapper.readValue(lyricToneString
                        , new TypeReference<List<LyricToneData>>() {
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return lyricToneList;
    }

    @Override
    public void init() {

    }

    /**
     * 转译命令
     */
    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // A null command, or one with an empty or null name, stops here after an error log.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        switch (commandInfo.command) {
            case "SCORE_GAME_START":
                // Only a ScoreGameSource has its tone list checked; a SCORE_GAME_START of any
                // other type goes straight to the break.
                if (commandInfo instanceof ScoreGameSource) {
                    ScoreGameSource scoreGameSource = (ScoreGameSource) commandInfo;
                    // Example: a ScoreGameSource whose lyricToneDataList is null is logged with
                    // TAG and returns early. An empty but non-null list passes the check.
                    if (scoreGameSource.lyricToneDataList == null) {
                        BaseLogger.error(TAG, "SCORE_GAME_START lyricTone: " + scoreGameSource.lyricToneDataList);
                        return;
                    }
                }
                break;
            case "SCORE_GAME_STOP":
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData lyricToneData) {
        // The presenter is read once into a local so the null check and the call use the same
        // reference.
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.addCorrectWord(lyricToneData);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData lyricToneData) {
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.addErrorWord(lyricToneData);
        }
    }

    @Override
    public synchronized void showScoreGrade(double scoreNumber) {
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.showScoreGrade(scoreNumber);
        }
    }

    /**
     * Not synchronized, unlike the tone and grade forwarders, but the same null-skip rule applies.
     * setRhythm and setSimilarity below follow the same pattern.
     */
    public void setCalories(int calories) {
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.setCalories(calories);
        }
    }

    public void setRhythm(int rhythm) {
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.setRhythm(rhythm);
        }
    }

    public void setSimilarity(int similarity) {
        ScoreGamePresenter iLayerPresenter = getPresenter();
        if (iLayerPresenter != null) {
            iLayerPresenter.setSimilarity(similarity);
        }
    }

    @Override
    public synchronized void notifyCirclePointPosition(float offset) {

    }
}
