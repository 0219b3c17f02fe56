package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider of the music service; clearState runs after the song database is replaced.
 */
public interface IMusicService extends IProvider {
    void clearState();
}
