package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * One run of the song-library update: what changed (song and ranking counts, the update info
 * written into the new database) and whether the run before it finished. The stored config is
 * AppConfig3's.
 */
public class UpdateConfigManager {
    /**
     * The source the update's songs and singers are marked with.
     */
    public static final String sourceTag = "update";

    public String lastUpdateing;
    public int updatedCount;
    public int recommendRankUpdateCount;
    public final Map<String, String> updateInfo = new HashMap<>();

    public static class SingletonHolder {
        public static final UpdateConfigManager INSTANCE = new UpdateConfigManager();
    }

    public static UpdateConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Config getConfig() {
        return AppConfig3.getInstance().getConfig();
    }

    public void saveConfig(Config config) {
        AppConfig3.getInstance().saveConfig(config);
    }

    public void setLastUpdateing(String lastUpdateing) {
        this.lastUpdateing = lastUpdateing;
    }

    public synchronized void addUpdatedCount(int count) {
        updatedCount += count;
    }

    public synchronized void addRecommendRankUpdateCount(int count) {
        recommendRankUpdateCount += count;
    }

    public synchronized int getUpdatedCount() {
        return updatedCount;
    }

    /**
     * Songs of the full file went in during this run.
     */
    public synchronized int getAllSongUpdateCount() {
        return updatedCount;
    }

    public synchronized int getRecommendRankUpdateCount() {
        return recommendRankUpdateCount;
    }

    public synchronized boolean hasDatabaseChanges() {
        return updatedCount > 0 || recommendRankUpdateCount > 0;
    }

    public synchronized void putValue(String key, String value) {
        updateInfo.put(key, value);
    }

    public synchronized Map<String, String> getUpdateInfo() {
        return new HashMap<>(updateInfo);
    }

    /**
     * The song's order index in the library: its click count (null when it has none).
     */
    public String getIndexId(String songId) {
        return AppConfig3.getInstance().getClickNum(songId);
    }

    public synchronized void release() {
        updatedCount = 0;
        recommendRankUpdateCount = 0;
        updateInfo.clear();
    }
}
