/*
 * Applies the tune item held by a SoundEffectCallback to the player through PlayerClientManager,
 * with false as the second argument, when run.
 */
package com.pelmezo.biz_home.viewmodel;

import com.pelmezo.ktv.PlayerClientManager;

public class ApplyEffectTask implements Runnable {

    public final SoundEffectCallback callback;

    public ApplyEffectTask(SoundEffectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PlayerClientManager.getInstance().setSoundEffect(callback.item, false);
    }
}
