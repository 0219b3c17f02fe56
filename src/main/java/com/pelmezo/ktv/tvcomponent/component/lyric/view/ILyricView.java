package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;

/**
 * 歌词View：显示一首歌的歌词，随播放位置滚动
 */
public interface ILyricView extends IMVPView {
    /**
     * @param mediaName 歌名，显示在第一句之前，可为null
     * @param singer    演唱者，可为null
     * @param lyric     LRC形式的歌词
     */
    void showLyric(String mediaName, String singer, String lyric);

    void stopLyric();

    void setLyricVisible(boolean visible);

    void resetLyricSize(int width, int height, float density);

    /**
     * Redraws at the current play position (after a pause or resume).
     */
    void refreshLyric();
}
