package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;

/**
 * 歌词View：显示一首歌的歌词，随播放位置滚动
 */
public interface ILyricView extends IMVPView {
    void showLyric(String lyric);

    void stopLyric();

    void setLyricVisible(boolean visible);

    void resetLyricSize(int width, int height, float density);

    void pauseLyric();

    void resumeLyric();
}
