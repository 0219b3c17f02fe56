package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;
import com.pelmezo.ktv.tvinterface.entity.command.ScaleCommand;

import javax.inject.Inject;

/**
 * 歌词Layer（LYRIC）：开始、停止、显示/隐藏歌词，调整大小
 */
public class LyricsManager extends SingleLayerManager<ILyricView, LyricPresenter> {

    @Inject
    public LyricsManager(TVDisplayManagerFactory tvDisplayManagerFactory, LyricPresenter presenter) {
        this(tvDisplayManagerFactory, presenter, "LYRIC");
    }

    public LyricsManager(TVDisplayManagerFactory tvDisplayManagerFactory, LyricPresenter presenter, String layer) {
        super(tvDisplayManagerFactory, presenter, layer);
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
        String command = commandInfo.command;
        if (command.endsWith("_START")) {
            if ("LYRIC_START".equals(command)) {
                // A new song starts: the lyric follows the play clock from its start.
                presenter.player.sync(0);
            }
            if (commandInfo instanceof LyricData) {
                LyricData lyricData = (LyricData) commandInfo;
                presenter.startLyricData(lyricData.mediaName, lyricData.singer, lyricData.lyricString);
            } else if (commandInfo instanceof LyricSource) {
                LyricSource source = (LyricSource) commandInfo;
                if (source.urls != null && !source.urls.isEmpty()) {
                    presenter.startLyric(source.urls);
                } else {
                    presenter.startLyric(source.path);
                }
            } else {
                BaseLogger.error("no lyric in " + command);
            }
        } else if (command.endsWith("_STOP")) {
            presenter.stopLyric();
        } else if (command.endsWith("_SET_VISIBLE") && commandInfo instanceof BooleanCommand) {
            presenter.setVisible(((BooleanCommand) commandInfo).b);
        } else if (command.endsWith("_RESET_SIZE") && commandInfo instanceof ScaleCommand) {
            ScaleCommand scale = (ScaleCommand) commandInfo;
            presenter.resetSize(scale.width, scale.height, scale.density);
        } else {
            BaseLogger.debug("no command " + command);
        }
    }
}
