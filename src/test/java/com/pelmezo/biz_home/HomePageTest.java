package com.pelmezo.biz_home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.PlayerServiceHolder;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.StoragePaths3;
import com.syrilor.ktv.host.ServiceHost;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 1, from the program's start (the launcher's steps, then the home frame CommonActivity) on the
 * box's landscape screen: the home page lists its cards; a tap on the rank card opens the rank page,
 * one on the apps card the apps popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class HomePageTest {
    /** Runs the main looper until the condition holds, for at most 30 seconds. */
    private static void await(HomeScreen.Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment page : manager.getFragments()) {
            if (type.isInstance(page) && !page.isHidden()) {
                return (T) page;
            }
            T inner = page(page.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The apps card opens the apps popup over the home page (no apps installed: its empty text). */
    @Test
    public void theAppsCardOpensTheAppsPopup() throws Exception {
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            HomeCardView cards = ((HomeFragment) home.page()).mHomeCardView;
            home.await(() -> !cards.listAdapter.getData().isEmpty());
            int apps = cards.listAdapter.getData().size() - 1;
            assertEquals(9, cards.listAdapter.getData().get(apps).getType());
            Finger.press(HomeScreen.row(cards.binding.cardContentList, apps).itemView);
            home.await(() -> cards.popup != null);
            assertSame(cards.popup.adapter, cards.popup.binding.appList.getAdapter());
            assertEquals(View.VISIBLE, cards.popup.binding.emptyText.getVisibility());
        } finally {
            home.stop();
        }
    }

    /**
     * An app the venue offers (the cloud's list) and the box lacks: the apps popup lists it and
     * fetches its package; a tap asks the system service to install it.
     */
    @Test
    public void aTappedAppThatIsNotInstalledIsDownloadedAndInstalled() throws Exception {
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            byte[] apk = "the game's package".getBytes(StandardCharsets.UTF_8);
            Files.write(new File(folder.getRoot(), "game.apk").toPath(), apk);
            home.cloud.records("apps").put("all", "[{\"pkg\":\"com.example.game\",\"name\":\"Game\",\"valid\":1,"
                    + "\"json_remark\":\"{}\",\"url\":\"" + home.cloud.baseUrl() + "/files/game.apk\"}]");
            HomeCardView cards = ((HomeFragment) home.page()).mHomeCardView;
            home.await(() -> !cards.listAdapter.getData().isEmpty());
            Finger.press(HomeScreen.row(cards.binding.cardContentList, cards.listAdapter.getData().size() - 1).itemView);
            home.await(() -> cards.popup != null && cards.popup.adapter.getData().size() == 1);
            assertEquals("com.example.game", cards.popup.adapter.getData().get(0).getPkg());
            File downloaded = new File(StoragePaths3.thirdPartyDownloadDir, "game.apk");
            home.await(downloaded::exists);
            assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
            String install = "cmd: pm install -r " + downloaded.getPath();
            assertFalse(logged(install));

            Finger.press(HomeScreen.row(cards.popup.binding.appList, 0).itemView.findViewById(com.pelmezo.biz_main.R.id.iv_app_icon));
            home.await(() -> logged(install));
            assertTrue(logged(install));
        } finally {
            home.stop();
        }
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TSSystemService")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHomePageListsItsCardsAndACardOpensItsPage() throws Exception {
        try {
            FragmentManager manager = startHome();
            HomeCardView cards = page(manager, HomeFragment.class).mHomeCardView;
            List<Integer> types = new ArrayList<>();
            for (HomeCardBean card : cards.listAdapter.getData()) {
                types.add(card.getType());
            }
            // song, singer, rank, song list, party, two albums, apps (the collection card is not
            // offered on this screen)
            assertEquals(List.of(1, 2, 3, 4, 5, 8, 8, 9), types);

            Finger.press(HomeScreen.row(cards.binding.cardContentList, types.indexOf(3)).itemView);
            await(() -> page(manager, RankTypeFragment.class) != null);
            assertTrue(page(manager, RankTypeFragment.class).isVisible());
        } finally {
            DeviceHost.shutdown();
        }
    }

    /** The start, then the home frame the launcher hands on to, once its home cards are shown. */
    private static FragmentManager startHome() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        HomeScreen.closeScenePicker(frame);
        FragmentManager manager = frame.getSupportFragmentManager();
        await(() -> page(manager, HomeFragment.class) != null
                && !page(manager, HomeFragment.class).mHomeCardView.listAdapter.getData().isEmpty());
        return manager;
    }

    /**
     * With the second display on, a U-disk file tapped on the disk's page plays and its name is the
     * home card's now-playing title; the disk pulled out takes its songs out of the queue and the
     * sung list.
     */
    @Test
    public void aDiskSongPlaysOnTheHomeCardAndLeavesWithTheDisk() throws Exception {
        try {
            SettingServiceManager.getInstance().setDualDisplay(true);
            Application app = RuntimeEnvironment.getApplication();
            ServiceHost.serve(app, new Intent(IMediaPlayerService.class.getName()).setClassName(app, PlayerServiceHolder.SERVICE_CLASS));
            FragmentManager manager = startHome();
            HomeCardView cards = page(manager, HomeFragment.class).mHomeCardView;
            assertEquals("暂无歌曲播放", cards.binding.tvDate.getText().toString());
            File usb = new File(app.getCacheDir(), "usb0");
            File tune = new File(usb, "tune.mp3");
            usb.mkdirs();
            tune.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tune.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 50));
            shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("usb0", usb,
                    "U disk", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
            await(() -> cards.listAdapter.getData().get(0).getType() == 7);
            Finger.press(HomeScreen.row(cards.binding.cardContentList, 0).itemView);
            await(() -> page(manager, UdiskFragment.class) != null && page(manager, UdiskFragment.class).mUdiskContentAdatper.getItemCount() == 1);
            // tapped twice: it plays, and waits in the queue once more
            Finger.press(HomeScreen.row(page(manager, UdiskFragment.class).mBinding.contentList, 0).itemView);
            await(() -> "tune.mp3".equals(cards.binding.tvDate.getText().toString()));
            assertEquals("tune.mp3", cards.binding.tvDate.getText().toString());
            Finger.press(HomeScreen.row(page(manager, UdiskFragment.class).mBinding.contentList, 0).itemView);
            SongListManager2 queue = SongListManager2.getInstance();
            await(() -> queue.getOrderedSongs().size() == 2);

            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, Uri.fromFile(usb)));
            await(() -> page(manager, UdiskFragment.class) == null && queue.getOrderedSongs().isEmpty() && queue.getHistorySongs().isEmpty());
            assertEquals(List.of(), queue.getOrderedSongs());
            assertEquals(List.of(), queue.getHistorySongs());
        } finally {
            DeviceHost.shutdown();
        }
    }

    /**
     * With the second display on, the box goes to the background (another app over the home frame)
     * and comes back: the home page's small video window is shown again, as before.
     */
    @Test
    public void theHomeVideoWindowComesBackWhenTheBoxReturnsToHome() throws Exception {
        try {
            SettingServiceManager.getInstance().setDualDisplay(true);
            LauncherActivity launcher = StartedBox.start();
            Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
            ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
            HomeScreen.closeScenePicker(frame.get());
            FragmentManager manager = frame.get().getSupportFragmentManager();
            await(() -> page(manager, HomeFragment.class) != null
                    && !page(manager, HomeFragment.class).mHomeCardView.listAdapter.getData().isEmpty());
            MvManager mv = MvManager.InstanceHolder.get();
            assertTrue("the home page shows the video window", mv.isHome);
            MvManager.ShowType shown = mv.showType;

            frame.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
            frame.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("back on the home page", mv.isHome);
            assertEquals(shown, mv.showType);
        } finally {
            DeviceHost.shutdown();
        }
    }
}
