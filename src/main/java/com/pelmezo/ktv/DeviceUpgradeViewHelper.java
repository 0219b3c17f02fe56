/*
 * Checks a server for OS, app or pad upgrades, downloads the package, records it in a local
 * database and installs a downloaded APK. checkUpgrade asks for a type's latest release and passes
 * a non-empty answer to handleUpgradeResult, which compares versions and reports a
 * DeviceUpgradeInfo through the callback; an empty OS answer chains on to an app check.
 * installUpgrade sends the chosen result to either the OS or the app download path. Each path
 * builds a ClientConfig record, downloads through DownloadManager and posts progress to
 * upgradeProgress. After a good download the record is marked installable and an APK install check
 * runs on the IO executor.
 */
package com.pelmezo.ktv;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;
import com.syrilor.lib_common.upgrade.UpgradeResult;

import java.io.File;
import java.util.List;

public class DeviceUpgradeViewHelper {


    /**
     * Set by the version checks and read back through isNeedUpgradeFlag.
     */
    public boolean needUpgrade;
    /**
     * Progress as reported by the downloader, then 100 on success, -1 for a failed download and -2
     * for a package the validator rejects; postValue lets background threads update it.
     */
    public MutableLiveData<Integer> upgradeProgress = new MutableLiveData<>();

    public final Context context;
    public final DownloadManager downloader;
    public final UpdateDatabaseHelper repository;

    public DeviceUpgradeViewHelper(Context context) {
        // A null context falls back to AppContext, and only the application context is kept.
        this.context = (context == null ? AppContext.getContext() : context).getApplicationContext();
        repository = new UpdateDatabaseHelper(this.context);
        downloader = new DownloadManager(this.context, repository);
    }

    public static DeviceUpgradeViewHelper instance = null;

