package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;

import com.syrilor.musicservice.entity.Config;

import java.util.HashMap;

/**
 * The song-database update's own key-value store ("KTV_UPDATE"): the update config (state, dates),
 * the album lists last applied, the song count and the date of the last click-count update.
 */
public class AppConfig3 extends BaseKvStore {

    public static class SingletonHolder {
        public static final AppConfig3 INSTANCE = new AppConfig3();
    }

    public static AppConfig3 getInstance() {
        AppConfig3 config = SingletonHolder.INSTANCE;
        config.init(AppContext.getContext());
        return config;
    }

    /**
     * Click counts per song id, as the last click file gave them.
     */
    public HashMap<String, String> clickNumMap = new HashMap<>();

    public AppConfig3() {
        this.name = "KTV_UPDATE";
    }

    public void init(Context context) {
        if (this.store == null) {
            this.open(context, this.name, Context.MODE_MULTI_PROCESS);
        }
    }

    /**
     * Opens the store again, so values another process wrote are read.
     */
    public void reload() {
        this.store = null;
        init(AppContext.getContext());
    }

    public String getString(String key) {
        return store.getString(key, "");
    }

    /**
     * The stored update config; a new, empty one when none is stored.
     */
    public Config getConfig() {
        Config config = JsonUtil.fromJson(getString("update_config"), Config.class);
        return config != null ? config : new Config();
    }

    public void saveConfig(Config config) {
        putString("update_config", JsonUtil.toJson(config));
    }

    /**
     * Whether an update config was stored.
     */
    public boolean isConfigValid() {
        return !TextUtils.isEmpty(getString("update_config"))
                && JsonUtil.fromJson(getString("update_config"), Config.class) != null;
    }

    /**
     * The last click-count update (its date in update_date).
     */
    public Config getClickNumInfo() {
        Config info = JsonUtil.fromJson(getString("click_num_info"), Config.class);
        return info != null ? info : new Config();
    }

    /**
     * Keeps the click counts and records today as the date of the last click-count update.
     */
    public void setClickNumMap(HashMap<String, String> clickNumMap) {
        this.clickNumMap = clickNumMap;
        Config info = getClickNumInfo();
        info.setUpdate_date(DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
        putString("click_num_info", JsonUtil.toJson(info));
    }

    public void saveSongCount(int songCount) {
        put("song_count", songCount);
    }

    /**
     * The internal version of the song database in use.
     */
    public String getDatabaseVersion() {
        return String.valueOf(DatabaseUtils.getDatabaseVersion(MediaPaths.getInstance().getMediaInfoFile()));
    }

    /**
     * The song library's version, which is the song database's.
     */
    public String getMusicVersion() {
        return getDatabaseVersion();
    }
}
