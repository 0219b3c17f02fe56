package com.pelmezo.ktv;

/**
 * The playlists (module type 2): their files once a day.
 */
public class PlaylistUpdateStrategy extends ModuleFilesStrategy {

    @Override
    public String getName() {
        return ResUtils.getString(com.syrilor.musicservice.R.string.musicservice_update_playlist);
    }

    @Override
    public int getModuleType() {
        return 2;
    }

    @Override
    public String getFolderName() {
        return "playlist";
    }

    @Override
    public String getLastDate() {
        return AppConfig3.getInstance().getString("playlist_date");
    }

    @Override
    public void onUpdated(int fileCount) {
        AppConfig3.getInstance().putString("playlist_date", DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
    }
}
