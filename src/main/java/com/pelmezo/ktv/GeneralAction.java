package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Content;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.MusicInfo;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.StationInfo;

/**
 * The assistant's own content domains, keyed by the domain name: a song it found is ordered, a
 * station is handed on, and any other answer (time, weather, joke ...) is spoken as a chat.
 */
public class GeneralAction extends ActionRegistry {
    @Override
    public void registerActions() {
        addPlainAction("music", MiBrainResultHandler.defaultReply);
        addPlainAction("station", MiBrainResultHandler.defaultReply);
        addPlainAction("time", MiBrainResultHandler.defaultReply);
        addPlainAction("recipe", MiBrainResultHandler.defaultReply);
        addPlainAction("weather", MiBrainResultHandler.defaultReply);
        addPlainAction("joke", MiBrainResultHandler.defaultReply);
        addPlainAction("nonsense", MiBrainResultHandler.defaultReply);
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType result) {
        if (checkActionKey(key)) {
            return;
        }
        ClientHolder.Listener listener = ClientHolder.getInstance().getListener();
        if (listener == null) {
            DebugLog.error("GeneralAction", "handleIntention: no listener");
            return;
        }
        Content content = intention.content;
        switch (key) {
            case "music":
                // The first song found is the one ordered.
                if (content != null && content.musics != null && content.musics.size() > 0) {
                    MusicInfo music = content.musics.get(0);
                    listener.addSong(music.mediaName, music.mediaSerialNo, music.starName);
                } else {
                    listener.onNlpDealFail(MiBrainResultHandler.defaultReply, key);
                }
                break;
            case "station":
                if (content != null && content.stations != null && content.stations.size() > 0) {
                    StationInfo station = content.stations.get(0);
                    listener.onStation(station.display, station.questionId, station.payload);
                } else {
                    listener.onNlpDealFail(MiBrainResultHandler.defaultReply, key);
                }
                break;
            default:
                listener.onMiChat(content == null ? intention.toSpeak : content.to_speak);
                break;
        }
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType result) {
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType result) {
    }

    @Override
    public String getActionName() {
        return "GeneralAction";
    }
}
