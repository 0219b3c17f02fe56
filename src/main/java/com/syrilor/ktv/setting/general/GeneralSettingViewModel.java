/*
 * Backs a KTV device's general settings screen by building setting rows and publishing them
 * through LiveData for the view to render. loadItems fills the shared items list with scene mode,
 * password and rotation rows, plus business-mode-only rows, and keeps rotationItem so
 * refreshRotation can retitle it later. buildTimeSettings creates one marquee container whose
 * picker and text callbacks write straight into the object held by settingLiveData. importZimuFile
 * also writes into that object, and saveSettings copies it to SettingServiceManager. Those three,
 * and the picker callbacks, read settingLiveData.getValue(), so buildTimeSettings must run first
 * and its posted value must reach the main thread before any of them.
 */
package com.syrilor.ktv.setting.general;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.syrilor.ktv.setting.general.view.custom.PickerView;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.ClickAction;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.Payload;
import com.pelmezo.ktv.PickerRange;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ResultCallback10;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.SelectSwitchListener;
import com.pelmezo.ktv.ServiceContainer;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SongRepository6;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.ktv.TaggedItem;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.UDiskManager;
import com.pelmezo.ktv.ViewCallback2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each loader posts to its own LiveData field; the base class supplies settingItems and
 * appContext.
 */
public class GeneralSettingViewModel extends BaseSettingItemViewModel {
    /**
     * Reused across calls: loadItems clears and refills it, and refreshRotation reposts the same
     * instance.
     */
    public final List<ListItem3> items = new ArrayList<>();
    /**
     * Receives the click callbacks of the scene mode, password, rotation and subtitle rows; each
     * of those callbacks returns early when it is null.
     */
    public ViewCallback2 listener;
    /**
     * Kept from loadItems so refreshRotation can change its title in place; it is null until
     * loadItems has run.
     */
    public ListItem2 rotationItem;
    /**
     * Holds the marquee container; the callbacks edit its value in place rather than posting a new
     * one.
     */
    public MutableLiveData<ServiceContainer> settingLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ListItem3>> passwordItemsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ListSelectItem>> sceneModesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ListItem3>> itemsLiveData = new MutableLiveData<>();
    /**
     * Set by loadPasswordItems to the power-off password switch.
     */
    public SwitchItem powerOffItem;

