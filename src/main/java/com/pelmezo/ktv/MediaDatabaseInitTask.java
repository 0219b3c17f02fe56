/*
 * An init step that prepares the song database and reports through canRun whether the database is
 * usable. It renames any update database, verifies the system database directory against the
 * storage copy, reads the user version of the media info file, and opens the SongDatabase
 * singleton. It logs progress and elapsed time along the way.
 */
package com.pelmezo.ktv;

import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;
import com.pelmezo.biz_launcher.R;

public class MediaDatabaseInitTask extends InitTask {

    public MediaDatabaseInitTask(InitTask nextTask) {
        super(nextTask);
    }

    @Override
    public boolean canRun() {
        boolean result = true;
        long startTime = System.currentTimeMillis();
        try {
            logMessage(ResUtils.getString(R.string.init_check_song_db_file));
            AutoUpdateDBManager.getInstance().renameUpdateDatabase();
            AppLogger.debug("MediaDatabaseInitTask","before check");
            boolean checkSongOk = SongDatabase.verifyDatabase("/system/media/resource/db", StoragePaths.dbDir, 10);
            AppLogger.debug("MediaDatabaseInitTask", "assets database and sd database compare version：" + checkSongOk);
            int mDataBaseVersion = SongDatabase.getDbUserVersion(((MediaPaths.getInstance())).getMediaInfoFile());
            boolean mHwInitSuccessful = false;
            logMessage(ResUtils.getString(R.string.init_song_db));
            // A non-null instance counts as successful initialization.
            if (SongDatabase.getInstance(
                    AppContext.get(), MediaPaths.getInstance().getMediaInfoFile(),
                    StoragePaths.dbDir, "/system/media/resource/db/media_info.sqlite") != null) {
                mHwInitSuccessful = true;
            }
            AppLogger.debug("MediaDatabaseInitTask", "MediaDatabaseInitTask on thread:" + Thread.currentThread().getName() + " dataBaseVersion：" + mDataBaseVersion + " isCheaked:" + checkSongOk + " init:" + mHwInitSuccessful);
            // All three checks must pass. A user version of 0 or below, a failed verification, or
            // a null database instance each makes the result false.
            if (mDataBaseVersion <= 0 || !checkSongOk || !mHwInitSuccessful) {
                result = false;
            }

        } catch (Exception e) {
            // An exception sets result false, so canRun reports failure.
            result = false;
            AppLogger.info("MediaDatabaseInitTask"," MediaDatabaseUpgradeTask handlerTask exception");
            e.printStackTrace();
        }
        // The elapsed time and the result are logged whether or not an exception occurred.
        AppLogger.info("MediaDatabaseInitTask"," MediaDatabaseUpgradeTask handlerTask " +(System.currentTimeMillis() -startTime) +" result:" + result);
        return result;
    }
}
