/*
 * Receives the reply to a sound-effect command. An error is only logged. A success logs and queues
 * an ApplyEffectTask on the IO executor, which reads this callback's item back to apply it.
 */
package com.pelmezo.biz_home.viewmodel;

import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.AppLogger;

public class SoundEffectCallback implements Callback<String> {

    /**
     * The task reads this field, so the item applied locally is the same one that was sent.
     */
    public final TuneItem item;

    public SoundEffectCallback(SpaceViewModel spaceViewModel, TuneItem item) {
        this.item = item;
    }

    @Override
    public void onError(String data) {
        // Nothing is applied on error, so the player keeps its current effect.
        AppLogger.debug(SpaceViewModel.class.getSimpleName(), " onSoundEffectChange onError");
    }

    @Override
    public void onSuccess(String data) {
        AppLogger.debug(SpaceViewModel.class.getSimpleName(), " padControlVodEffect  onSuccess ");
        ExecutorProvider.getIoExecutor().execute(new ApplyEffectTask(this));
    }
}