    public GeneralSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the marquee container and posts it. The hour picker writes into setMinValue and the
     * minute picker into setMaxValue, so a PickerRange here stores hour in min and minute in max.
     * For example, choosing "08" on the start hour picker calls setMinValue(8).
     */
    public void buildTimeSettings() {
        PickerRange startTime = SettingServiceManager.getInstance().getScheduledMarqueeStart();
        startTime.setFirstPicker(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Text that is not an integer is logged, and the stored value stays as it was.
                try {
                    settingLiveData.getValue().getSecondaryValue().setMinValue(Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppLogger.error("GeneralListViewModel", "startTime setHour exception:" + e.getMessage());
                }
            }
        });
        startTime.setSecondPicker(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                try {
                    settingLiveData.getValue().getSecondaryValue().setMaxValue(Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppLogger.error("GeneralListViewModel", "startTime setMinute exception:" + e.getMessage());
                }
            }
        });
        // The end range is mirrored into the primary value, while the start range goes to the
        // secondary value.
        PickerRange endTime = SettingServiceManager.getInstance().getScheduledMarqueeEnd();
        endTime.setFirstPicker(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                try {
                    settingLiveData.getValue().getPrimaryValue().setMinValue(Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppLogger.error("GeneralListViewModel", "endTime setHour exception:" + e.getMessage());
                }
            }
        });
        endTime.setSecondPicker(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                try {
                    settingLiveData.getValue().getPrimaryValue().setMaxValue(Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppLogger.error("GeneralListViewModel", "endTime setMinute exception:" + e.getMessage());
                }
            }
        });
        // Secondary means the always-on marquee and its start time; primary means the scheduled
        // marquee and its end time.
        ServiceContainer.Builder builder = new ServiceContainer.Builder();


        // Each text edit renames the entry inside the live container, so the typed text survives
        // until saveSettings copies it out.
        builder.withSecondaryEntry(new TaggedItem(SettingServiceManager.getInstance().getAlwaysMarqueeContent(), new Payload() {
            @Override
            public void onTextChanged(String o) {
                settingLiveData.getValue().getSecondaryEntry().setName(o);
            }
        }));

        builder.withPrimaryEntry(new TaggedItem(SettingServiceManager.getInstance().getScheduledMarqueeContent(), new Payload() {
            @Override
            public void onTextChanged(String o) {
                settingLiveData.getValue().getPrimaryEntry().setName(o);
            }
        }));
        builder.withSecondaryValue(startTime);
        builder.withPrimaryValue(endTime);
        // The extra action is the save button: clicking it persists the current container.
        builder.withExtra(new ClickAction() {
            @Override
            public void perform() {
                saveSettings();
            }
        });
        ServiceContainer serviceContainer = builder.build();
        // postValue is asynchronous, so getValue() stays null or stale until the main thread
        // applies it.
        settingLiveData.postValue(serviceContainer);
    }

    /**
     * Persists the three parts in turn. This needs a non-null container in settingLiveData, which
     * buildTimeSettings provides.
     */
    public final void saveSettings() {
        SettingServiceManager.getInstance().setAlwaysMarqueeContent(settingLiveData.getValue().getSecondaryEntry().getName());
        SettingServiceManager.getInstance().setScheduledMarqueeContent(settingLiveData.getValue().getPrimaryEntry().getName());
        // The start range goes first and the end range second, matching how buildTimeSettings
        // wired the secondary and primary values.
        SettingServiceManager.getInstance().setScheduledMarquee(settingLiveData.getValue().getSecondaryValue(), settingLiveData.getValue().getPrimaryValue());
    }

    /**
     * Only valid after loadItems, since rotationItem is null before then. It reposts the same list
     * so observers redraw the new title.
     */
    public void refreshRotation() {
        //刷新轮播设置
        rotationItem.setTitle(SettingServiceManager.getInstance().getRotationNames());
        settingItems.postValue(items);
    }

    public void importSubtitleName() {
        importZimuFile(false);
    }

    public void importTimeConfig() {
        importZimuFile(true);
    }

    public void setListener(ViewCallback2 callback) {
        this.listener = callback;
    }

    /**
     * Builds the carousel choices on the IO executor, so the result goes out through postValue and
     * not setValue.
     */
    public void loadSceneItems(IndexChangeListener listener) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final String rotationIds = SettingServiceManager.getInstance().getRotationNames();
                List<ListItem3> tempItems = new ArrayList<>();
                // A null recent-song list counts as zero songs.
                int listSize = 0;
                if (SongRepository6.getInstance().getRecentSongs() != null) {
                    listSize = SongRepository6.getInstance().getRecentSongs().size();
                }
                // Every carousel type except CAROUSE_COLLECT becomes a row. A row is selected when
                // the stored rotation names contain its title as a substring; with an empty store,
                // no row is selected.
                for (CarouselType type : CarouselType.values()) {
                    if (type != CarouselType.CAROUSE_COLLECT) {
                        ListSelectItem.Builder builder = new ListSelectItem.Builder();
                        builder.setId(type.getId()).setSelected(StringUtils4.isNotEmpty(rotationIds) && rotationIds.contains(type.getTitle())).setItemName(type.getTitle())
                                .setShowPoint(true)
                                .setValue(type.getValue()).setClickable(type.isClickable()).setListener(listener);
                        ListSelectItem item = builder.build();
                        // The custom carousel can only be clicked when at least one recent song
                        // exists, whatever the type's own clickable flag says.
                        if (type == CarouselType.CAROUSEL_CUSTOM) {
                            item.setClickable(listSize > 0);
                        }
                        tempItems.add(item);
                    }
                }
                itemsLiveData.postValue(tempItems);
            }
        });
    }


    // zimu.txt on the U disk: line 0 is the subtitle, lines 1-3 the timed subtitle, its start and its end as "hour-minute"
    public final void importZimuFile(boolean isFullFile) {
        // Only the first USB disk path found is searched; none found shows a toast and stops.
        List<String> uDiskPaths = UDiskManager.getInstance().findUdiskPaths();
        if (ListUtils.isEmpty(uDiskPaths)) {
            ToastUtils.showMessage(appContext, ResUtils.getString(R.string.setting_un_find_u_disk));
            return;
        }
        String path = uDiskPaths.get(0);
        File timeFile = new File(path, "zimu.txt");
        if (!timeFile.exists()) {
            ToastUtils.showMessage(appContext, ResUtils.getString(R.string.setting_un_find_zimu_file));
            return;
        }
        // An empty or unreadable file returns silently, with no toast.
        List<String> lines = FileUtils3.readLines(timeFile.getPath());
        if (ListUtils.isEmpty(lines)) {
            return;
        }
        // This is the live container, so the setters below change the object observers already
        // hold.
        ServiceContainer serviceContainer = settingLiveData.getValue();
        // Any exception in this block shows the format-error toast. That includes a missing
        // container, a time without a '-', or a part that is not a number.
        try {
            if (isFullFile) {
                // A file with fewer than four lines cannot hold a full time config and is ignored
                // silently.
                if (lines.size() < 4) {
                    return;
                }
                String startTitle = lines.get(1);
                String startTime = lines.get(2);
                String endTime = lines.get(3);
                serviceContainer.getPrimaryEntry().setName(startTitle);
                // "8-30" splits into ["8","30"], giving hour 8 and minute 30. "8:30" stays one
                // element, so reading index 1 throws and the catch below shows the toast.
                String[] startTemp = startTime.trim().split("-");
                String[] endTemp = endTime.trim().split("-");
                int startHour = Integer.parseInt(startTemp[0]);
                int startMinute = Integer.parseInt(startTemp[1]);
                int endHour = Integer.parseInt(endTemp[0]);
                int endMinute = Integer.parseInt(endTemp[1]);
                // Hours must fall in 0..23 and minutes in 0..59. All four are checked before any
                // time setter runs, so an out-of-range value leaves the stored times unchanged.
                if (startHour >= 24 || startHour < 0 ||
                        startMinute >= 60 || startMinute < 0 ||
                        endHour >= 24 || endHour < 0 ||
                        endMinute >= 60 || endMinute < 0) {
                    ToastUtils.showMessage(appContext, ResUtils.getString(R.string.setting_data_format_error));
                    return;
                }
                // Hour goes to min and minute to max, the same layout the pickers use.
                serviceContainer.getSecondaryValue().setMinValue(startHour);
                serviceContainer.getSecondaryValue().setMaxValue(startMinute);
                serviceContainer.getPrimaryValue().setMinValue(endHour);
                serviceContainer.getPrimaryValue().setMaxValue(endMinute);
            } else {
                if (lines.size() < 1) {
                    return;
                }
                String startTitle = lines.get(0);
                serviceContainer.getSecondaryEntry().setName(startTitle);
            }
            // Reposts the same object to notify observers. Nothing is persisted until saveSettings
            // is called.
            settingLiveData.postValue(serviceContainer);
        } catch (Exception e) {
            ToastUtils.showMessage(appContext, ResUtils.getString(R.string.setting_data_format_error));
            e.printStackTrace();
        }
    }

    @Override
    public void loadItems(Activity settingActivity, String apkPath, boolean isNeedUdpateApk) {
        SceneMode mode;
        // Clearing both lists first stops rows from an earlier load from piling up.
        if (!ListUtils.isEmpty(items)) {
            items.clear();
        }
        if (!ListUtils.isEmpty(settingItems.getValue())) {
            settingItems.getValue().clear();
        }
        // An empty stored password selects the "no password" title; any other value selects
        // "revise password".
        String pwd = KvStore.getInstance().getPrefs().getString("setting_device_pwd", "");
        String model = ResUtils.getString(R.string.setting_scene_mode_not_set);
        boolean openPwd = false;
        // When the id maps to no mode, the row keeps the "not set" title and stays disabled.
        if ((mode = SceneMode.fromId(DeviceActiveManager.getInstance().getSceneModel())) != null) {
            openPwd = true;
            model = mode.getTitle();
        }
        // 添加场景模式
        ListItem2.ListItemBuilder builder = new ListItem2.ListItemBuilder();
        builder.setItemName(ResUtils.getString(R.string.setting_generl_scene_mode))
                .setEnabled(openPwd)
                .setDescription(ResUtils.getString(R.string.setting_ktv_mode_des))
                .setTitle(model)
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        listener.onPause2();
                    }
                });
        items.add(builder.build());

        // 添加密码
        builder = new ListItem2.ListItemBuilder();
        builder.setItemName(ResUtils.getString(R.string.setting_generl_password))
                .setDescription(ResUtils.getString(R.string.setting_password_des))
                .setTitle(TextUtils.isEmpty(pwd) ? ResUtils.getString(R.string.setting_no_password) : ResUtils.getString(R.string.setting_revise_password))
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        listener.onStart2();
                    }
                });

        items.add(builder.build());

        // 添加轮播
        final String items = SettingServiceManager.getInstance().getRotationNames();
        ListItem2.ListItemBuilder rotationBuilder = new ListItem2.ListItemBuilder();
        rotationBuilder.setItemName(ResUtils.getString(R.string.setting_rotation))
                .setDescription(ResUtils.getString(R.string.setting_rotation_des))
                .setTitle(items)
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        listener.onStop2();
                    }
                });
        // Stored in a field so refreshRotation can update its title without another loadItems.
        rotationItem = rotationBuilder.build();
        this.items.add(rotationItem);
        //获取字幕
        if (SceneMode.BUSINESS.getId() == DeviceActiveManager.getInstance().getSceneModel()) {
            ListItem2.ListItemBuilder builder1 = new ListItem2.ListItemBuilder();
            builder1.setItemName(ResUtils.getString(R.string.setting_scroll_subtitles))
                    .setDescription(ResUtils.getString(R.string.setting_scroll_subtitles_des))
                    .setPayload(new Action() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onDestroy2();
                        }
                    });
            this.items.add(builder1.build());


            // The room switch starts from the ERP service's current state and writes each toggle
            // straight back to it.
            boolean open = ServiceLocator.getErpService().isRoomEnabled();
            SwitchItem.Builder switchItemBuilder = new SwitchItem.Builder();
            switchItemBuilder.setItemName(ResUtils.getString(R.string.setting_room)).setDescribe(ResUtils.getString(R.string.setting_room_des)).setSwitchOpen(open)
                    .setListener(new SelectSwitchListener() {
                        @Override
                        public void onSwitchChanged(boolean checked) {
                            ServiceLocator.getErpService().setRoomEnabled(checked);
                        }
                    });
            this.items.add(switchItemBuilder.build());
        }

        // A second business-mode check, separate from the block above, for the report-table
        // switch.
        if (SceneMode.BUSINESS.getId() == DeviceActiveManager.getInstance().getSceneModel()) {
            SwitchItem.Builder switchItemBuilder = new SwitchItem.Builder();
            switchItemBuilder.setItemName(ResUtils.getString(R.string.setting_report_table)).setDescribe(ResUtils.getString(R.string.setting_report_table_des)).setSwitchOpen(SettingServiceManager.getInstance().isReportTable())
                    .setListener(new SelectSwitchListener() {
                        @Override
                        public void onSwitchChanged(boolean checked) {
                            // Updates the on-screen switch through settingItems first, then
                            // persists the new value.
                            updateItemState(settingItems, ResUtils.getString(R.string.setting_report_table), checked);
                            SettingServiceManager.getInstance().setReportTable(checked);
                        }
                    });
            this.items.add(switchItemBuilder.build());
        }

        // Posts this.items, not the shadowing local string.
        settingItems.postValue(this.items);
    }

    /**
     * Builds one group row holding both password action rows and the power-off switch. The stored
     * password is read once here, so the switch's enabled state reflects the password as it was at
     * build time.
     */
    public void loadPasswordItems(ResultCallback10 callback) {
        final String apkPath = KvStore.getInstance().getPrefs().getString("setting_device_pwd", "");
        List<ListItem3> passwordItems = new ArrayList<>();
        List<ListItem3> items0 = new ArrayList<>();
        ListItem2.ListItemBuilder listItemBuilder0;
        listItemBuilder0 = new ListItem2.ListItemBuilder();
        // Change-password clicks report through callback.onFailure; the callback's method names do
        // not describe the action.
        listItemBuilder0.setItemName(ResUtils.getString(R.string.setting_change_pwd)).setVisible(false)
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        AppLogger.debug("GeneralListViewModel", "点击 " + ResUtils.getString(R.string.setting_change_pwd));
                        callback.onFailure();
                    }
                });
        items0.add(listItemBuilder0.build());
        listItemBuilder0 = new ListItem2.ListItemBuilder();
        listItemBuilder0.setItemName(ResUtils.getString(R.string.setting_close_pwd)).setVisible(false)
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        // The password is read again at click time, so a password cleared after
                        // the list was built still blocks this action with a toast.
                        final String apkPath1 = KvStore.getInstance().getPrefs().getString("setting_device_pwd", "");
                        if (StringUtils4.isEmpty(apkPath1)) {
                            ToastUtils.showMessage(appContext, "未设置密码");
                            return;
                        }
                        callback.onSuccess();
                        AppLogger.debug("GeneralListViewModel", "点击 " + ResUtils.getString(R.string.setting_close_pwd));
                    }
                });
        items0.add(listItemBuilder0.build());
        SwitchItem.Builder switchItemBuilder = new SwitchItem.Builder();
        switchItemBuilder.setItemName(ResUtils.getString(R.string.setting_porwoff_pwd))
                .setSwitchOpen(KvStore.getInstance().getPrefs().getBoolean("setting_device_pwd_powroff", false))
                .setEnabled(StringUtils4.isNotEmpty(apkPath)).setListener(new SelectSwitchListener() {
            @Override
            public void onSwitchChanged(boolean checked) {
                KvStore.getInstance().putBoolean("setting_device_pwd_powroff", checked);
            }
        });
        powerOffItem = switchItemBuilder.build();
        items0.add(powerOffItem);

        GroupItem.Builder itemBuilder = new GroupItem.Builder();
        itemBuilder.setChildren(items0);
        passwordItems.add(itemBuilder.build());
        passwordItemsLiveData.postValue(passwordItems);
    }

    /**
     * Lists every SceneMode and selects the one whose id equals the device's current scene model.
     * When no mode matches, no row is selected.
     */
    public void loadSceneModes(IndexChangeListener listener) {
        int sceneModel = DeviceActiveManager.getInstance().getSceneModel();
        final List<ListSelectItem> items = new ArrayList<>();
        for (SceneMode mode : SceneMode.values()) {
            ListSelectItem.Builder builder = new ListSelectItem.Builder();
            builder.setSelected(sceneModel == mode.getId());
            builder.setId(mode.getId());
            // The title combines the mode's description and sub-description through a formatted
            // string resource.
            builder.setTitle(ResUtils.getString(R.string.setting_scene_mode_item_des, mode.getDescription(), mode.getSubDescription()));
            builder.setItemName(mode.getTitle()).setListener(listener);
            items.add(builder.build());
        }
        sceneModesLiveData.postValue(items);
    }

    /**
     * Always marks the matched switch as enabled.
     */
    public final void updateItemState(MutableLiveData<List<ListItem3>> tliveData, String itemName, boolean open) {
        updateItemStateWithFlag(tliveData, itemName, open, true);
    }

    /**
     * Looks up switches by exact item name, both at the top level and one level down inside
     * GroupItem children. Deeper nesting is not searched, and an empty or null list returns at
     * once.
     */
    public void updateItemStateWithFlag(MutableLiveData<List<ListItem3>> tliveData, final String itemName, boolean open, boolean enanble) {
        final List<ListItem3> items = tliveData.getValue();
        if (ListUtils.isEmpty(items)) return;
        for (ListItem3 multItemBean : items) {
            if (multItemBean instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) multItemBean;
                if (itemName.equals(switchItem.itemName)) {
                    // A top-level match is changed in place, and the list is not reposted here.
                    switchItem.setSwitchOpen(open);
                    switchItem.setEnabled(enanble);
                }
            } else if (multItemBean instanceof GroupItem) {
                GroupItem grouItem = (GroupItem) multItemBean;
                List<ListItem3> children = grouItem.getChildren();
                for (ListItem3 item2 : children) {
                    if (item2 instanceof SwitchItem) {
                        SwitchItem switchItem = (SwitchItem) item2;
                        AppLogger.debug("GeneralListViewModel", " multItemBean  " + switchItem);
                        if (itemName.equals(switchItem.itemName)) {
                            switchItem.setSwitchOpen(open);
                            switchItem.setEnabled(enanble);
                            // A match inside a group reposts the list, once for every matching
                            // child.
                            tliveData.postValue(items);
                        }
                    }
                }
            }
        }
    }


}
