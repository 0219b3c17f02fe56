/*
 * Drives the pad's two update flows from one shared singleton: a full song-database update shown
 * in updateDialog, and an app upgrade check that can download, verify and install a new APK.
 * checkCloudServerAvailable and checkSongDbUpdate choose between them: an unavailable song
 * database starts the full update, otherwise checkPadUpdate asks DeviceUpgradeViewHelper for
 * upgrade info and UpdateCheckCallback routes the answer to showDownloadInfo, showUpgradeDialog or
 * showBindVodDialog. Downloads are watched through the helper's upgradeProgress LiveData, and
 * these flows install an APK only when its MD5 equals the stem of its file name. The activity
 * field hosts the upgrade and bind dialogs and every intent, so it must refer to a live activity
 * before these flows start.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;
import com.syrilor.lib_common.upgrade.UpgradeResult;
import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.pad.ScannerActivity;
import com.pelmezo.ktv.DialogConfig.DialogConfigBuilder;

import java.io.File;
import java.net.URI;

public class PadUpdateManager {

    /**
     * Song-database update dialog; created on first use by showFullUpdateDialog and set back to
     * null by the retry button so the next attempt builds a fresh one.
     */
    public CommonDialog updateDialog;
    /**
     * Shared by the upgrade offer, the download progress and the install prompt, so each of these
     * replaces the content of the others instead of opening a second dialog.
     */
    public CommonDialog upgradeDialog;
    /**
     * Kept so downloadApk can detach the previous progress observer before adding a new one;
     * without that, each repeated download would add another observer reacting to the same
     * progress.
     */
    public Observer<Integer> apkProgressObserver;
    public CommonDialog bindDialog;
    public Activity activity = null;

    /**
     * Set to true by UpgradeCheckRunnable once a check finishes without a forced download;
     * volatile because that runnable writes it from an executor thread while isUpdating reads it.
     */
    public volatile boolean updating = false;
    /**
     * Progress dialog manager used by the forced download; filled in lazily by checkPadUpdate,
     * which must run before UpgradeCheckRunnable or UpgradeFailRunnable dereference it.
     */
    public DialogManager dbManager;

    /**
     * INSTANCE is built when the JVM first initializes this holder, once and thread-safely, which
     * normally happens on the first getInstance call.
     */
    public static class SingletonHolder {
        public final static PadUpdateManager INSTANCE = new PadUpdateManager();

        public static PadUpdateManager getInstance() {
            return INSTANCE;
        }
    }

    public static PadUpdateManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Takes its starting host from ActivityStack; startUpdateCheck later replaces it with the home
     * screen's activity.
     */
    public PadUpdateManager() {
        activity = ActivityStack.getInstance().getStoppedActivity();
    }

    public void startScannerActivity() {
        // Returns without launching when UiThreadUtils.isThrottled(300) reports true.
        if (UiThreadUtils.isThrottled(300)) {
            return;
        }
        Intent starter = new Intent(activity, ScannerActivity.class);
        activity.startActivity(starter);
    }


    /**
     * Runs DbUpdateManager.startFullUpdate on the IO executor behind a dimmed loading dialog; a
     * result of 0 turns the dialog into a restart prompt, while a nonzero result or an exception
     * leads to showUpdateFailDialog.
     */
    public void showFullUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new CommonDialog(ActivityStack.getInstance().getStoppedActivity());
            updateDialog.setDimAmount(0.9f);
        }
        updateDialog.show();
        updateDialog.setDialogModel(new DialogConfigBuilder()
                .withTitle(ResUtils.getString(R.string.setting_song_updated))
                .withMessage(ResUtils.getString(R.string.setting_do_not_operate))
                .build());
        updateDialog.showLoading();
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // One-element array so the listener below can hold the current model; each
                // progress message is written into its title and the same model is pushed back to
                // the dialog.
                DialogConfig[] configs = new DialogConfig[]{updateDialog.getDialogModel()};
                int result;
                try {
                    result = DbUpdateManager.getInstance().startFullUpdate(new StringResultListener() {
                        @Override
                        public void onResult(String msg) {
                            configs[0].setTitle(msg);
                            updateDialog.setDialogModel(configs[0]);
                        }
                    });
                    AppLogger.debug("PadResourceManager", "fullUpdateSongDB result:" + result);
                } catch (Exception e) {
                    AppLogger.errorWithThrowable("PadResourceManager", "FullUpdate Exception:", e);
                    // On an exception the fail dialog is built directly on this IO thread, while a
                    // returned result goes through the background executor below.
                    showUpdateFailDialog();
                    return;
                }
                final int finalResult = result;
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only 0 counts as success; any other value, e.g. -1, takes the fail
                        // branch.
                        if (finalResult == 0) {
                            updateDialog.setDialogModel(new DialogConfigBuilder()
                                    .withMessage(ResUtils.getString(R.string.setting_song_update_success))
                                    .withNegativeText(ResUtils.getString(R.string.main_restart_app))
                                    .withNegativeListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            updateDialog.dismiss();
                                            restartApp();
                                        }
                                    }).build());
                        } else {
                            showUpdateFailDialog();
                        }
                    }
                });
            }
        });
    }

    public synchronized boolean isUpdating() {
        return updating;
    }

    /**
     * Calls DbUpdateManager.finishUpdate before changing the dialog, on both the exception and the
     * nonzero-result paths. The negative button carries the retry and the positive button the
     * cancel.
     */
    public final void showUpdateFailDialog() {
        DbUpdateManager.getInstance().finishUpdate();
        updateDialog.setDialogModel(new DialogConfigBuilder()
                .withMessage(ResUtils.getString(R.string.main_song_update_fail))
                .withNegativeText(ResUtils.getString(R.string.main_no_udisk_retry))
                .withPositiveText(ResUtils.getString(R.string.cancel))
                .withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        // Cleared so showFullUpdateDialog creates a new dialog with its dim
                        // setting instead of reusing the dismissed one.
                        updateDialog = null;
                        showFullUpdateDialog();
                    }
                })
                .withPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                })
                .build());
    }

    /**
     * Relaunches the app 400 ms later through its launch intent; with no launch intent nothing
     * happens. new Handler() binds to the calling thread's Looper, so the caller must run on a
     * thread that has one, as the click listener that calls it does.
     */
    public final void restartApp() {
        Intent intent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task and
                    // drops the old activities before this process is killed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(activity.getPackageName());
                    // The process is killed here, so the app comes back only through the intent
                    // started just above.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    activity.finish();
                }
            }, 400);
    }

    /**
     * Lazily creates the bind prompt and returns when it is already showing, so repeated checks
     * don't show it twice; confirming opens the scanner.
     */
    public void showBindVodDialog() {
        if (bindDialog == null) {
            bindDialog = new CommonDialog(activity);
        }
        if (bindDialog.isShowing()) {
            return;
        }
        bindDialog.show();
        bindDialog.setDialogModel(new DialogConfigBuilder()
                .withMessage(ResUtils.getString(R.string.pad_bind_vod_tips))
                .withPositiveText(R.string.cancel)
                .withPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindDialog.dismiss();
                    }
                })
                .withNegativeText(R.string.confirm)
                .withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindDialog.dismiss();
                        startScannerActivity();
                    }
                }).build());
    }

    public void onEvent(MenuCallback event) {

    }

    /**
     * The home screen is up: its activity hosts the update dialogs, and the pad's own update is
     * checked quietly (a newer version still shows its download).
     */
    public void startUpdateCheck(androidx.fragment.app.Fragment host) {
        // Switches host only when the fragment is attached; otherwise the earlier activity stays
        // in use.
        if (host != null && host.getActivity() != null) {
            activity = host.getActivity();
        }
        checkPadUpdate(false);
    }

    /**
     * Asked for by the user: the result is shown.
     */
    public void checkUpdate() {
        checkPadUpdate(true);
    }

    public void startCloudCheck() {
        checkCloudServerAvailable();
    }

    /**
     * Any upgrade-info reply, whatever it contains, counts as the server being reachable and moves
     * on to the song-database check; a failure is only logged and ends the chain.
     */
    public void checkCloudServerAvailable() {
        UpgradeCallback mUpgradeCallback = new UpgradeCallback() {
            @Override
            public void onUpgradeInfo(DeviceUpgradeInfo deviceUpgradeInfo) {
                checkSongDbUpdate();
            }

            @Override
            public void onUpgradeFail(String s) {
                AppLogger.debug("PadResourceManager", "onFail checkCloudServerAvailable msg:" + s);
            }
        };
        DeviceUpgradeViewHelper.getInstance(activity).checkUpgrade("pad", String.valueOf(GlobalConfig.versionCode),
                mUpgradeCallback);
    }

    public void checkPadUpdate(boolean showUpgrade) {
        // Filled here because the callback's runnables and showDownloadInfo call dbManager without
        // a null check.
        if (dbManager == null) {
            dbManager = DialogManager.getInstance();
        }
        String version = String.valueOf(GlobalConfig.versionCode);
        // Sends the platform key "pad" with the current versionCode; UpdateCheckCallback carries
        // showUpgrade through to the result handling.
        DeviceUpgradeViewHelper.getInstance(activity)
                .checkUpgrade("pad", version, new UpdateCheckCallback(this, showUpgrade));
    }

    /**
     * Saves the APK under <external Downloads>/update/apks/<name from URL>, writes progress into
     * upgradeDialog, and at 100% checks the file, then prompts or installs. The dialog is not
     * shown here; when reached from showUpgradeDialog's confirm button it is still open and only
     * its content is replaced.
     */
    public final void downloadApk(final DeviceUpgradeInfo info, final boolean showUpgrade) {
        final UpgradeResult bean = info.getResultBean();
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "/update/apks/" + getApkFileName(bean.getUrl()));
        if (upgradeDialog == null) {
            upgradeDialog = new CommonDialog(activity);
        }
        final DialogConfigBuilder builder = new DialogConfigBuilder()
                .withMessage("正在下载apk... 0%")
                .withNegativeText("取消下载")
                .withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upgradeDialog.dismiss();
                        // Cancelling also tells the download provider to terminate the transfer
                        // for this URL with reason "cancel".
                        ProviderHolder.getInstance().getProvider().terminate(info.getResultBean().getUrl(), "cancel");
                    }
                });
        final DialogConfig config = builder.build();
        upgradeDialog.setDialogModel(config);
        if (apkProgressObserver != null) {
            DeviceUpgradeViewHelper.getInstance(activity).upgradeProgress.removeObserver(apkProgressObserver);
        }
        DeviceUpgradeViewHelper
                .getInstance(activity)
                .upgradeProgress
                .observe((LifecycleOwner) activity, apkProgressObserver = new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer progress) {
                        AppLogger.debug("PadResourceManager", " Download apk progress = " + progress);
                        config.setMessage("正在下载apk..." + progress + "%");
                        upgradeDialog.setDialogModel(config);
                        // Only the value 100 triggers the check; a stream such as 0, 40, 100 runs
                        // it once, at the end.
                        if (progress == 100) {
                            // A mismatch is logged and the file is left in place; nothing is
                            // installed.
                            if (!isApkMd5Matched(file, info)) {
                                AppLogger.warn("PadResourceManager",
                                        " 下载的apk MD5值不对，不安装，path = " + file.getAbsolutePath());
                                return;
                            }
                            if (showUpgrade) {
                                showUpgradePrompt(file);
                            } else {
                                installApk(file);
                            }
                        }
                    }
                });
        // Called after the observer is attached so it sees the progress of any download this call
        // starts; an existing matching file skips the download.
        verifyDownloadedApk(file, info, showUpgrade); //下载开始检测
    }

    /**
     * Forced-upgrade variant used when the server's ways value is 2: progress goes to dbManager's
     * progress dialog with the low-version message, and a verified APK is installed without
     * asking.
     */
    public final void showDownloadInfo(final DeviceUpgradeInfo info) {
        final UpgradeResult bean = info.getResultBean();
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "/update/apks/" + getApkFileName(bean.getUrl()));
        AppLogger.debug("PadResourceManager", " showDownLoadInfo file path ==>  " + file.getAbsolutePath());
        DeviceUpgradeViewHelper
                .getInstance(activity).upgradeProgress
                .observe((LifecycleOwner) activity, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer progress) {
                        AppLogger.debug("PadResourceManager", " Download apk progress = " + progress);
                        dbManager.showProgress(ResUtils.getString(R.string.pad_apk_version_low_need_update), progress);
                        if (progress == 100) {
                            if (!isApkMd5Matched(file, info)) {
                                AppLogger.warn("PadResourceManager",
                                        " 下载的apk MD5值不对，不安装，path = " + file.getAbsolutePath());
                                return;
                            }
                            installApk(file);
                        }
                    }
                });
        // false: an existing matching file is installed directly, matching the forced behaviour
        // above.
        verifyDownloadedApk(file, info, false); // 下载开始检测
    }

    /**
     * Final confirmation after a verified download; confirm installs, and cancel leaves the file
     * in place, where a later verifyDownloadedApk finds and reuses it.
     */
    public final void showUpgradePrompt(File file) {
        if (upgradeDialog == null) {
            upgradeDialog = new CommonDialog(activity);
        }
        upgradeDialog.show();
        upgradeDialog.setDialogModel(new DialogConfigBuilder()
                .withMessage("新版本下载完成，是否升级？")
                .withPositiveText(R.string.cancel)
                .withPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upgradeDialog.dismiss();
                    }
                })
                .withNegativeText(R.string.confirm)
                .withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upgradeDialog.dismiss();
                        installApk(file);
                    }
                })
                .build());
    }

    public final void installApk(File file) {
        //新版本apk安装
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String providerName = activity.getPackageName() + ".fileprovider";
            Uri uri = FileProvider.getUriForFile(activity, providerName, file);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        activity.startActivity(install);
    }

    /**
     * The expected MD5 is the URL's file name without ".apk", e.g. .../7a3c.apk expects 7a3c; an
     * existing file with that hash is used at once, while a missing file or a different hash
     * clears the directory and starts the download again. With no bean or URL the expected value
     * stays null, so an existing file never matches.
     */
    public final void verifyDownloadedApk(File file, DeviceUpgradeInfo info, boolean showUpgrade) {
        final UpgradeResult bean = info.getResultBean();
        // 通过下载文件的文件名截取到MD5值
        String md5Value = null;
        if (bean != null && StringUtils2.isNotEmpty(bean.getUrl())) {
            String fileName = getApkFileName(bean.getUrl());
            md5Value = fileName.replace(".apk", "");
        }
        File parentFile = file.getParentFile();
        if (file.exists()) { //文件已存在
            String localMd5 = Md5Util.md5OfFile(file);
            AppLogger.info("PadResourceManager", " 升级文件已存在 Md5 = " + localMd5);
            if (md5Value != null && md5Value.equals(localMd5)) { //校验MD5后直接安装
                if (showUpgrade) {
                    showUpgradePrompt(file);
                } else {
                    installApk(file);
                }
            } else { //文件存在，MD5值不对，删除文件重新下载并校验
                AppLogger.warn("PadResourceManager",
                        " 文件异常，MD5值不对，需删除文件，path = " + parentFile.getAbsolutePath());
                clearDownloadedApk(info);
            }
        } else {
            clearDownloadedApk(info);
        }
    }

    public final void clearDownloadedApk(final DeviceUpgradeInfo info) {
        // The deletion runs on the IO executor; installUpgrade is then called on the UI thread.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.warn("PadResourceManager", " 清除已下载的apk ");
                File fileDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "/update/apks");
                // Deletes the whole apks directory, not only this file, so older APKs go too.
                FileUtils3.deleteQuietly(fileDir);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUpgradeViewHelper.getInstance(activity).installUpgrade(info);
                    }
                });
            }
        });
    }

    /**
     * False when there is no bean, no URL or no file, so each of these counts as a failed check;
     * otherwise compares the file's MD5 with the file-name stem, as verifyDownloadedApk does.
     */
    private boolean isApkMd5Matched(File file, DeviceUpgradeInfo info) {
        final UpgradeResult bean = info.getResultBean();
        if (bean == null || StringUtils2.isEmpty(bean.getUrl()) || !file.exists()) {
            return false;
        }
        String md5Value = getApkFileName(bean.getUrl()).replace(".apk", "");
        return md5Value.equals(Md5Util.md5OfFile(file));
    }

    public final String getApkFileName(String url) {
        String defaultFileName = "KBAR_APP_";
        if (StringUtils2.isEmpty(url)) {
            return defaultFileName;
        }
        String fileName = URI.create(url).getPath();
        if (StringUtils2.isEmpty(fileName)) {
            return defaultFileName;
        }
        int lastIndex = fileName.lastIndexOf('/');
        if (lastIndex > 0) {
            return fileName.substring(lastIndex + 1);
        }
        return fileName;
    }

    /**
     * With a usable song database it runs the quiet app check, otherwise it opens the full song
     * update; the availability check runs on the IO executor and the dialog is opened through the
     * background executor.
     */
    public final void checkSongDbUpdate() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (AutoUpdateDBManager.getInstance().isDBAvailable()) {
                    checkPadUpdate(false);
                } else {
                    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            showFullUpdateDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns when the dialog is already up. Non-null info with isNeedUpgrade true gets an offer
     * whose confirm button starts downloadApk; null info, which UpgradeFailRunnable passes after a
     * failed check, or info without an upgrade gets the up-to-date message.
     */
    public final void showUpgradeDialog(final DeviceUpgradeInfo info, final boolean showUpgrade) {
        if (upgradeDialog == null) {
            upgradeDialog = new CommonDialog(activity);
        }
        if (upgradeDialog.isShowing()) {
            return;
        }
        upgradeDialog.show();
        // 判断一下，到底是有新版 还是 不需要升级告知
        if (info != null && info.isNeedUpgrade()) {
            upgradeDialog.setDialogModel(new DialogConfigBuilder()
                    .withTitle("当前版本号为239")
                    .withMessage("有新版本待更新，版本号：" + info.getVersion() + ",是否立即更新")
                    .withPositiveText(R.string.cancel)
                    .withPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            upgradeDialog.dismiss();
                        }
                    })
                    .withNegativeText(R.string.confirm)
                    .withNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog stays open on confirm; downloadApk replaces its content
                            // with the progress view.
                            downloadApk(info, showUpgrade);
                        }
                    })
                    .build());
        } else {
            upgradeDialog.setDialogModel(new DialogConfigBuilder()
                    .withTitle("当前版本号为239")
                    .withMessage("当前已是最新版本")
                    .withNegativeText(R.string.confirm)
                    .withNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            upgradeDialog.dismiss();
                        }
                    }).build());
        }
    }

}
