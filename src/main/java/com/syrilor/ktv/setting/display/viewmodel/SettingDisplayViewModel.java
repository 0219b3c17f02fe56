/*
 * Builds the display settings list and the option lists for the resolution and rotation pickers,
 * publishing each through LiveData for the UI to observe. loadItems creates the top-level rows and
 * keeps references to the TV mode and wallpaper rows, so refresh can retitle them in place and
 * repost the same list. Tapping a row does nothing directly: its Action posts an enum on
 * clickEvent, and whoever observes that decides what to do. The option loaders read the current
 * mode or rotation and mark the matching option selected.
 */
package com.syrilor.ktv.setting.display.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.SettingDisplayItemEnum;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.VideoResolution;
import com.pelmezo.ktv.DisplayRotation;
import com.pelmezo.ktv.WallPaperType;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingDisplayViewModel extends BaseSettingItemViewModel {

    private static final String TAG = "SettingDisplayViewModel";

    /**
     * Filled with postValue, so observers get the enum on the main thread, and several posts made
     * before delivery may arrive as only the latest one.
     */
    public MutableLiveData<SettingDisplayItemEnum> clickEvent = new MutableLiveData<>();

    /**
     * Filled by loadTvDisplayOptions and loadThirdDisplayOptions respectively.
     */
    public MutableLiveData<List<ListItem3>> tvResolutions = new MutableLiveData<>();
    public MutableLiveData<List<ListItem3>> thirdDisplayResolutions = new MutableLiveData<>();
    public MutableLiveData<List<ListItem3>> rotationOptions = new MutableLiveData<>();
    public MutableLiveData<List<ListItem3>> wallpaperOptions = new MutableLiveData<>();

    /**
     * Holds the top-level rows last built by loadItems. refresh reposts this same instance after
     * changing titles inside it.
     */
    public List<ListItem3> items = new ArrayList<>();

    public String resolutionLabel;
    public String wallpaperLabel;

    /**
     * These stay null until loadItems runs, which is why refresh checks them before setting
     * titles.
     */
    public ListItem2 tvDisplayModeItem;
    public ListItem2 wallpaperItem;

    public SettingDisplayViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void loadItems(Activity context, String deviceId, boolean bt485) {
        // A fresh list on every call keeps repeated loads from appending duplicate rows.
        items = new ArrayList<>();

        List<ListItem3> subs = new ArrayList<>();
        // The assignment inside add keeps a handle on this row for refresh. Its title is the label
        // mapped from the current TV mode code.
        subs.add(tvDisplayModeItem = new ListItem2.ListItemBuilder()
                .setItemName(SettingDisplayItemEnum.TV_DISPLAY_MODE.getShowName())
                .setTitle(VideoResolution.fromCode(ScreenUtil.getTvModeType()).getLabel())
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        AppLogger.debug(TAG, "点击 " + ResUtils.getString(R.string.setting_tv_screen_resolution));
                        clickEvent.postValue(SettingDisplayItemEnum.TV_DISPLAY_MODE);
                    }
                })
                .build());

        // The rotation row is not stored, so refresh leaves its title as it was when loadItems
        // built it.
        subs.add(new ListItem2.ListItemBuilder()
                .setItemName(SettingDisplayItemEnum.VGA_DISPLAY_ORIENTATION.getShowName())
                .setTitle(DisplayRotation.fromRotation(ScreenUtil.getRotationDegrees()).getItemName())
                .setPayload(new Action() {
                    @Override
                    public void run() {
                        AppLogger.verbose(TAG, "点击 " + ResUtils.getString(R.string.setting_screen_rotate));
                        clickEvent.postValue(SettingDisplayItemEnum.VGA_DISPLAY_ORIENTATION);
                    }
                })
                .build());
        // The TV mode and rotation rows sit together inside one group, while the wallpaper and
        // dual display rows are added as separate top-level items.
        items.add(new GroupItem.Builder().setChildren(subs).build());

        //墙纸设置
        int wallPaperIndex = KvStore.getInstance().getPreferences().getInt("setting_device_wall_paper", 0);
        wallpaperLabel = WallPaperType.fromIndex(wallPaperIndex).getName();
        wallpaperItem = new ListItem2.ListItemBuilder().setItemName(SettingDisplayItemEnum.VGA_DESKTOP_WALLPAPERS.getShowName())
                .setTitle(this.wallpaperLabel).setPayload(new Action() {
                    @Override
                    public void run() {
                        clickEvent.postValue(SettingDisplayItemEnum.VGA_DESKTOP_WALLPAPERS);
                    }
                })
                .build();
        items.add(wallpaperItem);

        // The dual display row sets no title, only a name and a click action.
        items.add(new ListItem2.ListItemBuilder().setItemName(SettingDisplayItemEnum.DUAL_DISPLAY.getShowName()).setPayload(new Action() {
            @Override
            public void run() {
                clickEvent.postValue(SettingDisplayItemEnum.DUAL_DISPLAY);
            }
        }).build());
        // postValue allows this to run off the main thread.
        settingItems.postValue(items);
    }


    public void loadThirdDisplayOptions(IndexChangeListener listener) {
        // 显示模式
        int mode = SystemApiHelper.getInstance().getDisplayModeById(ScreenUtil.getThirdDisplayId());
        // A negative mode is treated as an error: the method returns without posting, so
        // thirdDisplayResolutions keeps whatever value it had.
        if (mode < 0) {
            AppLogger.debug(TAG, " get third display error = " + mode);
            return;
        }

        List<ListItem3> subs = new ArrayList<>();
        final VideoResolution[] resolutions = VideoResolution.values();
        for (VideoResolution resolution : resolutions) {
            // Only 720 and 1080P are offered for this display. If the current mode matches neither
            // code, no option is marked selected.
            if (resolution == VideoResolution.P_720
                    || resolution == VideoResolution.P_1080P) {
                subs.add(new ListSelectItem.Builder()
                        .setId(resolution.getCode())
                        .setSelected(resolution.getCode() == mode)
                        .setItemName(resolution.getLabel())
                        .setListener(listener)
                        .build());
            }
        }
        thirdDisplayResolutions.postValue(subs);

    }

    /**
     * Returns the rotation value SystemApiHelper reports for the given display id.
     */
    public int getDisplayName(int id) {
        return SystemApiHelper.getInstance().getDisplayRotation(id);
    }

    public void refresh() {
        // Labels are recomputed from the current TV mode and the stored wallpaper index. The saved
        // rows are then retitled, and items is reposted so observers redraw.
        this.resolutionLabel = VideoResolution.fromCode(ScreenUtil.getTvModeType()).getLabel();
        if (tvDisplayModeItem != null) tvDisplayModeItem.setTitle(this.resolutionLabel);

        this.wallpaperLabel = WallPaperType.fromIndex(KvStore.getInstance().getPreferences().getInt("setting_device_wall_paper", 0)).getName();
        if (wallpaperItem != null) this.wallpaperItem.setTitle(this.wallpaperLabel);

        settingItems.postValue(items);
    }

    /**
     * 加载电视显示模式
     */
    public void loadTvDisplayOptions(IndexChangeListener listener) {
        // 显示模式
        int mode = SystemApiHelper.getInstance().getDisplayModeById(ScreenUtil.getTvDisplayId());
        // As with the third display, a negative mode skips posting entirely.
        if (mode < 0) {
            AppLogger.debug(TAG, " get tv display error = " + mode);
            return;
        }

        List<ListItem3> subs = new ArrayList<>();
        final VideoResolution[] resolutions = VideoResolution.values();
        for (VideoResolution resolution : resolutions) {
            // Five modes are offered here. For example, if mode equals P_1080P's code, only that
            // option is built with selected set to true.
            if (resolution == VideoResolution.P_480P
                    || resolution == VideoResolution.P_720
                    || resolution == VideoResolution.P_1080P
                    || resolution == VideoResolution.P_4K_25
                    || resolution == VideoResolution.P_4K_30) {
                subs.add(new ListSelectItem.Builder()
                        .setId(resolution.getCode())
                        .setSelected(resolution.getCode() == mode)
                        .setItemName(resolution.getLabel())
                        .setListener(listener)
                        .build());
            }
        }
        tvResolutions.postValue(subs);

    }


    /**
     * 加载屏幕旋转选项
     */
    public void loadRotationOptions(MutableLiveData<List<ListItem3>> vgaResolutions, int displayId, IndexChangeListener listener) {
        // The results go into the LiveData the caller passes in, so one method can fill any target
        // list. displayId is compared against each rotation's id, so the caller must pass a
        // rotation id, not a display id.
        List<ListItem3> subs = new ArrayList<>();
        for (DisplayRotation resolution : DisplayRotation.values()) {
            subs.add(new ListSelectItem.Builder()
                    .setTitle(resolution.getTitle())
                    .setSelected(resolution.getId() == displayId)
                    .setItemName(resolution.getItemName())
                    .setListener(resolution.getListener())
                    .setListener(listener)
                    .build());
        }
        vgaResolutions.postValue(subs);
    }
}
