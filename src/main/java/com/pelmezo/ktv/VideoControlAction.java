/*
 * Turns voice-assistant action keys into calls on the current karaoke client taken from
 * ClientHolder. registerActions binds each key to a display text as a plain or timed entry.
 * handleAction, handleIntention and handleOpenPlatformIntention all lead to dispatchKey, which
 * maps a key or one of its aliases to one client method. Only handleIntention gives set_volume
 * special handling, reading a percentage from the intention.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class VideoControlAction extends ActionRegistry {
    @Override
    public void handleAction(String key, MiBrainMediaJsonType result) {
        dispatchKey(key, result);
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType result) {
        // Keys are handled here only when checkActionKey returns false.
        if (!checkActionKey(key)) {
            if (key.equals("set_volume")) {
                // The percent sign is stripped before parsing, so "30%" sets 30. Any text still
                // non-numeric makes parseInt throw NumberFormatException out of this method.
                String volStr = intention.intention.volume.replace("%", "");
                DebugLog.info("VideoControlAction", "doOnAction SetVolume " + volStr);
                int vol = Integer.parseInt(volStr);
                if (ClientHolder.getInstance().getClient() != null) {
                    int ret;
                    // Both branches set the same volume; when a result is present, the number is
                    // also appended to its display text.
                    if (result != null) {
                        ret = ClientHolder.getInstance().getClient().setVolume(vol);
                        result.displayText += vol;
                    } else {
                        ret = ClientHolder.getInstance().getClient().setVolume(vol);
                    }
                    DebugLog.info("VideoControlAction", "doAction: set volume: " + ret);
                }
                // Returns even when no client exists, so set_volume never reaches dispatchKey by
                // this path.
                return;
            }
            dispatchKey(key, result);
        }
    }

    /**
     * With no client, every key only logs a warning. The pairs up_volume and backgroundup,
     * down_volume and backgrounddown, repeat and doublesong, play and start, and stop and pause
     * each share one method. Any other key, including set_volume arriving through handleAction,
     * only logs a warning.
     */
    public final void dispatchKey(String key, MiBrainMediaJsonType result) {
        ClientHolder.Client iClient4App = ClientHolder.getInstance().getClient();
        if (iClient4App == null) {
            DebugLog.warn("VideoControlAction", "doAction: iClient4App == null");
            return;
        }
        switch (key) {
            case "up_volume":
            case "backgroundup":
                iClient4App.backgroundVolumeUp();
                break;
            case "microphoneup":
                iClient4App.microphoneVolumeUp();
                break;
            case "tonedown":
                iClient4App.toneDown();
                break;
            case "repeat":
            case "doublesong":
                iClient4App.repeatSong();
                break;
            case "toneup":
                iClient4App.toneUp();
                break;
            case "recovery":
                iClient4App.recoverVocal();
                break;
            case "microphonedown":
                iClient4App.microphoneVolumeDown();
                break;
            case "next":
                iClient4App.nextSong();
                break;
            case "play":
            case "start":
                iClient4App.play();
                break;
            case "stop":
            case "pause":
                iClient4App.pause();
                break;
            case "quiet":
                iClient4App.mute();
                break;
            case "down_volume":
            case "backgrounddown":
                iClient4App.backgroundVolumeDown();
                break;
            case "accompaniment":
                iClient4App.accompaniment();
                break;
            case "originalsong":
                iClient4App.originalSong();
                break;
            default:
                DebugLog.warn("VideoControlAction", "doAction: key: " + key);
                break;
        }
    }

    @Override
    public String getActionName() {
        return "VideoControlAction";
    }

    /**
     * Every key registered here except set_volume has a case in dispatchKey. A newly registered
     * key without a case would end at dispatchKey's default warning.
     */
    @Override
    public void registerActions() {
        addPlainAction("set_volume", "为您设置音量为");
        addTimedAction("next", "播放下一首");
        addTimedAction("pause", "暂停");
        addTimedAction("stop", "暂停");
        addTimedAction("play", "播放");
        addTimedAction("start", "播放");
        addTimedAction("quiet", "静音");
        addTimedAction("repeat", "重唱");
        addTimedAction("doublesong", "重唱");
        addTimedAction("originalsong", "原唱");
        addTimedAction("accompaniment", "伴唱");
        addTimedAction("recovery", "声音还原");
        addPlainAction("toneup", "音调:");
        addPlainAction("tonedown", "音调:");
        addPlainAction("microphoneup", "麦克风音量:");
        addPlainAction("microphonedown", "麦克风音量:");
        addPlainAction("down_volume", "背景音量:");
        addPlainAction("backgrounddown", "背景音量:");
        addPlainAction("up_volume", "背景音量:");
        addPlainAction("backgroundup", "背景音量:");
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType result) {
        // Unlike handleIntention, this gives set_volume no special handling, so it ends at
        // dispatchKey's default warning.
        if (!checkActionKey(key)) {
            dispatchKey(key, result);
        }
    }
}
