package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.GlobalConfig;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.SettingDisplayItemEnum;
import com.pelmezo.ktv.VideoResolution;
import com.syrilor.ktv.setting.device.DeviceInfoFragment;
import com.syrilor.ktv.setting.display.SettingDisplayFragment;
import com.syrilor.ktv.setting.views.custom.KeySwitchSettingCustomView;
import com.syrilor.ktv.setting.general.GeneralSettingFragment;
import com.syrilor.ktv.setting.peripheral.SettingPeripheralFragment;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import standin.CloudServer;
import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import com.syrilor.ktv.setting.databinding.SettingDiskMachineViewBinding;
import com.syrilor.ktv.setting.databinding.SettingKeyboardPopupLayoutBinding;
import com.syrilor.ktv.setting.views.custom.DiskMachineDeleteView;
import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;
import com.syrilor.ktv.setting.diskmachine.updateres.view.UpdateResourcesView;
import com.pelmezo.ktv.PipelineBuilder;
import java.io.File;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.AppConfig2;
import com.pelmezo.ktv.DbUpdateManager;
import com.pelmezo.ktv.UpdateConfigManager;
import com.pelmezo.ktv.DiskDatabaseHelper;
import android.view.View;

import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.KeyAction;
import com.syrilor.ktv.setting.databinding.ItemBlackSingerBinding;
import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.assertSame;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongBlacklist;
import com.pelmezo.ktv.SongDatabase;
import com.pelmezo.ktv.SongRepository6;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.host.DeviceHost;
import com.pelmezo.biz_home.HomeScreen;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.setting.databinding.ItemBlackSongBinding;
import com.syrilor.ktv.setting.databinding.ItemCarouseSongBinding;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.setting.views.SettingActivity;
import com.syrilor.ktv.setting.songmanage.SongManageFragment;
import com.syrilor.ktv.setting.songmanage.SongManageViewModel;
import com.syrilor.ktv.host.LoopbackApp;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 2, 3, 4, 6, 8, 9, 10, 12 and 14, each from the settings screen after the
 * app's start (the start does not reach the home frame yet, so SettingActivity is opened
 * directly); the pages open on the channels the general and song-management pages post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingPagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SettingActivity activity;
    private SettingFragment settings;

    @Before
    public void setUp() throws Exception {
        // as in a new process: the bus keeps the last value of every channel for new observers
        MessageBus.getInstance().channels.clear();
        // nor has it found a song disk yet
        MediaPaths.getInstance().setRootDir(null);
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        // as the start's preload step does: the device's system service bound, the MV window up
        SystemApiHelper.getInstance().initTSSystemApi(app);
        MvManager.getInstance().addPopupToWindow();
        // The home frame takes the play service on the main thread at the start; taken first from
        // a worker thread, its init and the main thread wait on each other (ARouter's lock).
        ServiceLocator.getPlayService();
        waitFor(() -> SystemApiHelper.getInstance().isServiceBound());
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // dialogs show on the home frame, which registers itself so (CommonActivity)
        ActivityStack.getInstance().setStoppedActivity(activity);
        idle();
        settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
    }

    /**
     * Job 3: general page, rotation, the custom carousel's list opens; pinyin initials typed on its
     * keyboard list the song, which is added to the list (the idle carousel then plays it) and
     * removed again; initials no song has show the no-match view.
     */
    @Test
    public void aSearchedSongJoinsTheCustomCarouselAndLeavesIt() throws Exception {
        GeneralSettingFragment general = (GeneralSettingFragment) openPage(SettingCategory.GENERAL);
        SettingHomeTest.pressText(general.getView(), ResUtils.getString(R.string.setting_rotation));
        // the custom carousel row's action, at the row's end
        ViewGroup custom = (ViewGroup) HomeScreen.key(general.getView(), CarouselType.CAROUSEL_CUSTOM.getTitle()).getParent();
        Finger.press(custom.getChildAt(custom.getChildCount() - 1));
        assertEquals(View.VISIBLE, settings.mBinding.customCarouselBinding.customCarouselLayout.getVisibility());
        waitFor(() -> settings.mViewModel.carouselSongs.getValue() != null);

        // the search field brings up the keyboard
        Finger.press(settings.mBinding.customCarouselBinding.searchEdit);
        // 晚风 (wf), the song whose file the box holds
        type(settings.mBinding.customCarouselBinding.keyboardLayout.keyboard, "wf");
        waitFor(() -> ids(settings.collectCarouselAdapter.getData()).equals(Arrays.asList(10001)));
        RecyclerView songs = settings.mBinding.customCarouselBinding.songRecycler;
        Finger.press(((ItemCarouseSongBinding) DataBindingUtil.getBinding(HomeScreen.row(songs, 0).itemView)).primaryButton);
        waitFor(() -> ids(SongRepository6.getInstance().getRecentSongs()).contains(10001));
        waitFor(() -> ids(settings.customCarouselAdapter.getData()).contains(10001));

        int row = ids(settings.customCarouselAdapter.getData()).indexOf(10001);
        Finger.press(((ItemCarouseSongBinding) DataBindingUtil.getBinding(HomeScreen.row(songs, row).itemView)).secondaryButton);
        waitFor(() -> !ids(SongRepository6.getInstance().getRecentSongs()).contains(10001));
        waitFor(() -> !ids(settings.customCarouselAdapter.getData()).contains(10001));

        type(settings.mBinding.customCarouselBinding.keyboardLayout.keyboard, "z");
        waitFor(() -> settings.mBinding.customCarouselBinding.noMatchView.getVisibility() == View.VISIBLE);
    }

    /**
     * Job 4: song management, blacklist; initials typed on its keyboard list a song that is banned
     * and unbanned from its row, no match shows the no-match view, and clear-all lifts every ban,
     * in the blacklist and in the song library.
     */
    @Test
    public void aSearchedSongIsBannedAndClearAllLiftsTheBan() throws Exception {
        openBlacklist();
        View keyboard = settings.mBinding.blacksongBinding.keyboardLayout.keyboard;
        RecyclerView list = settings.mBinding.blacksongBinding.blackListRecycler;
        type(keyboard, "yt");
        waitFor(() -> ids(settings.blackSongSearchAdapter.getData()).equals(Arrays.asList(10003)));
        Finger.press(songRow(list, 0).primaryButton);
        waitFor(() -> SongBlacklist.getInstance().isSongBlacklisted(10003));
        waitFor(() -> ids(settings.blackSongListAdapter.getData()).contains(10003));
        Finger.press(songRow(list, ids(settings.blackSongListAdapter.getData()).indexOf(10003)).secondaryButton);
        waitFor(() -> !SongBlacklist.getInstance().isSongBlacklisted(10003));
        waitFor(() -> !ids(settings.blackSongListAdapter.getData()).contains(10003));

        type(keyboard, "z");
        waitFor(() -> settings.mBinding.blacksongBinding.noMatchView.getVisibility() == View.VISIBLE);
        Finger.press(settings.mBinding.blacksongBinding.clearSearchButton);
        type(keyboard, "xh");
        waitFor(() -> ids(settings.blackSongSearchAdapter.getData()).equals(Arrays.asList(10005)));
        Finger.press(songRow(list, 0).primaryButton);
        waitFor(() -> ids(settings.blackSongListAdapter.getData()).contains(10005));
        waitFor(() -> settings.mBinding.blacksongBinding.clearAllButton.isEnabled());

        Finger.press(settings.mBinding.blacksongBinding.clearAllButton);
        // the confirm dialog's right button clears the lists
        Finger.press(((CommonDialog) ShadowDialog.getLatestDialog()).binding.rightButton);
        waitFor(() -> !SongBlacklist.getInstance().isSongBlacklisted(10005));
        // and the library shows the song again
        assertEquals(Arrays.asList(10005), ids(SongDatabase.getSongsByIds(Arrays.asList(10005))));
    }

    /** Job 4: the search's clear button brings back the list of banned songs. */
    @Test
    public void clearingTheSearchShowsTheBannedSongsAgain() throws Exception {
        openBlacklist();
        View keyboard = settings.mBinding.blacksongBinding.keyboardLayout.keyboard;
        RecyclerView list = settings.mBinding.blacksongBinding.blackListRecycler;
        type(keyboard, "xh");
        waitFor(() -> ids(settings.blackSongSearchAdapter.getData()).equals(Arrays.asList(10005)));
        Finger.press(songRow(list, 0).primaryButton);
        waitFor(() -> ids(settings.blackSongListAdapter.getData()).contains(10005));
        type(keyboard, "z");
        waitFor(() -> settings.mBinding.blacksongBinding.noMatchView.getVisibility() == View.VISIBLE);

        Finger.press(settings.mBinding.blacksongBinding.clearSearchButton);
        idle();
        assertSame(settings.blackSongListAdapter, list.getAdapter());
        assertTrue(ids(settings.blackSongListAdapter.getData()).contains(10005));
        Finger.press(songRow(list, ids(settings.blackSongListAdapter.getData()).indexOf(10005)).secondaryButton);
        waitFor(() -> !SongBlacklist.getInstance().isSongBlacklisted(10005));
    }

    /**
     * Job 4, singers: two singers found by initials are banned; after the song tab and back, the
     * singer tab's list keeps both rows on screen (the keyboard's candidate bar takes no more than
     * its row), and one is removed with its row's button.
     */
    @Test
    @Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
    public void theSingerTabKeepsItsBannedSingers() throws Exception {
        openBlacklist();
        View keyboard = settings.mBinding.blacksongBinding.keyboardLayout.keyboard;
        View singerTab = settings.mBinding.blacksongBinding.typeGroup.findViewById(R.id.singerButton);
        Finger.press(singerTab);
        // 朴敏 (pm) and 陈雨 (cy)
        int[] singers = {1005, 1002};
        for (int i = 0; i < 2; i++) {
            int id = singers[i], banned = i + 1;
            type(keyboard, i == 0 ? "pm" : "cy");
            waitFor(() -> settings.blackSingerSearchAdapter.getData().size() == 1
                    && settings.blackSingerSearchAdapter.getData().get(0).getMemberId() == id);
            Finger.press(((ItemBlackSingerBinding) DataBindingUtil.getBinding(HomeScreen.row(settings.mBinding.blacksongBinding.blackListRecycler, 0).itemView)).tvSingerName);
            waitFor(() -> settings.mViewModel.blackSingers.getValue().size() == banned);
        }
        RecyclerView list = settings.mBinding.blacksongBinding.blackListRecycler;
        Finger.press(settings.mBinding.blacksongBinding.songButton);
        waitFor(() -> list.getAdapter() == settings.blackSongListAdapter);
        Finger.press(singerTab);
        waitFor(() -> list.getAdapter() == settings.blackSingerListAdapter && list.getChildCount() == 2);
        assertSame(settings.blackSingerListAdapter, list.getAdapter());
        assertEquals(2, list.getChildCount());

        Finger.press(((ItemBlackSingerBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tvSingerInfo);
        waitFor(() -> settings.mViewModel.blackSingers.getValue().size() == 1);
    }

    /**
     * Job 2: on the general page, "change password" asks for the new device password; once
     * entered it is the device password, and the power-off password switch can be turned on.
     */
    @Test
    public void theGeneralPageSetsTheDevicePassword() throws Exception {
        GeneralSettingFragment page = (GeneralSettingFragment) openPage(SettingCategory.GENERAL);
        waitFor(() -> page.mViewModel.passwordItemsLiveData.getValue() != null);
        SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_generl_password));
        SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_change_pwd));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("2468");
        Finger.press(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(SettingServiceManager.getInstance().hasDevicePassword());
        assertEquals("2468", KvStore.getInstance().getPrefs().getString("setting_device_pwd", ""));
        SwitchItem powerOff = (SwitchItem) find(((GroupItem) page.mViewModel.passwordItemsLiveData.getValue().get(0)).getChildren(),
                ResUtils.getString(R.string.setting_porwoff_pwd));
        assertTrue(powerOff.isEnabled());
    }

    /**
     * Job 8: a TV output resolution chosen on the display page becomes the TV's mode in the
     * device's system service and the page's title; the dual-display switch stays refused on the
     * unactivated device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChosenTvResolutionReachesTheDisplayAndDualDisplayNeedsActivation() throws Exception {
        SettingDisplayFragment page = (SettingDisplayFragment) openPage(SettingCategory.DISPLAY);
        waitFor(() -> page.mViewModel.settingItems.getValue() != null && page.mViewModel.tvResolutions.getValue() != null);
        List<ListItem3> menu = ((GroupItem) page.mViewModel.settingItems.getValue().get(0)).getChildren();
        // the dual-display switch stays refused on the unactivated device
        SettingHomeTest.pressText(page.getView(), SettingDisplayItemEnum.DUAL_DISPLAY.getShowName());
        SettingHomeTest.frames();
        Finger.press(((KeySwitchSettingCustomView) page.mBinding.dualDisplayBinding.rvDualDisplay.getChildAt(0)).binding.switchView.binding.getRoot());
        assertFalse(SettingServiceManager.getInstance().isDualDisplay());
        assertFalse(((SwitchItem) page.displayItems.get(0)).isSwitchOpen());
        assertEquals(ResUtils.getString(R.string.setting_active_device_use_dual_display),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.syrilor.ktv.utils.R.id.tv_content)).getText().toString());
        Finger.press(page.mBinding.llBack);

        SettingHomeTest.pressText(page.getView(), SettingDisplayItemEnum.TV_DISPLAY_MODE.getShowName());
        int tv = ScreenUtil.getTvDisplayId();
        VideoResolution target = ScreenUtil.getTvModeType() == VideoResolution.P_720.getCode() ? VideoResolution.P_1080P : VideoResolution.P_720;
        ListSelectItem row = (ListSelectItem) find(page.mViewModel.tvResolutions.getValue(), target.getLabel());
        SettingHomeTest.pressText(page.getView(), target.getLabel());
        assertEquals(target.getCode(), SystemApiHelper.getInstance().getDisplayModeById(tv));
        assertTrue(row.isSelected());
        Finger.press(page.mBinding.llBack);
        assertEquals(target.getLabel(), ((ListItem2) find(menu, SettingDisplayItemEnum.TV_DISPLAY_MODE.getShowName())).getTitle());
    }

    /**
     * Job 9: the giant-screen row on the peripherals page takes an IP on its keyboard; the IP is
     * stored and shown in the row, and the giant screen at that address hears the OPEN command.
     */
    @Test
    public void theGiantScreenIpIsEnteredAndStored() throws Exception {
        SettingPeripheralFragment page = (SettingPeripheralFragment) openPage(SettingCategory.PERIPHERAL_DEVICE);
        waitFor(() -> page.mViewModel.settingItems.getValue() != null);
        SettingHomeTest.pressText(page.getView(), page.mViewModel.settingItems.getValue().get(0).itemName);
        SettingHomeTest.frames();
        SettingKeyboardPopupLayoutBinding popup = page.hugeScreenController.binding;
        String before = SettingServiceManager.getInstance().getGiantScreenIp();
        // a stray dot at the end is no IPv4 address: refused, nothing stored
        HomeScreen.type((View) popup.key1.getParent().getParent(), "127.0.0.1.");
        assertEquals("127.0.0.1.", popup.ipAddressInput.getText().toString());
        long later = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > later);
        Finger.press(popup.confirmButton);
        assertEquals("格式错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.syrilor.ktv.utils.R.id.tv_content)).getText().toString());
        assertEquals(before, SettingServiceManager.getInstance().getGiantScreenIp());
        // the delete key takes the dot off; a moment later (one confirm in half a second) confirm
        Finger.press(popup.keyDelete);
        long again = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > again);
        // the giant screen, a device reached over HTTP at the stored address, port 4322
        List<String> heard = new CopyOnWriteArrayList<>();
        HttpServer device = HttpServer.create(new InetSocketAddress("127.0.0.1", 4322), 0);
        device.createContext("/thunder/command", exchange -> {
            heard.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        device.start();
        try {
            Finger.press(popup.confirmButton);
            idle();
            assertEquals("127.0.0.1", SettingServiceManager.getInstance().getGiantScreenIp());
            assertEquals("127.0.0.1", ((ListItem2) page.mViewModel.settingItems.getValue().get(0)).getTitle());
            waitFor(() -> heard.contains("{\"command\":\"OPEN\"}"));
        } finally {
            device.stop(0);
        }
    }

    /**
     * Job 10: the version row of the about page checks for an upgrade on the portal; a newer app
     * release there raises the upgrade tip (the settings menu's red dot).
     */
    @Test
    public void theUpgradeCheckFindsANewerAppRelease() throws Exception {
        CloudServer cloud = new CloudServer(folder.getRoot()).start();
        try {
            ServerUrls.baseUrl = cloud.baseUrl();
            cloud.records("upgrade").put("app", "[{\"version\":\"" + (GlobalConfig.versionCode + 1)
                    + "\",\"url\":\"" + cloud.baseUrl() + "/files/app.apk\",\"ways\":1,\"force\":\"0\"}]");
            List<Boolean> tips = new ArrayList<>();
            MessageBus.get().with("show_app_upgrade_tip", boolean.class).observe(activity, tips::add);

            DeviceInfoFragment page = (DeviceInfoFragment) openPage(SettingCategory.ABOUT_DEVICE);
            waitFor(() -> page.mViewModel.settingItems.getValue() != null);
            // the version row's button
            SettingHomeTest.pressText(page.getView(), ((ListItem2) find(page.mViewModel.settingItems.getValue(), ResUtils.getString(R.string.setting_product_version))).getTitle());
            waitFor(() -> !tips.isEmpty());
            assertTrue(tips.get(0));
            assertEquals("app", cloud.calls("/upgrade/list").get(cloud.calls("/upgrade/list").size() - 1).query.get("type"));
        } finally {
            cloud.stop();
        }
    }

    /**
     * Jobs 6 and 14: "song-library update" on the song-management page, once confirmed, runs the
     * auto-update engine: the cloud's full song list is fetched and its new song goes into the
     * updated library, kept for the next start.
     */
    @Test
    public void theSongLibraryUpdateBringsTheCloudsNewSongIntoTheLibrary() throws Exception {
        CloudServer cloud = new CloudServer(folder.getRoot()).start();
        try {
            Files.write(folder.newFile("allsongs.txt").toPath(),
                    "20001|新歌|XG|xin_ge|国语|||80||||||||1|1|0|||流行|9001,歌手甲,大陆男歌星,,\n".getBytes(StandardCharsets.UTF_8));
            useMusicService(cloud, "allsongs.txt");
            assertTrue(SongDatabase.getSongsByIds(Arrays.asList(20001)).isEmpty());

            Fragment page = openPage(SettingCategory.SONG_MANAGER);
            SongManageViewModel model = ((SongManageFragment) page).mViewModel;
            waitFor(() -> model.settingItems.getValue() != null);
            SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_song_lib_update));
            CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
            Finger.press(dialog.binding.rightButton);
            waitFor(() -> ResUtils.getString(R.string.setting_song_update_success).equals(dialog.getDialogModel().getMessage()));

            // the updated library, which the next start puts in place of the library
            try (SQLiteDatabase updated = SQLiteDatabase.openDatabase(MediaPaths.getInstance().getMediaInfoUpdateFile(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor song = updated.rawQuery("SELECT songName, singer FROM song_hot_local WHERE songID = ?", new String[]{"20001"})) {
                assertTrue(song.moveToFirst());
                assertEquals("新歌", song.getString(0));
                assertEquals("歌手甲,大陆男歌星", song.getString(1));
                // with the songs the library had
                assertEquals(1, DatabaseUtils.longForQuery(updated, "SELECT COUNT(*) FROM song_hot_local WHERE songID = ?", new String[]{"10001"}));
            }
        } finally {
            cloud.stop();
        }
    }

    /**
     * Job 6: "add songs from a USB disk" imports the mounted disk's song file into the library
     * and onto the song disk; the show-USB-songs switch keeps its value.
     */
    @Test
    public void aUsbDisksSongIsAddedToTheLibraryAndTheShowUsbSongsSwitchPersists() throws Exception {
        SQLiteDatabase library = SongDatabase.getDatabase();
        SongManageFragment page = addUsbSongs(1, "Singer_Sunny_1_0_1.mp4");
        assertEquals(1, DatabaseUtils.longForQuery(library, "SELECT COUNT(*) FROM song_hot_local WHERE songName = ?", new String[]{"Sunny"}));
        assertTrue(new File(MediaPaths.getInstance().getUdiskSongDir(), "Singer_Sunny_1_0_1.mp4").exists());

        ViewGroup usbSongs = (ViewGroup) HomeScreen.key(page.getView(), ResUtils.getString(R.string.setting_song_show_u_disk_song)).getParent().getParent();
        Finger.press(usbSongs.getChildAt(usbSongs.getChildCount() - 1));
        assertFalse(new com.syrilor.ktv.setting.service.SettingServiceImpl().isShowUdiskSong());
    }

    /** Two USB songs that each name two song types come into the library with a row for each type. */
    @Test
    public void usbSongsWithTwoSongTypesEachKeepBothRows() throws Exception {
        SQLiteDatabase library = SongDatabase.getDatabase();
        addUsbSongs(2, "Singer_Moon_1_0_1_1,2.mp4", "Singer_Rain_1_0_1_1,2.mp4");
        assertEquals(2, DatabaseUtils.longForQuery(library, "SELECT COUNT(*) FROM song_hot_local WHERE songName = ?", new String[]{"Moon"}));
        assertEquals(2, DatabaseUtils.longForQuery(library, "SELECT COUNT(*) FROM song_hot_local WHERE songName = ?", new String[]{"Rain"}));
    }

    /**
     * The song disk, as the start's disk check sets it, holding the disk machine's library, with room
     * to spare (the settings measure it in the background).
     */
    private void mountSongDisk() throws Exception {
        MediaPaths.getInstance().setRootDir(folder.newFolder("sata").getPath());
        File diskLibrary = new File(MediaPaths.getInstance().getMediaInfoDbPath());
        diskLibrary.getParentFile().mkdirs();
        Files.copy(new File(MediaPaths.getInstance().getMediaInfoFile()).toPath(), diskLibrary.toPath());
        org.robolectric.shadows.ShadowStatFs.registerStats(MediaPaths.getInstance().getRootDir(), 1000000, 900000, 900000);
    }

    /** Mounts a USB disk holding the given song files and adds them from the song-management page. */
    private SongManageFragment addUsbSongs(int added, String... files) throws Exception {
        mountSongDisk();
        File usb = folder.newFolder("usb0");
        for (String file : files) {
            new File(usb, file).createNewFile();
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb0", usb, "U disk", android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());

        SongManageFragment page = (SongManageFragment) openPage(SettingCategory.SONG_MANAGER);
        waitFor(() -> page.mViewModel.settingItems.getValue() != null);
        SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_usb_add_song));
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        Finger.press(dialog.binding.rightButton);
        waitFor(() -> ResUtils.getString(R.string.setting_song_add_complete, added).equals(dialog.getDialogModel().getMessage()));
        return page;
    }

    /**
     * Job 12: the disk machine's clean-up panel, in custom mode with Cantonese chosen, deletes the
     * files of the library's Cantonese songs and forgets their paths; other songs keep theirs.
     */
    @Test
    public void theDiskCleanUpByLanguageDeletesThatLanguagesSongFiles() throws Exception {
        File cantonese = folder.newFile("10003.mp4");
        File mandarin = folder.newFile("10002.mp4");
        SQLiteDatabase library = SongDatabase.getDatabase();
        mountSongDisk();
        SQLiteDatabase disk = DiskDatabaseHelper.getInstance().getDatabase();
        for (SQLiteDatabase db : Arrays.asList(library, disk)) {
            db.execSQL("UPDATE song_hot_local SET languageIntl = ?, songPath = ? WHERE songID = ?", new Object[]{"粤语", cantonese.getPath(), 10003});
            db.execSQL("UPDATE song_hot_local SET languageIntl = ?, songPath = ? WHERE songID = ?", new Object[]{"国语", mandarin.getPath(), 10002});
        }

        SettingDiskMachineViewBinding machine = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.setting_disk_machine_view, activity.findViewById(android.R.id.content), true);
        DiskMachineDeleteView panel = machine.deleteView;
        Finger.press(panel.binding.customCheckBox);
        assertFalse(panel.binding.autoStartButton.isEnabled());
        Finger.press(panel.binding.deleteYyCheckBox);
        Finger.press(panel.binding.customStartButton);
        waitFor(() -> !cantonese.exists());

        for (SQLiteDatabase db : Arrays.asList(library, disk)) {
            waitFor(() -> "".equals(DatabaseUtils.stringForQuery(db, "SELECT songPath FROM song_hot_local WHERE songID = ?", new String[]{"10003"})));
            assertEquals(mandarin.getPath(), DatabaseUtils.stringForQuery(db, "SELECT songPath FROM song_hot_local WHERE songID = ?", new String[]{"10002"}));
        }
        assertTrue(mandarin.exists());
    }

    /** A language box checked and unchecked again chooses nothing: the clean-up deletes no song file. */
    @Test
    public void aLanguageBoxCheckedAndUncheckedAgainCleansUpNoSongs() throws Exception {
        File cantonese = folder.newFile("10003.mp4");
        mountSongDisk();
        for (SQLiteDatabase db : Arrays.asList(SongDatabase.getDatabase(), DiskDatabaseHelper.getInstance().getDatabase())) {
            db.execSQL("UPDATE song_hot_local SET languageIntl = ?, songPath = ? WHERE songID = ?", new Object[]{"粤语", cantonese.getPath(), 10003});
        }

        SettingDiskMachineViewBinding machine = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.setting_disk_machine_view, activity.findViewById(android.R.id.content), true);
        DiskMachineDeleteView panel = machine.deleteView;
        Finger.press(panel.binding.customCheckBox);
        Finger.press(panel.binding.deleteYyCheckBox);
        Finger.press(panel.binding.deleteYyCheckBox);
        Finger.press(panel.binding.customStartButton);
        assertEquals("请选择歌曲分类！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.syrilor.ktv.utils.R.id.tv_content)).getText().toString());
        SettingHomeTest.frames();
        assertTrue(cantonese.exists());
    }

    /**
     * The automatic clean-up with no reserve size entered fails: its loading popup gives way to the
     * failure notice.
     */
    @Test
    public void anAutoCleanUpWithoutAReserveSizeTellsOfItsFailure() throws Exception {
        SettingDiskMachineViewBinding machine = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.setting_disk_machine_view, activity.findViewById(android.R.id.content), true);
        Finger.press(machine.deleteView.binding.autoStartButton);
        waitFor(() -> {
            TextView notice = activity.getWindow().getDecorView().findViewById(com.pelmezo.biz_main.R.id.tv_title);
            return notice != null && "清理失败！".equals(notice.getText().toString());
        });
    }

    /**
     * Job 12's resource update: the update pane's start runs the pipeline's five steps (singer
     * heads, background videos, scores, electric sounds, songs), each row ends completed, and the
     * pane's start is released when the run ends.
     */
    @Test
    public void theResourceUpdateRunsEveryStepToTheEnd() throws Exception {
        CloudServer cloud = new CloudServer(folder.getRoot()).start();
        try {
            LoopbackApp.useCloud(cloud.baseUrl());
            SettingDiskMachineViewBinding machine = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.setting_disk_machine_view, activity.findViewById(android.R.id.content), true);
            UpdateResourcesView update = machine.updateResourcesView;
            // the panel on its update tab (no screen of the app hosts the panel or its tabs)
            machine.setEnabled(true);
            SettingHomeTest.frames();
            Finger.press(update.binding.confirmButton);
            waitFor(() -> !PipelineBuilder.getInstance().isRunning());
            for (UpdateResBean row : update.viewModel.items.getValue()) {
                waitFor(() -> row.getState() == 2);
            }
            assertFalse(update.binding.enabled);
            assertFalse(cloud.calls("/qiniu_bucket/file/list").isEmpty());
        } finally {
            cloud.stop();
        }
    }

    /**
     * Job 14's error path: a song list file that the cloud names but does not hold fails the
     * update; no updated library is kept, and the run stays marked unfinished for the next start.
     */
    @Test
    public void anUpdateWhoseSongListCannotBeFetchedKeepsNoUpdatedLibrary() throws Exception {
        CloudServer cloud = new CloudServer(folder.getRoot()).start();
        try {
            useMusicService(cloud, "missing.txt");
            assertEquals(1, DbUpdateManager.getInstance().startFullUpdate(null));
            assertFalse(new File(MediaPaths.getInstance().getMediaInfoUpdateFile()).exists());
            assertEquals("1", UpdateConfigManager.getInstance().getConfig().getUpdateing());
            assertFalse(DbUpdateManager.getInstance().isUpdating);
        } finally {
            cloud.stop();
        }
    }

    /**
     * Job 10's "clear data": once confirmed, the app's files go and the box reboots, but the
     * device's activation store (AppConfig2) stays, so clearing data cannot undo the licence check.
     */
    @Test
    public void clearingDataKeepsTheActivationStoreAndReboots() throws Exception {
        AppConfig2.getInstance().getPrefs().edit().putString("activation", "pending").commit();
        File activation = new File(activity.getFilesDir(), "mmkv/" + AppConfig2.getInstance().name);
        File appFile = new File(activity.getFilesDir(), "cache.txt");
        Files.write(appFile.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        assertTrue(activation.exists());

        DeviceInfoFragment page = (DeviceInfoFragment) openPage(SettingCategory.ABOUT_DEVICE);
        waitFor(() -> page.mViewModel.settingItems.getValue() != null);
        SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_product_clear));
        Finger.press(((CommonDialog) ShadowDialog.getLatestDialog()).binding.rightButton);
        waitFor(() -> !appFile.exists() && rebooted());
        assertTrue(activation.exists());
    }

    /** The app asked the system service for a reboot (the service keeps the request). */
    private static boolean rebooted() {
        return "reboot".equals(SystemApiHelper.getInstance().getProp("sys.powerctl"));
    }

    /**
     * The cloud's music service naming this full song list file (no click counts, an empty album
     * list).
     */
    private void useMusicService(CloudServer cloud, String songList) throws Exception {
        LoopbackApp.useCloud(cloud.baseUrl());
        cloud.records("musicfiles").put("0", songList);
        folder.newFile("albums.txt");
        cloud.records("modules").put("getallmoduleinfo", "[{\"TypeUrl\":\"" + cloud.baseUrl() + "/files/albums.txt\"}]");
    }

    private Fragment openPage(SettingCategory category) throws InterruptedException {
        return SettingHomeTest.openPage(settings, category);
    }

    private static ItemBlackSongBinding songRow(RecyclerView list, int position) throws InterruptedException {
        return DataBindingUtil.getBinding(HomeScreen.row(list, position).itemView);
    }

    private static ListItem3 find(List<ListItem3> items, String name) {
        for (ListItem3 item : items) {
            if (name.equals(item.itemName)) {
                return item;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Song management, blacklist: the page opens on its song tab with its keyboard. */
    private void openBlacklist() throws InterruptedException {
        SongManageFragment page = (SongManageFragment) openPage(SettingCategory.SONG_MANAGER);
        SettingHomeTest.pressText(page.getView(), ResUtils.getString(R.string.setting_black_title));
        assertEquals(View.VISIBLE, settings.mBinding.blacksongBinding.blackListLayout.getVisibility());
    }

    /**
     * Presses the keyboard's keys that are labelled with the letters of text, a key a moment
     * after the other (each key starts a search; the last must answer last).
     */
    private static void type(View keyboard, String text) {
        for (char c : text.toCharArray()) {
            Finger.press(key(keyboard, String.valueOf(c)));
            long end = System.currentTimeMillis() + 300;
            waitFor(() -> System.currentTimeMillis() > end);
        }
    }

    private static View key(View view, String label) {
        if (view.getTag() instanceof KeyAction && label.equalsIgnoreCase(((KeyAction) view.getTag()).keyValue)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Integer> ids(List<Song> songs) {
        List<Integer> ids = new ArrayList<>();
        if (songs != null) {
            for (Song song : songs) {
                ids.add(song.getSongId());
            }
        }
        return ids;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
