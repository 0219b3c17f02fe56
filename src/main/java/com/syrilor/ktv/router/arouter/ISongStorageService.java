/*
 * ARouter provider contract for song storage: blacklist and state updates over arrays of ids with
 * an int operation type, checks for fullness and blacklisting, refresh, scan and clearing the
 * singer blacklist.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface ISongStorageService extends IProvider {
    /**
     * Takes the ids as one String and returns a list of Integer ids.
     */
    List<Integer> getExistingArtistIds(String singerIds);

    boolean updateBlacklistState(String[] songIds, int operationType);

    boolean updateSingerBlacklist(String[] singerIds, int operationType);

    boolean updateSongState(String[] singerIds, int operationType);

    boolean isBlacklistEnabled();
    boolean isStorageFull();

    void refreshStorage();

    boolean clearSingerBlacklist();

    void scanStorage();
}
