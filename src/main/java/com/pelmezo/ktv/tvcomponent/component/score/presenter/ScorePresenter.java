/*
 * Links the player to a score view and records which lyric tones were sung correctly or wrongly.
 * The constructor registers the presenter with the player, so the player can reach pause, resume
 * and stop through the IPlayerOperation methods. The view-facing methods forward to the attached
 * view only when one is set. start empties both word lists before it hands a new tone list to the
 * view. stopScore also empties them, but only while a view is attached. After destroy, the
 * interactor is disposed and the view is null, so every view-guarded call does nothing.
 */
package com.pelmezo.ktv.tvcomponent.component.score.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScorePresenter extends BaseIdPresenter<IScoreView> implements IPlayerOperation {

    public static final String TAG = "ScorePresenter";
    /**
     * Within this class, the interactor is only disposed in destroy.
     */
    public final GetScoreInfo getScoreInfo;
    /**
     * Filled by addCorrectWord and emptied by start and stopScore. getCorrectWordList returns this
     * same list object, so a caller sees later additions and clears.
     */
    public List<LyricToneData> mCorrectWords = new ArrayList<>();
    public List<LyricToneData> mErrorWords = new ArrayList<>();

    /**
     * The presenter registers itself here in init, and getCurPosition reads the playback position
     * from here.
     */
    public IPlayerRegister player;

    @Inject
    public ScorePresenter(GetScoreInfo getScoreInfo,IPlayerRegister player) {
        this.getScoreInfo = getScoreInfo;
        this.player = player;
        // init runs inside the constructor, so the player receives this presenter before
        // construction has finished.
        init();
    }

    private void init() {
        player.register(this);
    }

    public synchronized void addCorrectWord(LyricToneData lyricTone) {
        // A null tone is logged and dropped, so neither list ever holds null.
        if (lyricTone == null) {
            BaseLogger.error(TAG," addCorrectWord lyricTone: " + lyricTone);
            return;
        }
        mCorrectWords.add(lyricTone);
    }

    public void addErrorWord(LyricToneData lyricTone) {
        if (lyricTone == null) {
            BaseLogger.error(TAG," addErrorWord lyricTone: " + lyricTone);
            return;
        }
        mErrorWords.add(lyricTone);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // The view's scoring is stopped on unbind as well. The null check covers a view that
        // destroy has already cleared.
        if(view != null) view.stopScore();
    }

    @Override
    public void destroy() {
        getScoreInfo.dispose();
        // With view set to null, every forwarding method below turns into a no-op.
        this.view = null;
    }

    public List<LyricToneData> getCorrectWordList() {
        return mCorrectWords;
    }

    public List<LyricToneData> getErrorWordList() {
        return mErrorWords;
    }

    public void changePointBackGround(int level) {
        if(view != null) view.changePointBackGround(level);
    }

    public void showPerfectAnimation(int count) {
        if(view != null) view.showPerfectAnimation(count);
    }

    public void showScoreGrade(double score) {
        if(view != null) view.showScoreGrade(score);
    }

    public void showLienEndScoreAnimation(double score) {
        if(view != null) view.showLienEndScoreAnimation(score);
    }

    public void notifyCirclePointPosition(float pointY){
        if(view != null) {
            view.notifyPointPosition(pointY);
        }
    }

    public void resetSize(int width, int height,float lyricsReferenceLineRatio) {
        if(view != null) view.resetScoreSize(width,height,lyricsReferenceLineRatio);
    }

    /**
     * The lists are cleared only inside the guard, so when no view is attached, both lists keep
     * what they had collected.
     */
    public void stopScore() {
        if (view != null) {
            view.stopScore();
            mCorrectWords.clear();
            mErrorWords.clear();
        }
    }

    public void start(List<LyricToneData> lyricToneLst) {
        if (view != null) {
            // The sizes are logged before the clear, so the log shows what the previous run
            // collected.
            BaseLogger.debug(TAG, " mErrorWords size " + mErrorWords.size() + " mCorrectWords size " + mCorrectWords.size());
            // Both lists are emptied before startScore, so tones from an earlier run are not mixed
            // into the new one.
            mErrorWords.clear();
            mCorrectWords.clear();
            view.startScore(lyricToneLst);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        if(view != null) view.pauseScore();
    }

    @Override
    public void resume() {
        if(view != null) view.resumeScore();
    }

    /**
     * This reads from the player rather than the view, so it answers even when no view is
     * attached.
     */
    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }
}
