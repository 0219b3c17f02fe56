/*
 * Builds the peripheral settings menu and handles the light and pad actions behind it. loadItems
 * publishes the list to the inherited settingItems in a fixed order: giant screen (titled with the
 * configured IP), calibration, light control (titled with the current light mode) and pad binding.
 * Each item's payload only posts its PeripheralItem to itemClickEvent, leaving the view to decide
 * what opens. The light options read and set the mode through the center control service, and
 * refreshLightControl retitles the stored lightControlItem, so it must run after loadItems has
 * replaced that field. The heartbeat and unbind calls go through VodPadController and PadConfig,
 * and heartbeat results reach observers through bindedDevice.
 */
package com.syrilor.ktv.setting.peripheral.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PeripheralItem;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingLightItem;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.VodPadController;

import java.util.ArrayList;
import java.util.List;

public class SettingPeripheralViewModel extends BaseSettingItemViewModel {

    /**
     * Receives the PeripheralItem of whichever menu entry was clicked. Values are posted, so
     * payloads may fire on any thread, and if several posts land before the main thread runs,
     * observers see only the last one.
     */
    public MutableLiveData<PeripheralItem> itemClickEvent = new MutableLiveData<>();

    /**
     * Filled by loadLightOptions with one selectable row per light mode.
     */
    public MutableLiveData<List<ListItem3>> lightOptions = new MutableLiveData<>();

    /**
     * Carries the bound pad's info after each heartbeat, with its online flag set from whether the
     * heartbeat succeeded.
     */
    public MutableLiveData<BindedDeviceInfo> bindedDevice = new MutableLiveData<>();


    /**
     * Starts as a plain ListItem3 placeholder. loadItems replaces it with the ListItem2 that
     * refreshLightControl casts to.
     */
    public ListItem3 lightControlItem = new ListItem3();

