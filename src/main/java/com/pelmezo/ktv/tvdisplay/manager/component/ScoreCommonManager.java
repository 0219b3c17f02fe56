/*
 * Forwards ordinary scoring events to one ScorePresenter held in a final field. doCommand turns
 * text commands into presenter calls. SCORE_START parses a JSON list of LyricToneData from a
 * StringCommand and starts scoring with it, and SCORE_STOP stops scoring. The IScoreManager
 * callbacks for correct and wrong notes, grades, animations and the circle point position pass
 * their arguments straight to the presenter. Most of these callbacks are synchronized on this
 * manager, so concurrent callers reach the presenter one at a time.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 普通点评
 */
public class ScoreCommonManager implements IScoreManager {
    /**
     * Log tag used when a SCORE_START payload cannot be turned into a tone list.
     */
    public static final String TAG = "ScoreManager";

    public final ScorePresenter presenter;

    @Inject
    public ScoreCommonManager(ScorePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 转译命令
     */
    public void doCommand(BaseCommandInfo commandInfo) {
        // A null command, or one with an empty or null name, is logged and ignored, so malformed
        // input never reaches the presenter.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        List<LyricToneData> lyricTone;
        switch (commandInfo.command) {
            case "SCORE_START":
                // The result is null when the command is not a StringCommand and when its JSON
                // fails to parse; in either case scoring does not start.
                lyricTone = getLyricToneDataList(commandInfo);
                if (lyricTone == null) {
                    BaseLogger.error(TAG, "SCORE_START lyricTone: " + lyricTone);
                    return;
                }

                presenter.start(lyricTone);
                break;
            case "SCORE_STOP":
                presenter.stopScore();
                break;
            // Unknown command names are only logged at debug level, and the presenter is left
            // untouched.
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData lyricToneData) {
        if(presenter!=null){
            presenter.addCorrectWord(lyricToneData);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData lyricToneData) {
        if(presenter!=null){
            presenter.addErrorWord(lyricToneData);
        }
    }

    @Override
    public synchronized void showScoreGrade(double scoreNumber) {
        if(presenter!=null){
            presenter.showScoreGrade(scoreNumber);
        }
    }

    @Override
    public void resetSize(int width, int height, float scaleH) {

    }

    @Override
    public synchronized void showPerfectAnimation(int type) {
        if(presenter!=null){
            presenter.showPerfectAnimation(type);
        }
    }

    @Override
    public synchronized void notifyCirclePointPosition(float offset) {
        if(presenter!=null){
            presenter.notifyCirclePointPosition(offset);
        }
    }

    /**
     * This method is not synchronized, unlike the neighbouring forwarders, so it can run while one
     * of them holds the lock.
     */
    @Override
    public void changePointBackGround(int type) {
        if(presenter!=null){
            presenter.changePointBackGround(type);
        }
    }

    @Override
    public void setOnScoreFinishCallback(IScoreFinishCallback callback) {

    }

    /**
     * Example: a StringCommand whose s holds a JSON array of two LyricToneData objects yields a
     * list of two. Any other command type yields null without any parsing.
     */
    private List<LyricToneData> getLyricToneDataList(BaseCommandInfo commandInfo) {
        List<LyricToneData> lyricToneList = null;
        if (commandInfo instanceof StringCommand) {
            String lyricToneString = ((StringCommand) commandInfo).s;

            // A new ObjectMapper is made on each call. The TypeReference keeps the element type,
            // so the result is a List<LyricToneData> rather than a list of maps.
            ObjectMapper jsonMapper = new ObjectMapper();
            try {
                lyricToneList = jsonMapper.readValue(lyricToneString
                        , new TypeReference<List<LyricToneData>>() {
                        });
            } catch (IOException e) {
                // The parse error is printed and swallowed, leaving the null result for doCommand
                // to reject.
                e.printStackTrace();
            }
        }
        return lyricToneList;
    }

    @Override
    public synchronized void showLienEndScoreAnimation(double scoreNumber) {
        if(presenter!=null){
            presenter.showLienEndScoreAnimation(scoreNumber);
        }
    }
}
