/*
 * Runs one automatic song-database update on the calling thread. It prepares and opens a temporary
 * database, then runs the strategies from createStrategies one by one. If anything changed, it
 * copies the temporary database over the update file through replaceDB. Each strategy answers
 * through a callback, and execute waits for it on the latch field. The saved updateing flag is "1"
 * while strategies run and goes back to "0" only on success, so the next run can tell that the
 * previous one broke off.
 */
package com.pelmezo.ktv;

import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;
import com.syrilor.musicservice.entity.Config;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class BaseUpdateExecutor {

    /**
     * Holds a fresh one-count latch for each strategy; the strategy's callback counts it down
     * while execute waits, so each strategy starts only after the previous one has reported.
     */
    public CountDownLatch latch;

    /**
     * The result comes from copyFile alone: if a later step throws, the error is logged and a
     * successful copy still returns true.
     */
    public final boolean replaceDB() {
        boolean success = false;
        try {
            success = DbUtils.copyFile(DatabasePaths.mediaInfoAutoUpdateDbPath, MediaPaths.getInstance().getMediaInfoUpdateFile(), true);
            CmdlineProxyClient.stopReportLog(MediaPaths.getInstance().getMediaInfoUpdateFile());
            DatabaseHelper.getInstance().resetInstance();
            SongDbManager.getInstance().supplementIndexes(SongDbManager.getInstance().getSecondaryDatabase());

        } catch (Exception e) {
            Logger3.error("AutoUpdate_BaseUpdateExecutor", "replaceDB: error!");
            e.printStackTrace();
        }
        if (success) {
            Config config = UpdateConfigManager.getInstance().getConfig();
            config.setUpdate_state("0");
            config.setUpdateing("0");
            UpdateConfigManager.getInstance().saveConfig(config);
        }
        return success;
    }

    /**
     * Gives false on a failed prepare, a failing strategy, a failed replace or an exception;
     * isCoercion is passed unchanged to each strategy.
     */
    public boolean execute(boolean isCoercion, boolean hasNet, StringResultListener stringResultListener ) {
        // A one-element array lets the anonymous callback write the outcome the loop reads; it
        // starts true, so an empty strategy list counts as success.
        final boolean[] result = {true};
        SongController.getInstance().onUpdateStart();
        UpdateConfigManager updateConfigManager = UpdateConfigManager.getInstance();
        AutoUpdateDBManager autoUpdateDBManager = AutoUpdateDBManager.getInstance();
        String updateing = updateConfigManager.getConfig().getUpdateing();
        // Keeps the previous run's flag before this run overwrites it with "1".
        updateConfigManager.setLastUpdateing(updateing);
        Logger3.warn("AutoUpdate_BaseUpdateExecutor", "execute: 上一次自动更新是否出现异常（1：出现异常 / 0：未出现异常）: " + updateing
                + " thread name:" + Thread.currentThread().getName());
        // This is step 1 of 6; the strategies then report steps 2, 3 and on.
        notifyProgress(ResUtils.getString(com.syrilor.musicservice.R.string.musicservice_prepare_resources,1,6), stringResultListener);
        boolean isPrepare = autoUpdateDBManager.prepareDatabase();
        isPrepare = isPrepare && autoUpdateDBManager.openDatabase();
        if (!isPrepare) {
            Logger3.warn("AutoUpdate_BaseUpdateExecutor", "execute check: 检测临时数据库出现问题，删掉临时数据库，等待下次启动更新");
            cleanTempDbFiles();
            // This early return skips the finally block below, so the managers are released and
            // finishUpdate is called here.
            updateConfigManager.release();
            autoUpdateDBManager.release();
            DbUpdateManager.getInstance().finishUpdate();
            return false;
        }
        // Starts empty so the finally block still has a list to release when createStrategies
        // throws.
        ArrayList<UpdateStrategy> strategies = new ArrayList<>();
        try {
            long start = System.currentTimeMillis();
            strategies = createStrategies();
            Config config = updateConfigManager.getConfig();
            // Saved before any strategy runs, so a crash in the middle of the update leaves "1"
            // for the next start to find.
            config.setUpdateing("1");
            updateConfigManager.saveConfig(config);
            Logger3.warn("AutoUpdate_BaseUpdateExecutor", "execute run: 开始执行更新策略");
            int step = 2;
            for (UpdateStrategy task : strategies) {
                notifyStepProgress(task.getName(), step++, stringResultListener);
                latch = new CountDownLatch(1);
                Logger3.debug("AutoUpdate_BaseUpdateExecutor", "execute run:" + task.getClass().getSimpleName());
                task.runIfNeeded(isCoercion, new UpdateStrategy.ResultCallback() {

                    @Override
                    public void onResult(boolean success) {
                        Logger3.info("AutoUpdate_BaseUpdateExecutor", "onResult:" + task.getClass().getSimpleName());
                        result[0] = success;
                        if (!result[0]) {
                            Logger3.error("AutoUpdate_BaseUpdateExecutor", "execute run: 执行策略过程中临时曲库出现问题，删掉临时曲库，等待下次启动更新");
                            cleanTempDbFiles();
                        }
                        // Released only once the outcome is written, so the waiting loop reads it.
                        latch.countDown();
                    }
                });
                // An InterruptedException here falls into the catch block, and the update counts
                // as failed.
                latch.await();
                // The first failing strategy ends the loop; its callback has already deleted the
                // temporary files, and later strategies do not run.
                if (!result[0]) {
                    break;
                }
            }
            Logger3.debug("AutoUpdate_BaseUpdateExecutor", "更新策略执行完毕");
            Config config1 = updateConfigManager.getConfig();
            if (result[0]) {
                // Only recorded database changes or a positive updated count lead to replaceDB;
                // otherwise onNoUpdate is reported.
                if (updateConfigManager.hasDatabaseChanges() || updateConfigManager.getUpdatedCount() > 0) {
                    long date = DateUtils.now();
                    config1.setUpdate_date(DateUtils.format(date, "yyyy-MM-dd"));
                    config1.setUpdate_state("1");
                    UpdateConfigManager.getInstance().putValue("createTime", String.valueOf(date));
                    AutoUpdateDBManager.getInstance().updateDBUpdateInfo(UpdateConfigManager.getInstance().getUpdateInfo());
                    AutoUpdateDBManager.getInstance().syncBlackList();
                    // A failed replace turns the whole result false, so updateing is saved as "1"
                    // and the next start sees an abnormal end.
                    if (replaceDB()) {
                        SongController.getInstance().onUpdateComplete();
                    } else {
                        result[0] = false;
                    }
                }else{
                    SongController.getInstance().onNoUpdate();
                }
                config1.setUpdateing(result[0] ? "0" : "1");
                if (updateConfigManager.getAllSongUpdateCount() > 0) {
                    config1.setUpdate_all_song_date(String.valueOf(System.currentTimeMillis()));
                }
                if (updateConfigManager.getRecommendRankUpdateCount() > 0) {
                    config1.setUpdate_recommend_rank_date(String.valueOf(System.currentTimeMillis()));
                }
            } else {
                config1.setUpdateing("1");
            }
            updateConfigManager.saveConfig(config1);
            Logger3.debug("AutoUpdate_BaseUpdateExecutor", "execute run 整个更新过程耗时: " + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            Logger3.errorWithThrowable("AutoUpdate_BaseUpdateExecutor", "execute Exception ", e);
            //更新失败后，删掉临时数据库，等待下次启动更新
            cleanTempDbFiles();
            result[0] = false;
        } finally {
            updateConfigManager.release();
            autoUpdateDBManager.release();
            for (UpdateStrategy task : strategies) {
                task.release();
            }
        }
        DbUpdateManager.getInstance().finishUpdate();
        return result[0];
    }

    public final void notifyProgress(String progress, StringResultListener stringResultListener) {
        if (stringResultListener != null) {
            stringResultListener.onResult(progress);
        }
    }

    /**
     * The step number goes directly after the description, e.g. ("Sync", 3) gives "Sync3/6".
     */
    public final void notifyStepProgress(String stepDesc, int step, StringResultListener stringResultListener) {
        notifyProgress(stepDesc + step + "/6", stringResultListener);
    }

    /**
     * Removes the temporary database and update file, their -journal files and the temp directory,
     * so a later run starts without leftovers.
     */
    public void cleanTempDbFiles(){
        DbUtils.deleteRecursive(DatabasePaths.mediaInfoAutoUpdateDbPath);
        DbUtils.deleteRecursive(DatabasePaths.mediaInfoAutoUpdateDbPath+"-journal");
        DbUtils.deleteRecursive(MediaPaths.getInstance().getMediaInfoUpdateFile());
        DbUtils.deleteRecursive(MediaPaths.getInstance().getMediaInfoUpdateFile()+ "-journal");
        DbUtils.deleteRecursive(StoragePaths.autoUpdateTempPath);
        MvPicManager.getInstance().release();
    }

    public ArrayList<UpdateStrategy> createStrategies() {
        // 子类需重写以提供更新策略
        throw null;
    }
}
