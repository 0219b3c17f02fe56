package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * The three bulk calls take an array of strings plus an operationType and report success as a
 * boolean.
 */
public interface ISongStorageService extends IProvider {
    List<Integer> getSongIds(String songName);

    boolean deleteSongs(String[] songPaths, int operationType);

    boolean copySongs(String[] compositeIds, int operationType);

    boolean moveSongs(String[] tuneIds, int operationType);

    boolean isStorageReady();
    boolean isStorageFull();

    void refreshStorage();

    void clearStorage();

    void scanStorage();
}
