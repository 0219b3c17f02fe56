package com.syrilor.ktv.songstorage;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ISongStorageService;
import com.pelmezo.ktv.DataFacade;
import com.pelmezo.ktv.DiskDatabaseHelper;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.SongDbManager;

import java.io.File;
import java.util.List;

/**
 * The song store service: the ban flags of songs and singers in the song database (the state is 1
 * for banned, 0 for allowed), the song ids of a name, and the store's refresh and scan.
 */
@Route(path = "/SongStroage_service/SongStroage")
public class SongStorageServiceImpl implements ISongStorageService {

    @Override
    public void init(Context context) {
    }

    @Override
    public List<Integer> getExistingArtistIds(String singerIds) {
        return DataFacade.getInstance().getExistingArtistIds(singerIds);
    }

    /**
     * Bans or allows the songs with these ids.
     */
    @Override
    public boolean updateBlacklistState(String[] songIds, int operationType) {
        return DataFacade.getInstance().updateSongBanBySongIds(songIds, operationType);
    }

    /**
     * Bans or allows the singers with these ids.
     */
    @Override
    public boolean updateSingerBlacklist(String[] singerIds, int operationType) {
        return DataFacade.getInstance().updateSingerBanBySingerIds(singerIds, operationType);
    }

    /**
     * Bans or allows every song of the singers with these ids.
     */
    @Override
    public boolean updateSongState(String[] singerIds, int operationType) {
        return DataFacade.getInstance().updateSongBanBySingerIds(singerIds, operationType);
    }

    @Override
    public boolean isBlacklistEnabled() {
        return true;
    }

    /**
     * The store is full when the media disk has no space left.
     */
    @Override
    public boolean isStorageFull() {
        return new File(MediaPaths.getInstance().getRootDir()).getUsableSpace() <= 0;
    }

    @Override
    public void refreshStorage() {
        DiskDatabaseHelper.getInstance().reinitialize();
    }

    /**
     * Lifts the ban of every singer.
     */
    @Override
    public boolean clearSingerBlacklist() {
        return DataFacade.getInstance().exemptAllBlackSingers();
    }

    @Override
    public void scanStorage() {
        SongDbManager.getInstance().syncLocalSongPaths();
    }
}
