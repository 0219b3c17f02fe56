package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;

import javax.inject.Inject;

/**
 * 已点歌曲列表Layer（SONG_LIST）
 */
public class SongListManager extends SingleLayerManager<ICommonLayerView, SongListPresenter> {

    @Inject
    public SongListManager(TVDisplayManagerFactory tvDisplayManagerFactory, SongListPresenter presenter) {
        super(tvDisplayManagerFactory, presenter, "SONG_LIST");
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null || TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo or its command is empty");
            return;
        }
        switch (commandInfo.command) {
            case "SONGLIST_SHOW":
            case "SONGLIST_OPEN":
                if (commandInfo instanceof SongListCommand) {
                    SongListCommand songList = (SongListCommand) commandInfo;
                    presenter.show(songList.songs, songList.index);
                }
                break;
            case "SONGLIST_CLOSE":
            case "SONGLIST_HIDE":
                presenter.hide();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }
}
