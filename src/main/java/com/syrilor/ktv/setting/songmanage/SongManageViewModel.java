/*
 * Builds the song-management settings list and the dialogs behind its rows. loadItems puts
 * together four top-level rows and posts them to settingItems in one go: local scan, a group
 * holding USB import and the show-USB-songs switch, blacklist, and song library update. Each row's
 * payload is an Action or listener that runs later on click. The USB import and library update
 * flows each use one CommonDialog per click and swap its DialogConfig as each step finishes.
 * disposeAndDismiss is the shared way to stop the USB import and close its dialog.
 */
package com.syrilor.ktv.setting.songmanage;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SelectSwitchListener;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.ktv.UDiskManager;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class SongManageViewModel extends BaseSettingItemViewModel {
    public SongManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The Activity is captured by the row actions so they can create dialogs, while itemName and
     * isGoBackOperation are not read. Each call builds fresh items and listeners.
     */
    @Override
    public void loadItems(Activity activity, String itemName, boolean isGoBackOperation) {

        // Top-level rows in display order; the finished list is posted once at the end.
        List<ListItem3> songManageItems = new ArrayList<>();

        ListItem2.ListItemBuilder scanLocalSong = new ListItem2.ListItemBuilder();
        scanLocalSong.setItemName(ResUtils.getString(R.string.setting_scan_local_song));

        // A new ScanLocalSongListener is made on each load, so its scan Disposable belongs to this
        // item set only.
        ScanLocalSongListener scanLocalSongListener = new ScanLocalSongListener(this, activity);
        scanLocalSong.setPayload(scanLocalSongListener);

        songManageItems.add(scanLocalSong.build());

        // Children of the USB group. The switch listener below searches this same list, so the
        // SwitchItem it updates must be added here.
        List<ListItem3> uDiskListItemGroup = new ArrayList<>();

        ListItem2.ListItemBuilder songUDiskAdd = new ListItem2.ListItemBuilder();
        songUDiskAdd.setItemName(ResUtils.getString(R.string.setting_usb_add_song));

        songUDiskAdd.setPayload(new Action() {
            @Override
            public void run() {
                // A new dialog is created for each click and shown empty, and addUsbSongs fills
                // it; a retry refills the same dialog.
                final CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.show();
                addUsbSongs(commonDialog);
            }
        });

        uDiskListItemGroup.add(songUDiskAdd.build());

        SwitchItem.Builder showUDiskSong = new SwitchItem.Builder();
        showUDiskSong.setItemName(ResUtils.getString(R.string.setting_song_show_u_disk_song));
        // The initial switch state is read from SettingServiceManager every time the list is
        // built.
        showUDiskSong.setSwitchOpen(SettingServiceManager.getInstance().isShowUdiskSong());

        showUDiskSong.setListener(new SelectSwitchListener() {
            @Override
            public void onSwitchChanged(boolean isEnable) {
                // updateSwitchItem matches by display name, so this string must equal the one
                // given to the item above. The in-memory item is updated before the setting is
                // saved.
                updateSwitchItem(uDiskListItemGroup, ResUtils.getString(R.string.setting_song_show_u_disk_song), isEnable);
                SettingServiceManager.getInstance().setShowUdiskSong(isEnable);
            }
        });

        uDiskListItemGroup.add(showUDiskSong.build());

        GroupItem.Builder groupItem = new GroupItem.Builder();
        groupItem.setChildren(uDiskListItemGroup);

        songManageItems.add(groupItem.build());

        ListItem2.ListItemBuilder blackItem = new ListItem2.ListItemBuilder();
        blackItem.setItemName(ResUtils.getString(R.string.setting_black_title));
        Action blackAction = new Action() {
            @Override
            public void run() {
                AppLogger.debug("SongManageViewModel", " ===== > 黑名单被点击");
                // The click only posts true on the setting_black_song_show channel; showing the
                // blacklist is left to whoever listens there.
                LiveEventBus.getInstance().getChannel("setting_black_song_show", Boolean.class).postValue(true);
            }
        };
        blackItem.setPayload(blackAction);
        songManageItems.add(blackItem.build());


        ListItem2.ListItemBuilder songLibUpdate = new ListItem2.ListItemBuilder();
        songLibUpdate.setItemName(ResUtils.getString(R.string.setting_song_lib_update));

        songLibUpdate.setPayload(new Action() {
            @Override
            public void run() {
                confirmSongLibUpdate(activity);
            }
        });

        songManageItems.add(songLibUpdate.build());

        // settingItems comes from BaseSettingItemViewModel, and the whole list is published in one
        // post.
        settingItems.postValue(songManageItems);

    }

    /**
     * Confirm step of the library update. Cancel only dismisses the dialog, while confirm hands
     * the same dialog to UpdateClickListener, which turns it into the progress and result screens.
     */
    public final void confirmSongLibUpdate(final Activity activity) {
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.show();

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.setting_update_des));
        builder.withPositiveText(ResUtils.getString(R.string.cancel));
        builder.withPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.withNegativeText(ResUtils.getString(R.string.confirm));
        builder.withNegativeListener(new UpdateClickListener(this, dialog));

        dialog.setDialogModel(builder.build());
    }

    /**
     * 检查 U 盘中的歌曲 并导入进数据库
     */
    public final void addUsbSongs(final CommonDialog dialog) {
        // One-slot holder shared by the cancel buttons here and by UsbAddClickListener, which
        // stores the import's Disposable in it once the import starts. Until then the slot is null
        // and cancel only dismisses.
        final Disposable[] disposableHolder = new Disposable[1];

        // With no USB path found, the dialog offers cancel and retry; otherwise it offers cancel
        // and start import.
        List<String> uDiskPaths = UDiskManager.getInstance().findUdiskPaths();
        if (ListUtils.isEmpty(uDiskPaths)) {
            DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
            builder.withMessage(ResUtils.getString(R.string.setting_no_udisk));
            builder.withPositiveText(ResUtils.getString(R.string.cancel));
            builder.withPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disposeAndDismiss(disposableHolder[0], dialog);
                }
            });
            builder.withNegativeText(ResUtils.getString(R.string.setting_no_udisk_retry));
            builder.withNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reruns the whole check on the same dialog with a new holder, replacing
                    // the dialog model each time.
                    addUsbSongs(dialog);
                }
            });

            dialog.setDialogModel(builder.build());
        } else {
            DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
            builder.withMessage(ResUtils.getString(R.string.setting_check_u_disk));
            builder.withPositiveText(ResUtils.getString(R.string.cancel));
            builder.withPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disposeAndDismiss(disposableHolder[0], dialog);
                }
            });
            builder.withNegativeText(ResUtils.getString(R.string.setting_start_add_song));
            // Starting the import moves the flow to UsbAddClickListener with this same dialog and
            // holder.
            builder.withNegativeListener(new UsbAddClickListener(this, dialog, disposableHolder));

            dialog.setDialogModel(builder.build());
        }
    }

    /**
     * A null or already disposed Disposable is skipped, and the dialog is dismissed in every case.
     */
    public final void disposeAndDismiss(Disposable disposable, CommonDialog dialog) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        dialog.dismiss();
    }

    /**
     * Sets the switch state on each SwitchItem in items whose itemName equals itemName, and skips
     * other item types and an empty list. itemName must not be null, because equals is called on
     * it.
     */
    public final void updateSwitchItem(List<ListItem3> items, String itemName, boolean isEnable) {
        if (!ListUtils.isEmpty(items)) {
            for (ListItem3 item : items) {
                if (item instanceof SwitchItem && itemName.equals(((SwitchItem) item).itemName)) {
                    ((SwitchItem) item).setSwitchOpen(isEnable);
                }
            }
        }
    }

}
