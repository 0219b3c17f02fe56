package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import javax.inject.Inject;

/**
 * 翻译歌词Layer（TRANS_LYRIC）：指令和歌词Layer相同，以TRANSLATE_开头
 */
public class TransLyricsManager extends LyricsManager {

    @Inject
    public TransLyricsManager(TVDisplayManagerFactory tvDisplayManagerFactory, LyricPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "TRANS_LYRIC");
    }
}
