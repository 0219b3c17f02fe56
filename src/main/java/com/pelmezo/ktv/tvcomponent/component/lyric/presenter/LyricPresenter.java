package com.pelmezo.ktv.tvcomponent.component.lyric.presenter;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * 歌词的Presenter：通过GetLyricInfo取到歌词（地址、地址列表或歌词内容本身），交给歌词View按播放位置显示。
 */
public class LyricPresenter extends BaseIdPresenter<ILyricView> implements IPlayerOperation {
    public static final String TAG = "LyricPresenter";

    public final GetLyricInfo getLyricInfo;
    public final IPlayerRegister player;
    public String lyric;
    public String mediaName;
    public String singer;

    @Inject
    public LyricPresenter(GetLyricInfo getLyricInfo, IPlayerRegister player) {
        this.getLyricInfo = getLyricInfo;
        this.player = player;
        player.register(this);
    }

    public void startLyric(String path) {
        mediaName = null;
        singer = null;
        load(GetLyricInfo.Params.forLyric(GetLyricInfo.SOURCE_TYPE_URL, path));
    }

    public void startLyric(ArrayList<String> urls) {
        mediaName = null;
        singer = null;
        load(GetLyricInfo.Params.forLyric(GetLyricInfo.SOURCE_TYPE_URLS, urls));
    }

    public void startLyricData(String mediaName, String singer, String data) {
        this.mediaName = mediaName;
        this.singer = singer;
        load(GetLyricInfo.Params.forLyricData(GetLyricInfo.SOURCE_TYPE_DATA, data));
    }

    private void load(GetLyricInfo.Params params) {
        getLyricInfo.execute(new DisposableObserver<String>() {
            @Override
            public void onNext(String lyricString) {
                showLyric(lyricString);
            }

            @Override
            public void onError(Throwable e) {
                BaseLogger.error(TAG, "load lyric failed:" + e);
            }

            @Override
            public void onComplete() {
            }
        }, params);
    }

    public void showLyric(String lyricString) {
        if (TextUtils.isEmpty(lyricString)) {
            BaseLogger.error(TAG, "lyric is empty");
            return;
        }
        this.lyric = lyricString;
        if (view != null) {
            view.showLyric(mediaName, singer, lyricString);
        }
    }

    public void stopLyric() {
        lyric = null;
        if (view != null) {
            view.stopLyric();
        }
    }

    public void setVisible(boolean visible) {
        if (view != null) {
            view.setLyricVisible(visible);
        }
    }

    public void resetSize(int width, int height, float density) {
        if (view != null) {
            view.resetLyricSize(width, height, density);
        }
    }

    @Override
    public void pause() {
        if (view != null) {
            view.refreshLyric();
        }
    }

    @Override
    public void resume() {
        if (view != null) {
            view.refreshLyric();
        }
    }

    @Override
    public void stop() {
        stopLyric();
    }

    @Override
    public void onUnbind() {
        stopLyric();
    }

    @Override
    public void destroy() {
        getLyricInfo.dispose();
        player.unregister(this);
        super.destroy();
    }

    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }
}
