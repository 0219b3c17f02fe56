/*
 * Relays scoring display events to the ScorePresenter kept by the SingleLayerManager base. Each
 * forwarding method fetches the presenter and calls the matching presenter method only when it is
 * non-null, so calls made while no presenter is available are dropped. All of them except
 * changePointBackGround are synchronized on the manager. Commands arrive through doCommand:
 * SCORE_START decodes a JSON list of LyricToneData from a StringCommand and starts scoring with
 * it, and SCORE_STOP stops it.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ScoreManager extends SingleLayerManager<IScoreView, ScorePresenter> implements IScoreManager {
    public static final String TAG = "ScoreManager";

    @Inject
    public ScoreManager(TVDisplayManagerFactory tvDisplayManagerFactory, ScorePresenter presenter) {
        // Hands the injected factory and presenter to SingleLayerManager together with the fixed
        // string "SCORE"; the rest of the class reaches the presenter only through the base's
        // getPresenter().
        super(tvDisplayManagerFactory, presenter, "SCORE");
    }

    @Override
    public void init() {
    }

    @Override
    public synchronized void notifyCirclePointPosition(float index) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.notifyCirclePointPosition(index);
        }
    }

    @Override
    public synchronized void showLienEndScoreAnimation(double score) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.showLienEndScoreAnimation(score);
        }
    }

    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData correctWord) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.addCorrectWord(correctWord);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData errorWord) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.addErrorWord(errorWord);
        }
    }

    @Override
    public synchronized void showScoreGrade(double score) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.showScoreGrade(score);
        }
    }

    @Override
    public synchronized void showPerfectAnimation(int level) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.showPerfectAnimation(level);
        }
    }

    @Override
    public void changePointBackGround(int resId) {
        ScorePresenter presenter = getPresenter();
        if (null != presenter) {
            presenter.changePointBackGround(resId);
        }
    }

    @Override
    public void resetSize(int width, int height, float density) {

    }

    @Override
    public void setOnScoreFinishCallback(IScoreFinishCallback scoreFinishCallback) {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        ScorePresenter scorePresenter = getPresenter();
        switch (commandInfo.command) {
            case "SCORE_START":
                // A null result means the command was not a StringCommand, its text failed to
                // parse, or the JSON was the literal null; in each case scoring is not started.
                List<LyricToneData> lyricToneDataList = getLyricToneDataList(commandInfo);
                if (lyricToneDataList == null) {
                    BaseLogger.error(TAG, "SCORE_START lyricTone: " + lyricToneDataList);
                    return;
                }
                // An empty JSON array still decodes to a non-null empty list, so start runs with
                // no tone data.
                scorePresenter.start(lyricToneDataList);
                break;
            case "SCORE_STOP":
                scorePresenter.stopScore();
                break;
            default:
                // Names are matched exactly and case-sensitively; any other command is only logged
                // at debug level.
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    /**
     * Reads the payload field s of a StringCommand as a JSON array of LyricToneData; any other
     * command type returns null without parsing.
     */
    private List<LyricToneData> getLyricToneDataList(BaseCommandInfo commandInfo) {

        if (commandInfo instanceof StringCommand) {
            StringCommand command = (StringCommand) commandInfo;
            String string = command.s;

            ObjectMapper jsonMapper = new ObjectMapper();
            try {
                // The anonymous TypeReference subclass keeps the element type at runtime, so
                // Jackson builds LyricToneData objects rather than generic maps.
                List<LyricToneData> dataList = jsonMapper.readValue(string, new TypeReference<List<LyricToneData>>() {
                });
                return dataList;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
