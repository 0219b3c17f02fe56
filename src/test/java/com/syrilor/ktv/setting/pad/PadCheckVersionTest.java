package com.syrilor.ktv.setting.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DatabasePaths;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PadUpdateManager;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.setting.R;
import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app as a pad (a product it runs on as a pad), bound to a box, from its start: its
 * settings' "Check new version" while the upgrade server cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class PadCheckVersionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        DeviceConfig.product = Build.PRODUCT;
        PadConfig.getInstance().saveBindedVodInfo(null);
        AutoUpdateDBManager.getInstance().release();
        new File(DatabasePaths.mediaInfoAutoUpdateDbPath).delete();
    }

    @Test
    public void checkNewVersionWithTheUpgradeServerDownShowsTheAnswer() throws Exception {
        DeviceConfig.product = "rk3568_r";
        BindedDeviceInfo box = new BindedDeviceInfo();
        box.setDi("127.0.0.1");
        PadConfig.getInstance().saveBindedVodInfo(box);
        // its song library as an earlier run left it (the bundled one grown to the 80000 songs the
        // pad wants; with less it runs the full song update at its start)
        File library = new File(DatabasePaths.mediaInfoAutoUpdateDbPath);
        library.getParentFile().mkdirs();
        try (InputStream bundled = RuntimeEnvironment.getApplication().getAssets().open("db/media_info.sqlite")) {
            Files.copy(bundled, library.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(library.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("with recursive n(i) as (select 100000 union all select i + 1 from n where i < 180000)"
                    + " insert into song_hot_local (songID, songName) select i, 'song ' || i from n");
        }
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            // the upgrade server's address: a port on this machine where nothing listens
            try (ServerSocket closed = new ServerSocket(0)) {
                ServerUrls.baseUrl = "http://127.0.0.1:" + closed.getLocalPort();
            }
            // the bar's menu opens the pad's settings on its device info page; its check button
            Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_menu_bg));
            home.await(() -> home.host.getSupportFragmentManager().findFragmentById(R.id.fl_setting) instanceof PadDeviceInfoFragment);
            PadDeviceInfoFragment page = (PadDeviceInfoFragment) home.host.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
            Finger.press(page.mBinding.btnCheckNewVersion);
            home.await(() -> PadUpdateManager.getInstance().upgradeDialog != null
                    && PadUpdateManager.getInstance().upgradeDialog.isShowing());
            // the upgrade dialog's answer shows (and the main looper ran without an exception)
            CommonDialog answer = PadUpdateManager.getInstance().upgradeDialog;
            assertTrue(answer.isShowing() && answer.binding.contentView.isShown());
            assertEquals("当前已是最新版本", answer.binding.contentView.getText().toString());
        } finally {
            home.stop();
        }
    }

    /**
     * "Check new song"'s reset puts the bundled song library back as the library file itself, not
     * as a folder of that name.
     */
    @Test
    public void resettingTheSongLibraryPutsTheBundledFileInItsPlace() throws Exception {
        File library = new File(StoragePaths.dbPath);
        library.getParentFile().mkdirs();
        Files.write(library.toPath(), new byte[]{1});
        assertTrue(new PadDeviceInfoFragment().clearDatabase());
        // the one-byte file gave way to the bundled library
        assertTrue(library.isFile() && library.length() > 1);
    }
}
