package com.pelmezo.ktv;

import android.view.View;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * Runs a song order through its interceptors one after another: each either lets the song pass
 * to the next or stops the order, and the callback hears which (unregisterAll when all passed,
 * register with the reason when one stopped it).
 */
public class PlayRequestDispatcher {
    public static final PlayRequestDispatcher INSTANCE = new PlayRequestDispatcher();

    public static PlayRequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(View view, Song song, List<BasePresenter> interceptors, CallbackHub callback) {
        new SongInterceptorChain(view, song, interceptors, 0, callback).perform();
    }
}
