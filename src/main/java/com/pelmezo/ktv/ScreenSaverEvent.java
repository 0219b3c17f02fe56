package com.pelmezo.ktv;

import android.graphics.Bitmap;

import com.syrilor.ktv.feature.song.order.OrderedSong;

/**
 * Posted by ScreenSaverManager on "show_full_screen_ads_screensaver_view": show the screensaver
 * with this picture and the next song, or hide it (visible false, no picture or song).
 */
public class ScreenSaverEvent {
    public final boolean visible;
    public final Bitmap bitmap;
    public final OrderedSong orderedSong;
    /**
     * The picture's key ("default_show" for the default picture).
     */
    public Object extra;

    public ScreenSaverEvent(boolean visible, Bitmap bitmap, OrderedSong orderedSong) {
        this.visible = visible;
        this.bitmap = bitmap;
        this.orderedSong = orderedSong;
    }
}
