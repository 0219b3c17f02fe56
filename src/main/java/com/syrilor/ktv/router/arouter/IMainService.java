package com.syrilor.ktv.router.arouter;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.MainViewCallback;

/**
 * ARouter provider for the main view. fetchTableNumber hands over the root view together with the
 * callback that receives the table number.
 */
public interface IMainService extends IProvider {
    boolean isMainVisible();

    void fetchTableNumber(View rootView, MainViewCallback mainView);

    boolean isFireAlarmOn();

    void clearSongCache();

    void clearArtistCache();

    void clearAlbumCache();
}
