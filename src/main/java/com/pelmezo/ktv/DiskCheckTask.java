/*
 * Startup disk check: runTask calls initDiskData, which goes through findTargetDisk. That first
 * polls the partition status in checkDiskStatus, then looks for the disk holding
 * db/thunder.kbar.conf, retrying every 5 seconds, and finally write/read tests it in
 * isDiskAvailable. Success sets the FULL_FEATURED state, frees space on the disk and zeroes the
 * init_failed_times counter; failure increments that counter. The pmoc_reboot and gpt_repair text
 * files keep attempt counts on disk between runs. Several error paths end in waitMillis, which
 * sleeps and then calls CmdlineProxyClient.reboot.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;
import android.os.SystemClock;

import com.pelmezo.biz_launcher.R;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DiskCheckTask extends BaseTask {

    public File diskRootDir;

    /**
     * Counts 404 statuses: resetDiskProp adds one per hit, and initDiskData writes 0 into an
     * existing file once the disk is found.
     */
    public String pmocRebootPath = AppPaths.dataDir + "/pmoc_reboot";

    /**
     * Counts GPT repair attempts; repairGpt stops trying at 3, and initDiskData writes 0 after a
     * successful disk search.
     */
    public String gptRepairPath = AppPaths.dataDir + "/gpt_repair";

    public DiskCheckTask(InitTask initTask) {
        super(initTask);
    }

    /**
     * The sleep runs before the reboot call, so code after waitMillis runs only if
     * CmdlineProxyClient.reboot returns.
     */
    public final void waitMillis(long millis) {
        SystemClock.sleep(millis);
        CmdlineProxyClient.reboot();
    }

    /**
     * Returns true only when initDiskData found a usable disk. An exception anywhere, including in
     * the success steps, is logged and yields false without touching the failure counter.
     */
    @Override
    public boolean runTask() {
        long nowTime = System.currentTimeMillis();
        boolean success = false;
        try {
            // 硬盘检测开始
            logMessage(ResUtils.getString(R.string.init_disk_checking));
            success = initDiskData();
            if (success) {
                StatusManager.getInstance().setState(DeviceStatus.FULL_FEATURED);
                // 智能删歌
                cleanDiskSongs();
                // 错误次数重置
                resetInitFailedTimes();
                onDiskCheckPassed();
                Logger3.info("FirstDiskCheckTask", "DiskCheckTask  handlerTask total time " + (System.currentTimeMillis() - nowTime));
                setName(ResUtils.getString(R.string.init_disk_check_success));
                return true;
            } else {
                int value = incrementInitFailedTimes();
                setName(ResUtils.format(R.string.init_disk_check_error_times, value));
                return false;
            }
        } catch (Exception e) {
            Logger3.errorWithThrowable("FirstDiskCheckTask", "handlerTask", e);
            success = false;
        }
        return success;
    }

    public final void cleanDiskSongs() {
        if (diskRootDir == null) {
            logMessage(ResUtils.getString(R.string.init_disk_check_not_mount));
            Logger3.debug("FirstDiskCheckTask", "brainDelDiskSongs: mDiskRootDir is null");
            return;
        }

        MediaPaths.getInstance().setRootDir(diskRootDir.getAbsolutePath());
        logMessage(ResUtils.getString(R.string.init_disk_check_space));
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The thresholds are 5 GiB and 20 GiB in bytes. 5*1024*1024 = 5242880 still fits an int,
        // and only the final 1024L turns the product into the long 5368709120.
        if (DiskSpaceManager.getInstance().checkAndClearSpace(MediaPaths.getInstance().getRootDir(), countDownLatch, 5*1024*1024*1024L, 20*1024*1024*1024L)) {
            logMessage(ResUtils.getString(R.string.init_disk_check_space_not_enough_clean));
            try {
                // Waits at most 40 seconds; the await result is not checked, so the task continues
                // whether or not the latch reached zero.
                countDownLatch.await(40, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            logMessage(ResUtils.getString(R.string.init_disk_check_cleaned));
        } else {
            logMessage(ResUtils.getString(R.string.init_disk_check_space_enough));
        }
    }

    public final void repairGpt() {
        File pmocRepairFile = new File(gptRepairPath);
        String config = DbUtils.readTextFile(pmocRepairFile);
        int value = 0;
        try {
            // Null or non-numeric file content makes parseInt throw, leaving the count at 0.
            value = Integer.parseInt(config);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (value < 3) {
            logMessage(ResUtils.getString(R.string.init_disk_check_error_try_repair));
            // The count is saved before the repair command, so it survives the reboot that follows
            // either outcome. With a stored 2 this writes 3, and the next run skips the repair and
            // logs the failure.
            value ++;
            DbUtils.writeText(pmocRepairFile, String.valueOf(value));
            int ret = CmdlineProxyClient.sudoCommand(new String[]{" gpt_repair "});
            // Exit code 0 waits 3 seconds before the reboot call; any other code waits 5 seconds.
            if (ret == 0) {
                waitMillis(3000);
                logMessage(ResUtils.getString(R.string.init_disk_check_repaired));
            } else {
                waitMillis(5000);
                logMessage(ResUtils.getString(R.string.init_disk_check_repair_fial_reboot));
            }
        } else {
            logMessage(ResUtils.getString(R.string.init_disk_check_repair_fial_402));
        }
    }

    public final void resetDiskProp() {
        File pmocFile = new File(pmocRebootPath);

        if (!pmocFile.getParentFile().exists()) {
            pmocFile.getParentFile().mkdirs();
        }

        // A missing file is created holding 0, so the first 404 reads 0 and stores 1.
        if (!pmocFile.exists()) {
            DbUtils.createFile(pmocRebootPath);
            DbUtils.writeText(pmocFile, "0");
        }
        String value = DbUtils.readTextFile(pmocFile);

        int initValue = 0;
        Logger3.debug("FirstDiskCheckTask", "checkDiskProp: " + value);
        try {
            initValue = Integer.parseInt(value);
        } catch (Exception e) {
            Logger3.errorWithThrowable("FirstDiskCheckTask", "resetDisk: ", e);
        }

        initValue = initValue + 1;

        Logger3.debug("FirstDiskCheckTask", "checkDiskProp: " + initValue);
        DbUtils.writeText(pmocFile, String.valueOf(initValue));

        Logger3.error("FirstDiskCheckTask", "checkDiskProp: pmoc_reboot times out " + initValue);

        // This only logs. The third and later hits (stored value 3 or more) show error 404, while
        // the first two ask for a reboot without issuing one here.
        if (initValue > 2) {
            logMessage(ResUtils.format(R.string.init_disk_check_error_ret, 404));
        } else {
            logMessage(ResUtils.getString(R.string.init_disk_check_error_reboot));
        }

    }

    /**
     * 查找视频盘并做初始化
     */
    public final boolean initDiskData() {
        Logger3.debug("FirstDiskCheckTask", "diskDataInitializeItem  initialize:");

        // 找到视频盘后，重置 pmoc_reboot / gpt_repair 计数
        try {
            // Success is judged by diskRootDir rather than by the returned flag; isDiskAvailable
            // sets it back to null when its read/write test finally fails.
            findTargetDisk();

            if (diskRootDir != null) {
                logMessage(ResUtils.format(R.string.init_disk_check_song_db_path, diskRootDir));
                MediaPaths.getInstance().setRootDir(diskRootDir.getAbsolutePath());

                File file = new File(pmocRebootPath);
                if (file.exists()) {
                    DbUtils.writeText(pmocRebootPath, "0");
                }

                if (!new File(pmocRebootPath).exists()) {
                    DbUtils.createFile(pmocRebootPath);
                }

                // Clears the GPT repair count, so a later partition fault gets three fresh
                // attempts.
                DbUtils.writeText(gptRepairPath, "0");

                // Grants read, write and execute on the singer directory to everyone through a
                // root command.
                CmdlineProxyClient.submitAsRoot(new String[]{"chmod 777 " + MediaPaths.getInstance().getSingerDir()});

                onDiskMounted();
                return true;
            }
            logMessage(ResUtils.getString(R.string.init_disk_check_error));
        } catch (Exception e) {
            e.printStackTrace();
            logMessage(ResUtils.getString(R.string.init_disk_check_error));
        }

        return false;
    }

    public final boolean findTargetDisk() {
        boolean isFindDisk = false;
        Logger3.debug("FirstDiskCheckTask", "开始检查e2fsck 检测状态码");
        // A code of -1 means checkDiskStatus already handled a fault (repair, reboot count or
        // missing disk), so no search is made.
        DiskCheckResult result = checkDiskStatus();

        // 硬盘状态异常，不再继续
        if (result.getCode() == -1) {
            return false;
        }

        // 根据thunder.kbar.conf文件路径找到硬盘
        Logger3.debug("FirstDiskCheckTask", "开始查找目标硬盘");
        diskRootDir = DiskUtils.findVideoDisk("db/thunder.kbar.conf");

        if (diskRootDir == null) {
            int reTry = 0;

            // Retries every 5 seconds. reTry reaches 13 on the thirteenth miss, so the search
            // gives up after about 65 seconds, and a later hit goes straight to the read/write
            // test.
            while (diskRootDir == null) {
                // 没有找到硬盘，等待5s重试
                Logger3.debug("FirstDiskCheckTask", "等待5s重试查找目标硬盘");
                SystemClock.sleep(5000);
                reTry++;

                diskRootDir = DiskUtils.findVideoDisk("db/thunder.kbar.conf");
                if (diskRootDir != null){
                    Logger3.debug("FirstDiskCheckTask", "找到目标硬盘，检测读写权限");
                    return isDiskAvailable();
                } else {
                    Logger3.debug("FirstDiskCheckTask", "没有找到目标硬盘，报[硬盘检测异常-401]");
                    logMessage(ResUtils.format(R.string.init_disk_check_error_retry_ret, 401));

                    if (reTry > 12) {
                        isFindDisk = false;
                        logMessage(ResUtils.format(R.string.init_disk_check_error_ret, 401));
                        break;
                    }
                }
            }
        } else {
            Logger3.debug("FirstDiskCheckTask", "开始检测读写权限");
            // 硬盘读写检测
            isFindDisk = isDiskAvailable();
        }
        return isFindDisk;
    }

    /**
     * Status 200 yields code 0. Statuses 501 and 404 run repairGpt or resetDiskProp and yield -1.
     * Statuses 101 and 201 wait 2 or 3 seconds and poll again, and 102 goes through waitMillis and
     * polls again if that returns. Any other status polls again at once.
     */
    public final DiskCheckResult checkDiskStatus() {

        DiskCheckResult diskCheckResult = new DiskCheckResult();

        // 需要检测时，轮询底层服务返回的硬盘状态码
        if(SystemState.getInstance().needCheckDisk()) {
            // 检查失败数统计
            int disCheckFailTimes = 0;
            while (true) {
                DiskPartInfo diskPartInfo = getDiskPart();
                if (diskPartInfo != null) {
                    Logger3.debug("FirstDiskCheckTask", "checkDiskProp: diskStatus: " + diskPartInfo.getStatus());
                    diskCheckResult.setPartInfo(diskPartInfo);

                    switch (diskPartInfo.getStatus()) {
                        case 501:
                            // 尝试修复分区表
                            repairGpt();
                            diskCheckResult.setCode(-1);
                            return diskCheckResult;

                        case 200:
                            // 正常
                            diskCheckResult.setCode(0);
                            return diskCheckResult;

                        case 404:
                            // 重启
                            resetDiskProp();
                            diskCheckResult.setCode(-1);
                            return diskCheckResult;

                        case 101:
                            // 没启动
                            Logger3.debug("FirstDiskCheckTask", "checkDiskProp: native service not ready....");
                            logMessage(ResUtils.getString(R.string.init_disk_check_disk_service_starting));
                            SystemClock.sleep(2000);
                            break;

                        case 102:
                            // 启动失败
                            Logger3.debug("FirstDiskCheckTask", "native service start fail");
                            logMessage(ResUtils.getString(R.string.init_disk_check_disk_start_error_reboot));
                            waitMillis(3000);
                            break;

                        case 201:
                            //  检测中
                            Logger3.debug("FirstDiskCheckTask", "checkDiskProp: 硬盘检测修复中....");
                            logMessage(ResUtils.getString(R.string.init_disk_check_repairing));
                            SystemClock.sleep(3000);
                            break;

                        default:
                            break;
                    }
                } else {
                    // A successful read never resets this counter, so the fourth null result
                    // overall returns -1, after three earlier nulls each followed by a 2-second
                    // wait.
                    disCheckFailTimes++;
                    if (disCheckFailTimes > 3) {
                        // 多次读取不到硬盘分区信息
                        logMessage(ResUtils.getString(R.string.init_disk_check_no_disk));
                        diskCheckResult.setCode(-1);
                        return diskCheckResult;
                    } else {
                        // 尝试读取硬盘信息失败
                        logMessage(ResUtils.getString(R.string.init_disk_check_no_disk));
                        SystemClock.sleep(2000);
                    }
                }
            }
        } else {
            // Without a required check, the code is 0 and the part info is whatever getDiskPart
            // returns, which may be null.
            diskCheckResult.setCode(0);
            diskCheckResult.setPartInfo(getDiskPart());
            return diskCheckResult;
        }
    }


    /**
     * 初始化失败次数清零
     */
    public final void resetInitFailedTimes() {
        KvStore.getInstance().putInt("init_failed_times", 0);
    }

    /**
     * Asks the system API for partition KBAR_VIDEO_DISK0. A RemoteException gives null, which
     * checkDiskStatus counts as a failed read.
     */
    public final DiskPartInfo getDiskPart() {
        try {
            Logger3.debug("FirstDiskCheckTask", "getPart");
            return SystemApiHelper.getInstance().getPart("KBAR_VIDEO_DISK0");
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stored count, defaulting to 0, then saves and returns one more, so runTask can
     * show it in the failure title.
     */
    public final int incrementInitFailedTimes() {
        int initFailedTime = KvStore.getInstance().getPreferences().getInt("init_failed_times", 0);
        int wirteValue = initFailedTime + 1;
        KvStore.getInstance().putInt("init_failed_times", wirteValue);
        return wirteValue;
    }

    /**
     * Each attempt creates disktest.dat, writes a fixed text and reads it back. Attempts 1 to 6
     * with a failed write or read wait 10 seconds and retry, so the seventh failure, about 60
     * seconds in, clears diskRootDir and returns false.
     */
    public final boolean isDiskAvailable() {
        for (int index = 1; ; index++) {
            if(diskRootDir == null) {
                return false;
            }
            String testPath = diskRootDir + "/disktest.dat";
            DbUtils.createFile(testPath);
            try {
                if (!DbUtils.writeText(testPath, "hi, wow")) {
                    // 写测试最多重试6次，每次间隔10s
                    if (index <= 6) {
                        // 判断硬盘是否空间不足
                        long availableBytes = DiskUtils.getAvailableBytes(diskRootDir.getAbsolutePath());
                        Logger3.debug("FirstDiskCheckTask", "硬盘剩余空间 -> " + availableBytes);
                        // Less than 10 * 1024 = 10240 free bytes is treated as a full disk, so
                        // songs are cleaned before the next attempt.
                        if (availableBytes < 10 * 1024) {
                            // 硬盘空间不足，尝试智能删歌
                            Logger3.error("FirstDiskCheckTask", "硬盘空间不足导致写失败，尝试智能删歌");
                            logMessage(ResUtils.getString(R.string.init_disk_check_space_not_enough));

                            // 智能删歌
                            cleanDiskSongs();
                        } else {
                            logMessage(ResUtils.format(R.string.init_disk_check_wirte_error_retry_ret, 406));
                        }
                    } else {
                        logMessage(ResUtils.format(R.string.init_disk_check_wirte_error_ret, 406));
                        Logger3.error("FirstDiskCheckTask", "isDiskAvail 第[" + index + "]次，磁盘(写失败)(" + diskRootDir + ")");
                        diskRootDir = null;
                        return false;
                    }
                    SystemClock.sleep(10000);
                    continue;
                }

                if (DbUtils.readTextFile2(diskRootDir + "/disktest.dat") == null) {
                    if (index <= 6) {
                        logMessage(ResUtils.format(R.string.init_disk_check_read_error_retry_ret, 407));
                        SystemClock.sleep(10000);
                        continue;
                    } else {
                        logMessage(ResUtils.format(R.string.init_disk_check_read_error_ret, 407));
                        Logger3.error("FirstDiskCheckTask", "isDiskAvail 第[" + index + "]次，磁盘(读失败)(" + diskRootDir + ")");
                        diskRootDir = null;
                        return false;
                    }
                }

                return true;
            } catch (Exception e) {
                Logger3.debug("FirstDiskCheckTask", "硬盘读写检测异常");
                e.printStackTrace();
            }
        }
    }
}
