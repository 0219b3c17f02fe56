package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;

/**
 * The lyrics of the third display: the lyric commands go through ThirdOsdController, which marks
 * them for the third display.
 */
public class OsdLyricSender {

    public static final class InstanceHolder {
        public static final OsdLyricSender instance = new OsdLyricSender();
    }

    public static OsdLyricSender getInstance() {
        return InstanceHolder.instance;
    }

    public void setLyricVisible(boolean visible) {
        ThirdOsdController.getInstance().doCommand(new BooleanCommand("LYRIC_SET_VISIBLE", visible));
    }

    public void lyricStart(String lyricPath, String singer, String songName, String playerClassName) {
        AppLogger.debug("OsdLyricSender", "lyricStart " + songName + " / " + singer + " by " + playerClassName);
        ThirdOsdController.getInstance().doCommand(new LyricSource("LYRIC_START", lyricPath));
    }

    public void lyricStop() {
        ThirdOsdController.getInstance().doCommand(new BaseCommandInfo("LYRIC_STOP"));
    }
}
