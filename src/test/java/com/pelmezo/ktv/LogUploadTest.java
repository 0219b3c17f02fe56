package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
}
