package com.pelmezo.ktv;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;

/**
 * Job 8: the settings' upgrade check asks the cloud (stand-in on 127.0.0.1) for a system upgrade,
 * then for an app upgrade; a newer app that installs without asking is downloaded into the apk
 * folder and handed to the system service to install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class UpgradeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.installSystemService(app);
        SystemApiHelper.getInstance().initTSSystemApi(app);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceUpgradeViewHelper.instance = null;
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private void release(int version, String file) {
        cloud.records("upgrade").put("app", "{\"version\":\"" + version + "\",\"url\":\"" + cloud.baseUrl()
                + "/files/" + file + "\",\"ways\":0}");
    }

    private List<String> askedTypes() {
        List<String> types = new ArrayList<>();
        for (CloudServer.Call call : cloud.calls("/upgrade/list")) {
            types.add(call.query.get("type"));
        }
        return types;
    }

    /** Waits until the system service is asked to install the downloaded file of that name. */
    private static File awaitInstall(String name) throws InterruptedException {
        File downloaded = new File(StoragePaths.APK_DIR, name);
        long deadline = System.currentTimeMillis() + 15000;
        while (!installCommandSeen(downloaded.getPath()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue("the system service was not asked to install " + downloaded, installCommandSeen(downloaded.getPath()));
        return downloaded;
    }

    private static boolean installCommandSeen(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TSSystemService")) {
            if (item.msg.equals("cmd: pm install -r " + path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNewerAppIsDownloadedAndInstalled() throws Exception {
        int newer = GlobalConfig.versionCode + 1;
        byte[] apk = "the new app's package".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder.getRoot(), "ktv-" + newer + ".apk").toPath(), apk);
        release(newer, "ktv-" + newer + ".apk");

        SettingServiceManager.getInstance().checkUpdate(null);

        File downloaded = awaitInstall("ktv-" + newer + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        assertEquals(java.util.Arrays.asList("os", "app"), askedTypes());
    }

    /** A release with more digits than the box's own version (1000 against 239) is newer too. */
    @Test
    public void aNewerAppWithMoreDigitsIsDownloadedAndInstalled() throws Exception {
        int newer = (int) Math.pow(10, String.valueOf(GlobalConfig.versionCode).length());
        Files.write(new File(folder.getRoot(), "ktv-" + newer + ".apk").toPath(), "the app".getBytes(StandardCharsets.UTF_8));
        release(newer, "ktv-" + newer + ".apk");

        SettingServiceManager.getInstance().checkUpdate(null);

        awaitInstall("ktv-" + newer + ".apk");
    }

    /** The cloud offers a release that is not newer than the box's own: the box's check refuses it. */
    @Test
    public void aReleaseThatIsNotNewerIsNoUpgrade() throws Exception {
        release(GlobalConfig.versionCode, "ktv-same.apk");
        java.util.concurrent.BlockingQueue<Boolean> upToDate = new java.util.concurrent.LinkedBlockingQueue<>();

        SettingServiceManager.getInstance().checkUpdate(upToDate::add);

        assertEquals(Boolean.TRUE, upToDate.poll(10, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(2, askedTypes().size());
        assertFalse(new File(StoragePaths.APK_DIR, "ktv-same.apk").exists());
    }

    /**
     * A release that asks first (ways 1) shows the upgrade popup over the home frame; its confirm
     * button closes it and installs the release.
     */
    @Test
    public void theUpgradePopupsConfirmButtonInstallsTheRelease() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        try {
            LoopbackApp.useCloud(cloud.baseUrl());
            CommonActivity frame = Robolectric.buildActivity(CommonActivity.class,
                    shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
            HomeScreen.closeScenePicker(frame);
            int newer = GlobalConfig.versionCode + 1;
            Files.write(new File(folder.getRoot(), "ktv-" + newer + ".apk").toPath(), "the app".getBytes(StandardCharsets.UTF_8));
            cloud.records("upgrade").put("app", "{\"version\":\"" + newer + "\",\"url\":\"" + cloud.baseUrl()
                    + "/files/ktv-" + newer + ".apk\",\"ways\":1}");

            SettingServiceManager.getInstance().checkUpdate(null);
            waitFor("the upgrade popup", () -> SettingServiceManager.getInstance().upgradeDialog != null
                    && SettingServiceManager.getInstance().upgradeDialog.isShowing());
            UpgradePopup popup = SettingServiceManager.getInstance().upgradeDialog;
            Finger.press(popup.binding.btnSure);

            awaitInstall("ktv-" + newer + ".apk");
            assertFalse(popup.isShowing());
        } finally {
            DeviceHost.shutdown();
        }
    }

    @Test
    public void aReleaseWhoseFileIsMissingFailsTheDownload() throws Exception {
        release(GlobalConfig.versionCode + 1, "missing.apk");
        List<Integer> progress = new java.util.concurrent.CopyOnWriteArrayList<>();
        DeviceUpgradeViewHelper.getInstance(RuntimeEnvironment.getApplication()).upgradeProgress.observeForever(progress::add);

        SettingServiceManager.getInstance().checkUpdate(null);

        long deadline = System.currentTimeMillis() + 15000;
        while (!progress.contains(-1) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(progress), progress.contains(-1));
        assertFalse(new File(StoragePaths.APK_DIR, "missing.apk").exists());
    }
}