    /**
     * Creates the shared helper on the first call; later calls ignore their context argument.
     */
    public static synchronized DeviceUpgradeViewHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUpgradeViewHelper(context);
        }
        return instance;
    }

    public void checkUpgrade(final String type, final String version, final UpgradeCallback callback) {

        //查询升级信息
        UpgradeApi.getInstance().queryUpgrade(version, type, new Callback<BaseResponse<List<UpgradeResult>>>() {
            public void onSuccess(BaseResponse<List<UpgradeResult>> retResp) {
                AppLogger.info("DeviceUpgradeViewHelper", "checkUpgrade  onSuccess ");

                // A code of 0 with at least one entry means a release exists; only the first entry
                // is used afterwards.
                if (retResp.code == 0 && retResp.result.size() > 0) {//有升级数据,执行升级

                    AppLogger.info("DeviceUpgradeViewHelper", "update " + type + "onSuccess");

                    handleUpgradeResult(type, retResp, callback);
                    return;
                }

                // An OS check with nothing new moves on to an app check against the running
                // versionCode with the same callback, so the callback hears only the app result.
                if (type.equals("os")) {
                    AppLogger.info("DeviceUpgradeViewHelper", "update app");
                    checkUpgrade("app", String.valueOf(GlobalConfig.versionCode), callback);
                    return;
                }
                DeviceUpgradeInfo upgradeInfo = new DeviceUpgradeInfo();
                needUpgrade = false;
                upgradeInfo.setNeedUpgrade(needUpgrade);
                callback.onUpgradeInfo(upgradeInfo);
            }

            public void onError(String message) {
                callback.onUpgradeFail(message);
                AppLogger.error("update onError " + message);
            }
        });
    }

    /**
     * Any type other than os, app and pad leaves isNeedUpgrade false, so it reports no upgrade.
     */
    public final void handleUpgradeResult(final String param, BaseResponse<List<UpgradeResult>> retResp, final UpgradeCallback callback) {

        String version = retResp.result.get(0).getVersion();

        boolean isNeedUpgrade = false;
        String onlineVersion = ChannelUtils.formatVersion(version);
        String localVersion = "";
        if (param.equals("os")) {

            // The firmware version is compared with the formatted online version by
            // compareVersions.
            localVersion = ChannelUtils.getFireVersion();
            isNeedUpgrade = compareVersions(onlineVersion, localVersion) > 0;
        }else if (param.equals("app")) {
            localVersion = String.valueOf(GlobalConfig.versionCode);
            isNeedUpgrade = compareVersions(onlineVersion, localVersion) > 0;
        }else if (param.equals("pad")) {
            localVersion = String.valueOf(GlobalConfig.versionCode);
            // pad compares the raw server version as an integer. For example, "305" against
            // versionCode 300 gives 5 > 0; a non-numeric version throws NumberFormatException
            // here.
            isNeedUpgrade= (Integer.valueOf(version) - GlobalConfig.versionCode) > 0;

        }
        AppLogger.debug(TAG, "onlineVersion:" + onlineVersion + "  localVersion:" + localVersion);


        boolean needUpgrade = isNeedUpgrade;

        if ((localVersion != null)&&  needUpgrade) {
            DeviceUpgradeInfo upgradeInfo = new DeviceUpgradeInfo();
            this.needUpgrade = true;

            upgradeInfo.setNeedUpgrade(this.needUpgrade);

            upgradeInfo.setVersion(onlineVersion);
            upgradeInfo.setType(param);
            upgradeInfo.setResultBean(retResp.result.get(0));
            callback.onUpgradeInfo(upgradeInfo);
            return;
        }

        DeviceUpgradeInfo upgradeInfo = new DeviceUpgradeInfo();
        this.needUpgrade = false;
        upgradeInfo.setNeedUpgrade(this.needUpgrade);
        callback.onUpgradeInfo(upgradeInfo);
        return;
    }

    public void installUpgrade(DeviceUpgradeInfo upgradeInfo) {
        if (upgradeInfo.getType().equals("os")) {
            // Goes through the shared instance rather than this one.
            getInstance(AppContext.getContext()).handleOsUpgrade(upgradeInfo.getResultBean());
            return;
        }
        getInstance(AppContext.getContext()).handleAppUpgrade(upgradeInfo.getResultBean(), upgradeInfo.getType());
    }

    public void handleOsUpgrade(UpgradeResult upgradeResult) {
        final String newOSVersion = upgradeResult.getVersion();
        String downloadUrl = upgradeResult.getUrl();

        final String name = resolveFileName(downloadUrl);

        // OS record: region holds the version, authToken the download URL and accountId the file
        // name without its extension.
        final ClientConfig record = new ClientConfig("OS");
        record.setRegion(newOSVersion);
        record.setAuthToken(downloadUrl);
        record.setAccountId(name);

        AppLogger.debug(TAG, "OS   new version ： " + newOSVersion);
        // The OS version last saved in the database decides between a fresh download and a resume.
        String lastVersion = this.repository.getOsVersion();

        AppLogger.debug(TAG, "OS   local db lastVersion ： " + lastVersion);
        downloadIfNew(upgradeResult, newOSVersion, record, lastVersion);
    }

    public final void downloadIfNew(UpgradeResult upgradeResult, final String newVersion, final ClientConfig record, String lastVersion) {

        // The comparison ignores case, so "V2.1" and "v2.1" count as the same version and resume
        // the earlier download.
        if (!newVersion.equalsIgnoreCase(lastVersion)) {
            boolean insertDatabase = this.repository.saveUpdateInfo(record);

            AppLogger.debug(TAG, "OS  本地没有下载过 version： " + newVersion + "   插入数据库:" + (insertDatabase ? "成功" : "失败"));

            // Nothing is downloaded when the record could not be saved.
            if (insertDatabase) {

                OrderCallback orderCallback = new OrderCallback() {
                    // Last progress posted, so a repeated value is not posted again.
                    public int lastProgress = -1;

                    public void onIndexSelected(int progress) {
                        if (progress != this.lastProgress) {
                            this.lastProgress = progress;
                            AppLogger.debug(TAG, "Downloader Progress; 固件下载进度: " + progress);
                            upgradeProgress.postValue(Integer.valueOf(progress));
                        }
                    }

                    public void onError(Exception e) {
                        AppLogger.debug(TAG, "DownloadErr; 固件下载失败...");
                        // The task is finished before progress is posted, both on failure here and
                        // on success below.
                        getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);

                        upgradeProgress.postValue(Integer.valueOf(-1));
                    }

                    public void onResult(ClientConfig downloaded) {
                        AppLogger.debug(TAG, "DownloadSuccess; 固件下载成功...");
                        getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);
                        upgradeProgress.postValue(Integer.valueOf(100));

                        FileOperations operations = OtaPackageValidator.createValidator();

                        // With no validator the file counts as valid; otherwise the file at
                        // sessionId must pass isReady.
                        boolean valid = (operations == null || operations.isReady(downloaded.sessionId));

                        if (!valid) {//文件不合法
                            AppLogger.debug(TAG, "文件不合法");

                            // The record is saved as not installable, and -2 tells observers the
                            // package was rejected.
                            saveRecord(downloaded.deviceKey, downloaded.region, false);


                            upgradeProgress.postValue(-2);
                            return;
                        }

                        saveRecord(downloaded.deviceKey, downloaded.region, true);

                        // Starts the background APK install check.
                        installInBackground();
                    }

                };
                this.downloader.downloadNew(record, orderCallback);
            }
        } else {

            // Same version as last time: the stored download is resumed with a callback that
            // behaves like the one above.
            OrderCallback orderCallback = new OrderCallback() {
                public int lastProgress = -1;

                public void onIndexSelected(int i) {


                    if (i == this.lastProgress) {
                        return;
                    }

                    this.lastProgress = i;
                    AppLogger.debug(TAG, "Downloader Progress; 固件下载进度: " + i);
                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(Integer.valueOf(i));
                }

                public void onError(Exception e) {
                    AppLogger.debug(TAG, "DownloadErr; 固件下载失败...");
                    DeviceUpgradeViewHelper.getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);


                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(Integer.valueOf(-1));
                }

                public void onResult(ClientConfig downloaded) {
                    AppLogger.debug(TAG, "DownloadSuccess; 固件下载成功...");
                    DeviceUpgradeViewHelper.getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);
                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(Integer.valueOf(100));

                    FileOperations operations = OtaPackageValidator.createValidator();

                    boolean valid = (operations == null || operations.isReady(downloaded.sessionId));
                    if (!valid) {
                        AppLogger.debug(TAG, "文件不合法");


                        DeviceUpgradeViewHelper.this.upgradeProgress.postValue(Integer.valueOf(-2));

                        saveRecord(downloaded.deviceKey, downloaded.region, false);

                        return;
                    }

                    saveRecord(downloaded.deviceKey, downloaded.region, true);

                    installInBackground();
                }
            };


            //继续下载
            this.downloader.resumeDownload(record, orderCallback);

        }
    }

    private static final String TAG = "DeviceUpgradeViewHelper";

    /**
     * Compares version strings by their digit runs without parsing them to int, so long numbers
     * cannot overflow. Each run loses its leading zeros, a longer run is larger, and runs of equal
     * length compare lexicographically. For example, in "1.10.2" vs "1.9.7" the second runs "10"
     * and "9" differ in length, so the result is positive. A missing run counts as empty, so
     * "1.2.1" beats "1.2"; when every run matches, plain string order decides.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            String p = k < x.length ? x[k].replaceFirst("^0+", "") : "";
            String q = k < y.length ? y[k].replaceFirst("^0+", "") : "";
            if (p.length() != q.length()) {
                return p.length() - q.length();
            }
            int c = p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return a.compareTo(b);
    }

    public void handleAppUpgrade(UpgradeResult upgradeResult, final String type) {
        // A non-numeric version throws NumberFormatException here, before anything is saved.
        int i = Integer.parseInt(upgradeResult.getVersion());

        String downloadUrl = upgradeResult.getUrl();


        String name = resolveFileName(downloadUrl);

        // Kept under the upper-case type ("APP" or "PAD"), the types checkInstallableApk looks for.
        final ClientConfig record = new ClientConfig(type.toUpperCase(java.util.Locale.ROOT));
        record.setRegion(String.valueOf(i));

        record.setAuthToken(downloadUrl);
        record.setAccountId(name);
        AppLogger.debug(TAG, "verifyValidity  APP   new version ： " + i);

        AppLogger.debug("DeviceUpgradeViewHelper", "verifyValidity APP   local db lastVersion ： " + this.repository.getLatestAppVersion());


        // The record is saved before downloading. Unlike the OS path there is no resume: a new
        // download starts each time the save succeeds.
        boolean insertDatabase = this.repository.saveUpdateInfo(record);
        if (insertDatabase) {


            // A one-element array, because the anonymous callback can only capture effectively
            // final locals yet must update the last posted progress.
            final int[] lastProgress = {-1};

            this.downloader.downloadNew(record, new OrderCallback() {
                public void onIndexSelected(int progress) {


                    if (progress == lastProgress[0]) {
                        return;
                    }

                    lastProgress[0] = progress;


                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(Integer.valueOf(progress));

                    AppLogger.debug(TAG, "Downloader Progress; APK下载进度: " + progress);
                }

                public void onError(Exception e) {
                    AppLogger.debug(TAG, "Downloader DownloadErr; APK下载失败..." + e.getMessage());
                    DeviceUpgradeViewHelper.getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);

                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(-1);

                }

                public void onResult(final ClientConfig downloaded) {

                    AppLogger.debug(TAG, "Downloader DownloadSuccess; APK下载成功...");
                    DeviceUpgradeViewHelper.getDownloader(DeviceUpgradeViewHelper.this).finishTask(record);
                    DeviceUpgradeViewHelper.this.upgradeProgress.postValue(100);



                    //删除除自己以外的文件
                    ExecutorProvider.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // sessionId holds the downloaded APK's path, which is the one file in
                            // APK_DIR that is kept.
                            File fileExclude = new File(downloaded.getSessionId());
                            FileUtils3.deleteExcept(new File(StoragePaths.APK_DIR), fileExclude);
                        }
                    });


                    // Marks the downloaded record installable so that checkInstallableApk can find
                    // it.
                    DeviceUpgradeViewHelper.getRepository(DeviceUpgradeViewHelper.this).setInstallable(downloaded.deviceKey, downloaded.region, true);


                    installInBackground();


                }
            });

        }
    }

    /**
     * Runs checkInstallableApk on the IO executor instead of the calling thread.
     */
    public void installInBackground() {

        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (checkInstallableApk()) {

                }

            }
        });
    }


    /**
     * Looks for an installable APP record first, then PAD. It installs the record's APK only when
     * its version is above the running versionCode and the file exists. Any record it finds is
     * saved as not installable before returning. For example, region "305" with versionCode 300
     * and the file present installs and returns true.
     */
    public boolean checkInstallableApk( ) {
        AppLogger.debug(TAG, "INSTALL   查询可以安装的APK");
        ClientConfig clientConfig = findLocalRecord("APP");
        if (clientConfig == null) {
            clientConfig = findLocalRecord("PAD");
        }
        if (clientConfig != null) {
            AppLogger.debug(TAG, "INSTALL   查询到可以安装的APK：" + clientConfig.getRegion() + " TYPE：" + clientConfig.getDeviceKey());
        } else {
            AppLogger.debug(TAG, "INSTALL   查询不到可以安装的APK");
            return false;
        }

        // A region that does not parse leaves i at 0.
        int i = 0;
        try {
            i = Integer.parseInt(clientConfig.getRegion());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //本次安装如果大于原有版本,并且apk安装包存在,执行安装
        if (i > GlobalConfig.versionCode) {

            String apkPath = clientConfig.getSessionId();

            boolean apkExist = new File(apkPath).exists();
            AppLogger.debug(TAG, "INSTALL    检查APK文件是否存在：" + (apkExist ? "存在" : "不存在"));
            if (apkExist) {
                AppLogger.debug(TAG, "INSTALL " + "开始安装 APK " + "： version:" + i + "   file:" + apkPath);
                // The record is saved as not installable before installApk starts.
                saveRecord(clientConfig.getDeviceKey(), clientConfig.getRegion(), false);
                CmdlineProxyClient.installApk(apkPath);

                return true;

            }
        }

        saveRecord(clientConfig.getDeviceKey(), clientConfig.getRegion(), false);
        return false;
    }


    /**
     * Static accessors that the anonymous callbacks use to reach the downloader and the
     * repository.
     */
    public static DownloadManager getDownloader(DeviceUpgradeViewHelper helper) {
        return helper.downloader;
    }

    public static UpdateDatabaseHelper getRepository(DeviceUpgradeViewHelper helper) {
        return helper.repository;
    }


    public boolean saveRecord(String deviceKey, String region, boolean installable) {
        return repository.setInstallable(deviceKey, region, installable);
    }

    /**
     * Cuts the name at its first dot unless the dot is the first character: "pkg.v2.apk" becomes
     * "pkg", while ".apk" stays as is. A name that StringUtils4.isEmpty reports as empty is
     * returned unchanged.
     */
    public final String resolveFileName(String url) {
        String fileName = this.downloader.getFileName(url);
        if (StringUtils4.isEmpty(fileName)) {
            return fileName;
        }

        int index = fileName.indexOf('.');
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }
        return fileName;
    }

    public ClientConfig findLocalRecord(String type) {
        return repository.findInstallableByType(type);
    }

    public boolean isNeedUpgradeFlag() {
        return needUpgrade;
    }
}
