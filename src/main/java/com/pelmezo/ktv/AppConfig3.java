package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.musicservice.entity.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The song-library update's stored state (KvStore): the update config (dates, state), the click
 * counts' config, values the strategies remember, the click counts of the last click file and the
 * song count of the last full file.
 */
public class AppConfig3 {
    public static final String KEY_CONFIG = "update_config";
    public static final String KEY_CLICK_CONFIG = "update_click_config";
    public static final String KEY_SONG_COUNT = "update_song_count";
    public static final String KEY_PREFIX = "update_";

    public Config config;
    public Map<String, String> clickNumMap = new HashMap<>();

    public static class SingletonHolder {
        public static final AppConfig3 INSTANCE = new AppConfig3();
    }

    public static AppConfig3 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized Config getConfig() {
        if (config == null) {
            config = readConfig(KEY_CONFIG);
        }
        return config;
    }

    public synchronized void saveConfig(Config config) {
        this.config = config;
        KvStore.getInstance().putString(KEY_CONFIG, JsonUtil.toJson(config));
    }

    /**
     * True once an update has stored its config.
     */
    public boolean isConfigValid() {
        return !TextUtils.isEmpty(KvStore.getInstance().getPreferences().getString(KEY_CONFIG, ""));
    }

    /**
     * Drops what was read, so the next reads come from the store.
     */
    public synchronized void reload() {
        config = null;
    }

    /**
     * The full file's songs went in: their number is kept and counts as this run's change.
     */
    public void saveSongCount(int songCount) {
        KvStore.getInstance().putInt(KEY_SONG_COUNT, songCount);
        UpdateConfigManager.getInstance().addUpdatedCount(songCount);
    }

    public String getString(String key) {
        return KvStore.getInstance().getPreferences().getString(KEY_PREFIX + key, "");
    }

    public void putString(String key, String value) {
        KvStore.getInstance().putString(KEY_PREFIX + key, value);
    }

    /**
     * When the click counts were last taken (update_date, yyyy-MM-dd).
     */
    public Config getClickNumInfo() {
        return readConfig(KEY_CLICK_CONFIG);
    }

    /**
     * The click counts of the last click file (song id to count); taking them dates the click
     * config today.
     */
    public synchronized void setClickNumMap(Map<String, String> clickNumMap) {
        this.clickNumMap = clickNumMap != null ? clickNumMap : new HashMap<String, String>();
        Config clickConfig = getClickNumInfo();
        clickConfig.setUpdate_date(DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
        KvStore.getInstance().putString(KEY_CLICK_CONFIG, JsonUtil.toJson(clickConfig));
    }

    public synchronized String getClickNum(String songId) {
        return clickNumMap.get(songId);
    }

    /**
     * The version of the song database in use.
     */
    public String getDatabaseVersion() {
        return String.valueOf(DatabaseUtils.getDatabaseVersion(MediaPaths.getInstance().getMediaInfoFile()));
    }

    /**
     * The song library's version: the date of its last update.
     */
    public String getMusicVersion() {
        String date = getConfig().getUpdate_date();
        return TextUtils.isEmpty(date) ? getDatabaseVersion() : date;
    }

    public final Config readConfig(String key) {
        String json = KvStore.getInstance().getPreferences().getString(key, "");
        Config stored = TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, Config.class);
        return stored != null ? stored : new Config();
    }
}
