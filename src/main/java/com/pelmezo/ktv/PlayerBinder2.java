/*
 * Binder contract that attaches a CallbackHub to a PlayerItemHolder. The holder pairs a view with
 * its Song, and its subclasses define perform.
 */
package com.pelmezo.ktv;

import android.view.View;

import com.syrilor.ktv.feature.entity.Song;

public interface PlayerBinder2 {
    void bind(PlayerItemHolder holder, CallbackHub callbackHub);

    abstract class PlayerItemHolder {
        public Song song;
        public View view;

        public PlayerItemHolder(View view, Song song) {
            this.song = song;
            this.view = view;
        }

        public abstract void perform();
    }
}
