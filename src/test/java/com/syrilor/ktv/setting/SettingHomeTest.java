package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.MainFragment;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.SongDatabase;
import com.pelmezo.ktv.SongListItem;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.SettingDataCacheManager;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.VolumeSetting;
import com.pelmezo.ktv.WallPaperType;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.pelmezo.ktv.SettingDisplayItemEnum;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.MainLooper;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.setting.audio.AudioManageFragment;
import com.syrilor.ktv.setting.device.DeviceInfoFragment;
import com.syrilor.ktv.setting.general.GeneralSettingFragment;
import com.syrilor.ktv.setting.general.view.custom.PickerView;
import com.syrilor.ktv.setting.songmanage.SongManageFragment;
import com.syrilor.ktv.setting.songmanage.SongManageViewModel;
import com.syrilor.ktv.setting.databinding.SettingItemDefaultVolumeBinding;
import com.syrilor.ktv.setting.views.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings home and its pages (SettingActivity, SettingFragment and the category menu).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingHomeTest {

    /**
     * Job 1 from the start: the home frame's player bar menu button opens the menu, its settings
     * entry shows SettingFragment (loaded by the start with its routed SETTING_SELECT_POSITION)
     * over the home (no password stored) with the category menu; choosing a category shows its
     * page, back selects the routed category again.
     */
    @Test
    @Config(application = LoopbackApp.class)
    public void theHomeMenuOpensTheSettingsWhoseMenuSwitchesPages() throws Exception {
        try {
            CommonActivity activity = startHome();
            assertFalse(activity.findViewById(R.id.fl_setting).isShown());
            PlayerControllerFragment bar = (PlayerControllerFragment) activity.getSupportFragmentManager()
                    .findFragmentById(com.pelmezo.biz_main.R.id.play_controller);

            Finger.press(activity.findViewById(com.pelmezo.biz_main.R.id.iv_menu_bg));
            assertNotNull(bar.menuPopup);
            Finger.press(bar.menuPopup.binding.settingMenu);

            SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
            assertNotNull(settings);
            assertTrue(settings.isVisible());
            assertTrue(activity.findViewById(R.id.fl_setting).isShown());
            assertTrue(activity.mainFragment.topFragment.isHidden());
            List<EventHandler> menu = settings.mViewModel.settingItems.getValue();
            assertNotNull(menu);
            assertTrue(menu.size() > 3);
            assertEquals(menu.size(), settings.mBinding.recyclerView.getAdapter().getItemCount());

            // The route's arguments (FROM, SETTING_SELECT_POSITION) reach the fragment.
            assertEquals(MainFragment.class.getSimpleName(), settings.source);
            assertEquals(1, settings.selectedIndex);
            assertTrue(openPage(settings, SettingCategory.GENERAL) instanceof GeneralSettingFragment);
            assertTrue(openPage(settings, SettingCategory.AUDIO) instanceof AudioManageFragment);
            assertEquals(indexOf(menu, SettingCategory.AUDIO), settings.selectedIndex);

            // Back (no overlay open) selects the routed category (network) again.
            Finger.press(settings.mBinding.secondLabel);
            assertEquals(1, settings.selectedIndex);
        } finally {
            DeviceHost.shutdown();
        }
    }

    /**
     * Job 6 from the start: home menu, settings, song management, "scan local songs" confirmed
     * scans the song disk; a song file found there gets its path in the library, and the dialog
     * tells the count of local songs.
     */
    @Test
    @Config(application = LoopbackApp.class)
    public void scanningLocalSongsGivesTheDisksSongFileItsPathInTheLibrary() throws Exception {
        try {
            CommonActivity activity = startHome();
            File video = new File(MediaPaths.getInstance().getVideoDirCached());
            video.mkdirs();
            new File(video, "10002.mp4").createNewFile();
            SQLiteDatabase library = SongDatabase.getDatabase();
            assertEquals(0, DatabaseUtils.longForQuery(library, "SELECT COUNT(*) FROM song_hot_local WHERE songPath LIKE ?", new String[]{"%10002.mp4"}));

            SettingFragment settings = openSettings(activity);
            SongManageFragment page = (SongManageFragment) openPage(settings, SettingCategory.SONG_MANAGER);
            pressText(page.getView(), page.mViewModel.settingItems.getValue().get(0).itemName);
            CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
            Finger.press(dialog.binding.rightButton);

            String done = ResUtils.getString(R.string.setting_scan_local_song_complete, 1);
            long end = System.currentTimeMillis() + 20_000;
            while (!done.equals(dialog.getDialogModel().getMessage()) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(done, dialog.getDialogModel().getMessage());
            assertTrue(DatabaseUtils.stringForQuery(library, "SELECT songPath FROM song_hot_local WHERE songID = ?", new String[]{"10002"}).endsWith("/10002.mp4"));
        } finally {
            DeviceHost.shutdown();
        }
    }

    /** Job 10 from the start: home menu, settings, "about device" shows the disk's size and use. */
    @Test
    @Config(application = LoopbackApp.class)
    public void aboutDeviceShowsTheDisk() throws Exception {
        try {
            CommonActivity activity = startHome();
            SettingFragment settings = openSettings(activity);
            // the settings measure the disk when they open
            MainLooper.waitFor("the disk measured", () -> SettingDataCacheManager.getInstance().getTotalDiskGb() == 64);
            DeviceInfoFragment page = (DeviceInfoFragment) openPage(settings, SettingCategory.ABOUT_DEVICE);
            SongListItem disk = (SongListItem) page.mViewModel.settingItems.getValue().get(0);
            assertEquals(ResUtils.getString(R.string.setting_disk_song_used, 16, 64), disk.getValue());
            assertEquals(25, disk.getCount());
        } finally {
            DeviceHost.shutdown();
        }
    }

    /**
     * From the start on a box set up for business use: home menu, settings, the general page's
     * "scroll subtitles" row shows the subtitle page, whose start and end time pickers draw their
     * hour (left) and minute (right) backgrounds behind the chosen value.
     */
    @Test
    @Config(application = LoopbackApp.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScrollSubtitlesPageDrawsItsTimePickers() throws Exception {
        DeviceActiveManager.getInstance().setSceneModel(SceneMode.BUSINESS.getId());
        try {
            CommonActivity activity = startHome();
            SettingFragment settings = openSettings(activity);
            GeneralSettingFragment page = (GeneralSettingFragment) openPage(settings, SettingCategory.GENERAL);
            pressText(page.getView(), ResUtils.getString(R.string.setting_scroll_subtitles));
            assertTrue(page.mBinding.marqueeBinding.startTimePicker.isShown());

            for (View picker : List.of(page.mBinding.marqueeBinding.startTimePicker, page.mBinding.marqueeBinding.endTimePicker)) {
                PickerView hour = picker.findViewById(R.id.hour_picker);
                PickerView minute = picker.findViewById(R.id.minute_picker);
                // the left edge of the middle third, beside the value drawn in its centre
                assertEquals(0xFF3A3F55, drawn(hour).getPixel(2, hour.getHeight() / 2));
                assertEquals(0xFF2E3244, drawn(minute).getPixel(2, minute.getHeight() / 2));
            }
        } finally {
            DeviceActiveManager.getInstance().activeConfig = null;
            DeviceHost.shutdown();
        }
    }

    /** The view laid out in the window, drawn onto a bitmap of its size. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Job 5: a wallpaper chosen and applied in the settings reaches the home screen's channel
     * ("main_home_bg_key", which MainFragment observes to store and show it).
     */
    @Test
    public void anAppliedWallpaperIsPostedToTheHomeScreen() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        List<Integer> received = new ArrayList<>();
        MessageBus.getInstance().with("main_home_bg_key", Integer.class).observe(activity, received::add);

        Fragment display = openPage(settings, SettingCategory.DISPLAY);
        pressText(display.getView(), SettingDisplayItemEnum.VGA_DESKTOP_WALLPAPERS.getShowName());
        int chosen = WallPaperType.CYBERPUNK.getId();
        Finger.press(HomeScreen.row(settings.mBinding.wallpapersBinding.wallpaperRecycler, chosen).itemView);
        assertTrue(settings.wallPaperItems.get(chosen).isSelected());
        assertTrue(received.isEmpty());

        Finger.press(settings.mBinding.wallpapersBinding.applyButton);
        assertEquals(Integer.valueOf(chosen), received.get(received.size() - 1));
    }

    /**
     * Job 7: on the audio page a default volume row's minus button lowers that volume, and the new
     * value is what the settings answer from then on.
     */
    @Test
    public void aDefaultVolumeRowChangesTheStoredVolume() throws Exception {
        SettingServiceManager.getInstance().setAppVolume(40);
        VolumeSetting.OTHER_APP_VOLUME.setVolume(40);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        AudioManageFragment page = (AudioManageFragment) openPage(settings, SettingCategory.AUDIO);

        RecyclerView.ViewHolder row = HomeScreen.row(page.mBinding.rvDefaultVolumeList, VolumeSetting.OTHER_APP_VOLUME.ordinal());
        SettingItemDefaultVolumeBinding binding = DataBindingUtil.getBinding(row.itemView);
        Finger.press(binding.volumeSubButton);

        assertEquals(39, SettingServiceManager.getInstance().getAppVolume());
    }

    /** The home frame after the start, with the settings it loads behind the home. */
    private static CommonActivity startHome() throws Exception {
        // as in a new process, where the home's first-start setup is still to be scheduled and the
        // bus holds no earlier test's last value (an opened wallpaper page)
        CommonActivity.initialized = false;
        MessageBus.getInstance().channels.clear();
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        // The start loads the settings (SETTING_SELECT_POSITION 1) behind the home, unseen.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity;
    }

    /** The settings, opened from the player bar's menu as a user does. */
    private static SettingFragment openSettings(CommonActivity activity) {
        Finger.press(activity.findViewById(com.pelmezo.biz_main.R.id.iv_menu_bg));
        Finger.press(((PlayerControllerFragment) activity.getSupportFragmentManager().findFragmentById(com.pelmezo.biz_main.R.id.play_controller))
                .menuPopup.binding.settingMenu);
        return (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
    }

    /** Presses the category's row in the settings menu; its page, then shown. */
    static Fragment openPage(SettingFragment settings, SettingCategory category) throws InterruptedException {
        Finger.press(HomeScreen.row(settings.mBinding.recyclerView, indexOf(settings.mViewModel.settingItems.getValue(), category)).itemView);
        return shownPage(settings);
    }

    /** Presses the shown text (a row's name or a button's word) in the view, once it is drawn. */
    public static void pressText(View view, String text) {
        frames();
        View found = HomeScreen.key(view, text);
        assertNotNull("no shown text " + text, found);
        Finger.press(found);
    }

    /** Lets the screen draw its next frames, as it has before a user presses. */
    public static void frames() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static int indexOf(List<EventHandler> menu, SettingCategory category) {
        for (int i = 0; i < menu.size(); i++) {
            if (category == SettingCategory.fromTitle(menu.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no menu entry " + category);
    }

    static Fragment shownPage(SettingFragment settings) {
        for (Fragment f : settings.getChildFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
