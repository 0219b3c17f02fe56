/*
 * Exposes player-client state through the router path declared below by passing each query to
 * process-wide singletons. No state is kept in this class, and init ignores its context.
 */
package com.pelmezo.player;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IPlayerClientService;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.VolumeManager;

import java.util.List;

@Route(path = "/PlayerClient/service")
public class RouterIPlayerClientImpl implements IPlayerClientService{
    @Override
    public void init(Context context) {

    }

    @Override
    public List<TuneItem> getSoundEffects() {
        return PlayerClientManager.getInstance().getSoundEffects();
    }

    @Override
    public int getClientState() {
        // Returns the numeric value field of the current audio state rather than the state object,
        // so callers receive a plain int.
        return AudioManager2.getInstance().getAudioState().value;
    }

    @Override
    public int getMusicVolume() {
        return AudioManager2.getInstance().getCurrentVolume();
    }

    @Override
    public int getMicVolume() {
        return VolumeManager.getInstance().getMicController().getVolume();
    }
}
