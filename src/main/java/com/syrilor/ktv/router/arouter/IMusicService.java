package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider with a single call, playMusicList.
 */
public interface IMusicService extends IProvider {
    void clearState();
}
