/*
 * Builds the device-information settings list and posts it to settingItems. The list holds, in
 * order: disk usage, a group with product name, MAC and IP, song database version, product version
 * with an update check, local song count, and a clear-data entry. The constructor registers this
 * object with SettingDataCacheManager as an IntPairCallback, and release removes that
 * registration. Through that callback, onFirstChanged and onSecondChanged patch the disk and
 * song-count entries in the list already posted, finding them by their localized names. The update
 * check reuses one CommonDialog whose content UpdateDialogTask replaces, while clear-data wipes
 * app storage on an IO thread and then reboots.
 */
package com.syrilor.ktv.setting.device;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.AppConfig2;
import com.pelmezo.ktv.AppConfig3;
import com.pelmezo.ktv.AppConstants;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.ChannelUtils;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DeviceUpgradeViewHelper;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.GlobalConfig;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.IntPairCallback;
import com.pelmezo.ktv.KeyItem;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SettingDataCacheManager;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SongListItem;
import com.pelmezo.ktv.StateListener;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DeviceInfoViewModel extends BaseSettingItemViewModel implements IntPairCallback {
    /**
     * Counts taps on the product-name entry. It goes back to zero on the fifth tap, so every fifth
     * tap opens Settings again; the count lives only as long as this view model.
     */
    private int clickCount = 0;

    public DeviceInfoViewModel(@NonNull Application app) {
        super(app);
        // Callbacks can arrive before loadItems has posted a list; the update methods then return
        // early and nothing is patched.
        SettingDataCacheManager.getInstance().addListener(this);
    }

    private void clearCache() {
        // Deletion runs on Schedulers.io and the result is handled on the main thread. True is
        // emitted only after every delete step returns; an exception skips onNext, so no toast and
        // no reboot happen.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Boolean> emitter) throws Exception {
                // 清除外部存储中以包名命名的目录
                clearExternalDir();
                //清除应用私有目录下除 lib 以外的文件
                clearAppLibs();
                //清除数据目录下除 excludeName 以外的所有文件
                List<String> excludes = new ArrayList<>();
                // Everything directly under dataDir is removed except entries matching
                // excludeName.
                excludes.add(StoragePaths.excludeName);
                FileUtils3.deleteExcept(new File(StoragePaths.dataDir), excludes);
                // The cache path must be recreated after the sweep above, or deleteExcept would
                // remove it again.
                FileUtils3.createFile(AppConstants.cachePaths.path);
                //删除外部存储下的 xiaoai 目录
                FileUtils3.deleteRecursive("" + Environment.getExternalStorageDirectory() + "/xiaoai");
                emitter.onNext(true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onError(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NotNull Boolean success) {
                        if (success) {
                            // The toast is shown on whichever activity is resumed, and the reboot
                            // is requested right after it.
                            ToastUtils.showMessage(ActivityStack.getInstance().getResumedActivity(), appContext.getString(R.string.setting_clear_success));
                            //清完后重启
                            CmdlineProxyClient.reboot();
                        }
                    }
                });
    }

    /**
     * Deletes the contents of the app's data directory, which is the parent of getFilesDir,
     * keeping entries that match "/lib/" or the AppConfig2 name. Throws if AppContext has no
     * application yet.
     */
    public static void clearAppLibs() {
        if (AppContext.getApplication() == null) {
            throw new RuntimeException("App no init");
        }
        File packageDir = new File(AppContext.getApplication().getFilesDir().getParent());

        List<String> excludeDirs = new ArrayList<>();
        excludeDirs.add("/lib/");
        excludeDirs.add(AppConfig2.getInstance().name);
        FileUtils3.deleteExcept(packageDir, excludeDirs);
    }

    /**
     * 通过包名, 删除外部存储文件
     */
    public static void clearExternalDir() {
        if (AppContext.getApplication() == null) {
            throw new RuntimeException("App no init");
        }

        // Yields "<external storage root>/<package name>", for example
        // /storage/emulated/0/com.example.app.
        String externalPath = Environment.getExternalStorageDirectory().getPath()
                + "/" + getAppPackageInfo().packageName;
        FileUtils3.deleteRecursive(externalPath);
    }

    /**
     * Looks up this app's own package with no extra flags. Returns null if the package manager
     * reports NameNotFoundException.
     */
    public static PackageInfo getAppPackageInfo() {
        PackageManager pm = AppContext.getApplication().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(AppContext.getApplication().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }


    /**
     * Finds the first entry whose name equals the localized disk label and which is a
     * SongListItem, rewrites its text and percentage, and reposts the list.
     */
    private void updateDiskUsage(int totalDisk, int usedDisk) {
        List<ListItem3> items = settingItems.getValue();
        if (ListUtils.isEmpty(items))
            return;

        for (ListItem3 item : items) {
            if (ResUtils.getString(R.string.setting_disk_total).equals(item.itemName) && (item instanceof SongListItem)) {
                ((SongListItem) item).setValue(ResUtils.getString(R.string.setting_disk_song_used, usedDisk, totalDisk));
                ((SongListItem) item).setCount(usedDisk * 100 / totalDisk);

                // The same list instance is mutated and posted again so that observers redraw.
                settingItems.postValue(items);
                break;
            }
        }
    }

    /**
     * Turns on the badge of the product-version entry. There is no empty check here, so it expects
     * loadItems to have posted a list first.
     */
    public void markVersionBadge() {
        List<ListItem3> items = settingItems.getValue();
        String version = ResUtils.getString(R.string.setting_product_version);
        for (ListItem3 item : items) {
            if (version.equals(item.itemName) && (item instanceof KeyItem)) {
                ((KeyItem) item).setBadge(true);

                settingItems.postValue(items);
                break;
            }
        }
    }

    /**
     * Rebuilds the whole list from current values on every call, then posts it once at the end.
     */
    @Override
    public void loadItems(Activity activity, String tab, boolean isPortrait) {
        String cn = ChannelUtils.getProductName();
        // TextUtils.isEmpty covers both null and "", and either one falls back to the default
        // product name.
        String pn = TextUtils.isEmpty(cn) ? ResUtils.getString(R.string.setting_product_name_default) : cn;

        int totalDisk = SettingDataCacheManager.getInstance().getTotalDiskGb();
        int usedDisk = SettingDataCacheManager.getInstance().getAvailableDiskGb();

        List<ListItem3> items = new ArrayList<>();

        SongListItem.ItemBuilder diskItem = new SongListItem.ItemBuilder();
        diskItem.withName(ResUtils.getString(R.string.setting_disk_total));
        diskItem.withValue(ResUtils.getString(R.string.setting_disk_song_used, usedDisk, totalDisk));
        // Uses the same truncating percentage as updateDiskUsage.
        diskItem.withCount(usedDisk * 100 / totalDisk);
        items.add(diskItem.build());

        List<ListItem3> pinfos = new ArrayList<>();
        ListItem2.ListItemBuilder pinfoItem = new ListItem2.ListItemBuilder();
        pinfoItem.setItemName(ResUtils.getString(R.string.setting_product_name));
        pinfoItem.setTitle(pn);
        pinfoItem.setVisible(false);
        pinfoItem.setPayload(new Action() {
            @Override
            public void run() {
                // Runs on each tap of the product-name entry.
                clickCount++;
                if (clickCount == 5) {
                    // The root shell command runs on the IO executor, keeping the tap handler from
                    // waiting on it.
                    ExecutorProvider.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            CmdlineProxyClient.submitAsRoot(new String[]{"am start com.android.settings"});
                        }
                    });

                    // 重置为0
                    clickCount = 0;
                }
            }
        });
        pinfos.add(pinfoItem.build());

        ListItem2.ListItemBuilder mac = new ListItem2.ListItemBuilder();
        mac.setItemName(ResUtils.getString(R.string.setting_product_mac));
        mac.setVisible(false);
        mac.setEnabled(false);
        mac.setTitle(NetworkUtils2.getMacAddress());
        pinfos.add(mac.build());

        ListItem2.ListItemBuilder ip = new ListItem2.ListItemBuilder();
        ip.setItemName(ResUtils.getString(R.string.setting_product_ip));
        ip.setVisible(false);
        ip.setEnabled(false);
        ip.setTitle(NetworkUtils2.getLocalIpv4Address());
        pinfos.add(ip.build());

        // The three product-info rows become children of one group entry in the top-level list.
        GroupItem.Builder group = new GroupItem.Builder();
        group.setChildren(pinfos);
        items.add(group.build());

        ListItem2.ListItemBuilder builder = new ListItem2.ListItemBuilder();
        builder.setItemName(ResUtils.getString(R.string.setting_song_database_version));
        builder.setTitle(AppConfig3.getInstance().getDatabaseVersion());
        builder.setVisible(false);
        builder.setEnabled(false);
        items.add(builder.build());

        // 屏上显示的版本号
        String version = ChannelUtils.getVersionName();
        String deviceId = GlobalConfig.deviceId;
        String versionName = ResUtils.getString(R.string.setting_product_version_value, version, deviceId);

        // Portrait uses a different format string with the same version and device-id arguments.
        if (isPortrait) {
            versionName = ResUtils.getString(R.string.setting_product_version_value_portrait, version, deviceId);
        }

        KeyItem.Builder sysVs = new KeyItem.Builder();
        sysVs.setName(ResUtils.getString(R.string.setting_product_version));
        sysVs.setValue(versionName);

        // The badge starts from the stored upgrade flag; markVersionBadge can set it later.
        boolean isNeedUpgrade = DeviceUpgradeViewHelper.getInstance(appContext).isNeedUpgradeFlag();
        sysVs.setBadge(isNeedUpgrade);

        sysVs.setHint(ResUtils.getString(R.string.setting_device_upgrade_check));
        sysVs.setAction(new Action() {
            @Override
            public void run() {
                // One dialog serves the whole check. It first shows a "checking" message with a
                // cancel button, then on the callback either shows "no new version" with confirm
                // or is dismissed.
                CommonDialog dialog = new CommonDialog(activity);
                dialog.show();
                showUpdateDialog(dialog, ResUtils.getString(R.string.setting_check_update_ing), ResUtils.getString(R.string.cancel), isPortrait);
                SettingServiceManager.getInstance().checkUpdate(new StateListener() {
                    @Override
                    public void onStateChanged(boolean dislpay) {
                        // True keeps the dialog open with the no-update message; false closes it.
                        if (dislpay) {
                            showUpdateDialog(dialog, ResUtils.getString(R.string.setting_no_new_version), ResUtils.getString(R.string.confirm), isPortrait);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
        items.add(sysVs.build());

        builder = new ListItem2.ListItemBuilder();
        builder.setItemName(ResUtils.getString(R.string.setting_song_count));
        builder.setTitle(String.valueOf(SettingDataCacheManager.getInstance().getLocalSongCount()));
        builder.setVisible(false);
        builder.setEnabled(false);
        items.add(builder.build());

        builder = new ListItem2.ListItemBuilder();
        builder.setItemName(ResUtils.getString(R.string.setting_product_clear));
        builder.setPayload(new Action() {
            @Override
            public void run() {
                // Confirmation dialog: the positive button, labelled cancel, only closes it, and
                // the negative button, labelled confirm, starts clearCache.
                CommonDialog dialog = new CommonDialog(activity);
                dialog.show();
                DialogConfig.DialogConfigBuilder dialogConfig = new DialogConfig.DialogConfigBuilder();
                dialogConfig.withTitle(ResUtils.getString(R.string.setting_clear_date_title));
                dialogConfig.withMessage(ResUtils.getString(R.string.setting_clear_date_des));
                dialogConfig.withPositiveText(ResUtils.getString(R.string.cancel));
                dialogConfig.withPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialogConfig.withNegativeText(ResUtils.getString(R.string.confirm));
                dialogConfig.withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clearCache returns at once, so the dialog closes while deletion is still
                        // running; the reboot comes later from the main thread.
                        clearCache();
                        dialog.cancel();
                    }
                });
                dialog.setDialogModel(dialogConfig.build());
            }
        });
        items.add(builder.build());

        // 直接发消息到UI界面
        settingItems.postValue(items);
    }


    /**
     * The first value is the total and the second the used size, matching
     * updateDiskUsage(totalDisk, usedDisk).
     */
    @Override
    public void onFirstChanged(int first, int second) {
        updateDiskUsage(first, second);
    }

    /**
     * Only the first value is used, as the new local song count.
     */
    @Override
    public void onSecondChanged(int first, int second) {
        updateSongCount(first, second);
    }

    private void updateSongCount(int first, int second) {
        List<ListItem3> items = settingItems.getValue();
        if (ListUtils.isEmpty(items))
            return;

        for (ListItem3 item : items) {
            // Matched by the localized song-count label and the ListItem2 type; only the first
            // match is updated.
            if (ResUtils.getString(R.string.setting_song_count).equals(item.itemName) && (item instanceof ListItem2)) {
                ((ListItem2) item).setTitle(String.valueOf(first));

                settingItems.postValue(items);
                break;
            }
        }
    }

    /**
     * Must be called to stop the cache manager from calling back into this object.
     */
    public void release() {
        SettingDataCacheManager.getInstance().removeListener(this);
    }

    private void showUpdateDialog(CommonDialog dialog, String content, String negativeBtnText, boolean isPortrait) {
        // The dialog content is replaced later on the background executor, not before this call
        // returns.
        ExecutorProvider.getBackgroundExecutor().execute(new UpdateDialogTask(this, dialog, content, negativeBtnText));
    }

}
