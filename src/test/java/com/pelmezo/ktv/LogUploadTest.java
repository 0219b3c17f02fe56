package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.pelmezo.biz_party.StartedBox;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.lib_common.global.dameon.DaemonService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.CloudServer;

/**
 * Job 12: finished logcat files go to the log server (the stand-in) and leave the box once
 * taken; the file still being written stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class LogUploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.newFolder("cloud")).start();
        LoopbackApp.useCloud(cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void finishedLogsAreUploadedAndRemovedUnfinishedOnesStay() throws Exception {
        File dir = folder.newFolder("logcat");
        File crashLog = new File(dir, "1.crash.log");
        Files.write(crashLog.toPath(), "E/App: crash line".getBytes(StandardCharsets.UTF_8));
        File working = new File(dir, "2.log.working");
        Files.write(working.toPath(), "still writing".getBytes(StandardCharsets.UTF_8));

        UploadManager uploader = UploadManager.getInstance();
        uploader.init(dir.getPath());
        uploader.start();

        File stored = new File(folder.getRoot(), "cloud/logs/" + NetworkUtils2.getMacAddress() + "/1.crash.log");
        long deadline = System.currentTimeMillis() + 10000;
        while (crashLog.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(crashLog.exists());
        assertEquals("E/App: crash line", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
        assertTrue(working.exists());
        assertEquals(1, cloud.calls().stream().filter(c -> c.path.startsWith("/logs/")).count());
    }

    /**
     * From the start: the app's logcat capture (DaemonService, started for the log service as
     * Android starts it) finishes its file after ten minutes and uploads it; a crash report handed
     * to the log service ends the file being written as a crash log, uploaded with the report.
     * Each file is finished by the next line in the box's log (here the system's, written on).
     */
    @Test
    public void theCaptureUploadsItsFinishedFileAndACrashReport() throws Exception {
        try {
            StartedBox.start();
            LoopbackApp.useCloud(cloud.baseUrl());
            ServiceController<DaemonService> daemon = deliver(null);
            File dir = new File(StoragePaths2.rootDir, "logcat");
            File uploaded = new File(folder.getRoot(), "cloud/logs/" + NetworkUtils2.getMacAddress());
            await(() -> files(dir, ".working").length == 1);
            String finished = files(dir, ".working")[0].getName().replace(".working", ".log");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
            // the box's log goes on (the capture may take its request after a line has passed)
            await(() -> Log.i("ActivityManager", "Start proc com.syrilor.ktv:player") >= 0 && new File(uploaded, finished).isFile());

            CrashHandler.getInstance().handleException(new IllegalStateException("box crash"));
            deliver(daemon);
            await(() -> Log.i("ActivityManager", "Process com.syrilor.ktv has died") >= 0
                    && files(uploaded, ".crash.log").length == 1 && files(dir, ".crash.log").length == 0);
            String text = new String(Files.readAllBytes(files(uploaded, ".crash.log")[0].toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("java.lang.IllegalStateException: box crash"));
        } finally {
            DeviceHost.shutdown();
        }
    }

    /** Hands the app's started DaemonService intents to the service, created on the first. */
    private static ServiceController<DaemonService> deliver(ServiceController<DaemonService> daemon) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (new ComponentName(app, DaemonService.class).equals(intent.getComponent())) {
                daemon = daemon == null ? Robolectric.buildService(DaemonService.class, intent).create() : daemon.withIntent(intent);
                daemon.startCommand(0, 1);
            }
        }
        return daemon;
    }

    private static File[] files(File dir, String end) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(end));
        return files == null ? new File[0] : files;
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
