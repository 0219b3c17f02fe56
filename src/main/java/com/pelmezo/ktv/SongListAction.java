/*
 * Registers one timed action, InsertLastSong, and routes plain actions and open-platform
 * intentions by key to the client's insertLastSong, while plain intentions are ignored.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class SongListAction extends ActionRegistry {
    @Override
    public void registerActions() {
        addTimedAction("InsertLastSong", "歌曲置顶");
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType type) {
        handleKey(key);
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType type) {
        // 无需处理 Intention
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intent, MiBrainMediaJsonType type) {
        handleKey(key);
    }



    public final void handleKey(String key) {
        // Nothing runs without a client, and this check comes before checkActionKey.
        if (ClientHolder.getInstance().getClient() == null) {
            DebugLog.error("SongListAction", "doAction: iClient4App == null");
            return;
        }

        // Handling ends here whenever checkActionKey returns true.
        if (checkActionKey(key)) return;

        switch (key) {
            case "InsertLastSong":
                DebugLog.info("SongListAction", "SongListAction   歌曲置顶 ");
                ClientHolder.getInstance().getClient().insertLastSong();
                break;

            default:
                // Unknown keys are only logged, with no call on the client.
                DebugLog.error("SongListAction", "doAction: key: " + key);
                break;
        }
    }

    @Override
    public String getActionName() {
        return "SongListAction";
    }
}
