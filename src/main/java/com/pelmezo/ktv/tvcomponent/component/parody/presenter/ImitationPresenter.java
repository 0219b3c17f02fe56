package com.pelmezo.ktv.tvcomponent.component.parody.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 模仿秀的Presenter：按原唱的音调线评分，和评分一样画在评分View上，随主视频暂停、继续
 */
public class ImitationPresenter extends BaseIdPresenter<IScoreView> implements IPlayerOperation {
    public final GetScoreInfo getScoreInfo;
    public final IPlayerRegister player;

    @Inject
    public ImitationPresenter(GetScoreInfo getScoreInfo, IPlayerRegister player) {
        this.getScoreInfo = getScoreInfo;
        this.player = player;
        player.register(this);
    }

    public void start(List<LyricToneData> lyricToneList) {
        if (view != null) {
            view.startScore(lyricToneList);
        }
    }

    @Override
    public void stop() {
        if (view != null) {
            view.stopScore();
        }
    }

    @Override
    public void pause() {
        if (view != null) {
            view.pauseScore();
        }
    }

    @Override
    public void resume() {
        if (view != null) {
            view.resumeScore();
        }
    }

    @Override
    public void onUnbind() {
        stop();
    }

    @Override
    public void destroy() {
        getScoreInfo.dispose();
        player.unregister(this);
        super.destroy();
    }

    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }
}
