package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.TuneItem;

import java.util.List;

/**
 * ARouter provider exposing the client's volumes, sound effects and state.
 */
public interface IPlayerClientService  extends IProvider {
    int getMusicVolume();
    List<TuneItem> getSoundEffects();
    int getClientState();

    int getMicVolume();
}
