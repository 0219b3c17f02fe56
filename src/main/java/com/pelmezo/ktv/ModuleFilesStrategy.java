package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.reponse.MusicResultMatche;

import java.io.File;

/**
 * Brings the files of one kind of module (rankings, playlists) up to date once a day: each
 * module's data file is fetched again into the kind's folder.
 */
public abstract class ModuleFilesStrategy extends UpdateStrategy {

    /**
     * The module type (TypeId) this strategy keeps.
     */
    public abstract int getModuleType();

    public abstract String getFolderName();

    /**
     * The day (yyyy-MM-dd) this kind was last brought up to date.
     */
    public abstract String getLastDate();

    public abstract void onUpdated(int fileCount);

    @Override
    public boolean isSupported() {
        return !DateUtils.format(DateUtils.now(), "yyyy-MM-dd").equals(getLastDate());
    }

    @Override
    public void run(ResultCallback callback) {
        String dir = StoragePaths.dataDir + File.separator + getFolderName();
        int count = 0;
        for (MusicResultMatche module : AlbumUpdateConfig.getInstance().getSecondaryAlbums()) {
            if (module.getTypeId() != null && module.getTypeId() == getModuleType() && module.getDataUrl() != null) {
                if (!UpdateFileHelper.fetchFile(module.getDataUrl(), dir, true).isEmpty()) {
                    count++;
                }
            }
        }
        onUpdated(count);
        callback.onResult(true);
    }

    @Override
    public void release() {
    }
}