    public SettingPeripheralViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadItems(Activity activity, String password, boolean devicePassword) {
        List<ListItem3> items = new ArrayList<>();
        ListItem2.ListItemBuilder giantScreenBuilder = new ListItem2.ListItemBuilder();

        giantScreenBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_HUGE_SCREEN.getItemName());
        // The IP is read once at build time, so a changed address only shows after loadItems runs
        // again.
        giantScreenBuilder.setTitle(SettingServiceManager.getInstance().getGiantScreenIp());
        giantScreenBuilder.setPayload(new Action() {
            @Override
            public void run() {
                AppLogger.debug("SettingPeripheralViewModel", "点击 " + ResUtils.getString(R.string.setting_giant_screen));
                itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_HUGE_SCREEN);
            }
        });

        ListItem2 giantScreenItem = giantScreenBuilder.build();
        items.add(giantScreenItem);


        // A single display gets one calibration entry. A dual display gets a group holding the
        // main and the secondary calibration entries, each posting its own PeripheralItem.
        if (!SettingServiceManager.getInstance().isDualDisplay()) {
            ListItem2.ListItemBuilder calibrationBuilder = new ListItem2.ListItemBuilder();
            calibrationBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_CALIBRATION.getItemName());
            calibrationBuilder.setPayload(new Action() {
                @Override
                public void run() {
                   AppLogger.debug("SettingPeripheralViewModel", "点击 " + ResUtils.getString(R.string.setting_screen_calibration));
                    itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_CALIBRATION);
                }
            });
            ListItem2 calibrationItem = calibrationBuilder.build();
            items.add(calibrationItem);
        } else {
            List<ListItem3> calibrationChildren = new ArrayList<>();
            ListItem2.ListItemBuilder calibrationBuilder = new ListItem2.ListItemBuilder();
            calibrationBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_CALIBRATION.getItemName());
            calibrationBuilder.setPayload(new Action() {
                @Override
                public void run() {
                    itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_CALIBRATION);
                }
            });
            ListItem2 headCalibrationItem = calibrationBuilder.build();
            calibrationChildren.add(headCalibrationItem);

            // A fresh builder is used so nothing set for the first child carries over to the
            // second.
            calibrationBuilder = new ListItem2.ListItemBuilder();
            calibrationBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_SECONDARY_CALIBRATION.getItemName());
            calibrationBuilder.setPayload(new Action() {
                @Override
                public void run() {
                    itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_SECONDARY_CALIBRATION);
                }
            });
            ListItem2 footCalibrationItem = calibrationBuilder.build();
            calibrationChildren.add(footCalibrationItem);

            GroupItem.Builder calibrationGroup = new GroupItem.Builder();
            calibrationGroup.setChildren(calibrationChildren);
            items.add(calibrationGroup.build());

        }


        ListItem2.ListItemBuilder lightControlBuilder = new ListItem2.ListItemBuilder();
        lightControlBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_LIGHT_CONTROL.getItemName());
        // The title is the show name of the mode returned by getLightMode, e.g. the LIGH_ITEM_4
        // name while four-light mode is active.
        lightControlBuilder.setTitle(SettingLightItem.fromItem(getLightMode()).getShowName());
        lightControlBuilder.setPayload(new Action() {
            @Override
            public void run() {
                  AppLogger.debug("SettingPeripheralViewModel", "点击 " + ResUtils.getString(R.string.setting_light_control));
                itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_LIGHT_CONTROL);
            }
        });
        // Kept in the field so refreshLightControl can change this row's title later without
        // rebuilding the list.
        lightControlItem = lightControlBuilder.build();
        items.add(lightControlItem);

        ListItem2.ListItemBuilder padBindBuilder = new ListItem2.ListItemBuilder();
        padBindBuilder.setItemName(PeripheralItem.PERIPHERAL_ITEM_PAD_BIND.getItemName());
        padBindBuilder.setPayload(new Action() {
            @Override
            public void run() {
                  AppLogger.debug("SettingPeripheralViewModel", "点击 " + ResUtils.getString(R.string.setting_pad_bind));
                itemClickEvent.postValue(PeripheralItem.PERIPHERAL_ITEM_PAD_BIND);
            }
        });
        ListItem2 padBindItem = padBindBuilder.build();
        items.add(padBindItem);

        // Posting lets loadItems run off the main thread; observers receive the list
        // asynchronously.
        settingItems.postValue(items);
    }

    /**
     * Sends an asynchronous heartbeat. On success the bound pad is marked online with the current
     * time. On error it is only marked offline, so its timestamp keeps the last successful beat.
     * With no saved pad info, neither callback posts anything.
     */
    public void sendHeartbeat(){
        VodPadController.getInstance().sendVodActionAsync("heartbeat", null, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedPadInfo();
                if (bindedDeviceInfo != null) {
                    bindedDeviceInfo.setT(System.currentTimeMillis());
                    bindedDeviceInfo.setOs(true);
                    bindedDevice.postValue(bindedDeviceInfo);
                }
            }

            @Override
            public void onError(String msg) {
                BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedPadInfo();
                if (bindedDeviceInfo != null) {
                    bindedDeviceInfo.setOs(false);
                    bindedDevice.postValue(bindedDeviceInfo);
                }
            }
        });
    }

    /**
     * The lights-off check comes before the four-light check; a mode that is neither reports
     * LIGH_ITEM_8.
     */
    public int getLightMode(){
        int currentMode;
        if (ServiceLocator.getCenterControlService().isLightsOffMode()) {
            currentMode = SettingLightItem.LIGH_ITEM_CLOSE.getItem();
        } else if (ServiceLocator.getCenterControlService().isFourLightMode()) {
            currentMode = SettingLightItem.LIGH_ITEM_4.getItem();
        } else {
            currentMode = SettingLightItem.LIGH_ITEM_8.getItem();
        }
        return currentMode;
    }

    /**
     * Sends the unbind action and then clears the saved pad info. bindedDevice is not updated
     * here.
     */
    public void unbindPad() {
        VodPadController.getInstance().sendVodAction("vodunbindpad");
        PadConfig.getInstance().saveBindedPadInfo(null);
    }

    /**
     * 刷新灯光控制菜单项的显示值，并重新发布菜单列表
     */
    public void refreshLightControl(){
        ((ListItem2) lightControlItem).setTitle(SettingLightItem.fromItem(getLightMode()).getShowName());
        // Reposts the same list instance. LiveData does not compare values, so observers are still
        // notified and redraw the new title.
        settingItems.postValue(settingItems.getValue());
    }

    /**
     * Creates one select item per SettingLightItem value, using the item's code as its id. An item
     * is marked selected when its code equals the current mode. Every item shares the given
     * listener.
     */
    public void loadLightOptions(IndexChangeListener onIndexChanged) {
        List<ListItem3> items = new ArrayList<>();
        int currentMode = getLightMode();
        for (SettingLightItem item : SettingLightItem.values()) {
            ListSelectItem.Builder lightBuilder = new ListSelectItem.Builder();
            lightBuilder.setId(item.getItem());
            lightBuilder.setSelected(item.getItem() == currentMode);
            lightBuilder.setItemName(item.getShowName());
            lightBuilder.setListener(onIndexChanged);
            items.add(lightBuilder.build());
        }

        lightOptions.postValue(items);
    }

    /**
     * An unknown mode returns before anything is changed, so no refresh event is posted. For a
     * known mode the service switches first and then "refresh_space_light_count" is posted as true
     * so listeners recount the lights.
     */
    public void applyLightMode(int mode){
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        if (mode == SettingLightItem.LIGH_ITEM_4.getItem()) {
            centerControlService.setFourLightMode();
        } else if (mode == SettingLightItem.LIGH_ITEM_8.getItem()) {
            centerControlService.setEightLightMode();
        } else if (mode == SettingLightItem.LIGH_ITEM_CLOSE.getItem()) {
            centerControlService.setLightsOffMode();
        } else {
            return;
        }

        LiveEventBus.get()
                .with("refresh_space_light_count", Boolean.class)
                .postValue(true);
    }


}
