package com.pelmezo.ktv.player;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.pelmezo.ktv.NgrokChecker;
import com.pelmezo.ktv.player.service.DaemonService;

import com.syrilor.ktv.host.LoopbackApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;

/**
 * The keep-alive daemon: started with the box's MAC, it runs the tunnel client under that name and
 * starts it again when it has stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class DaemonServiceTest {

    @After
    public void tearDown() {
        NgrokChecker.getInstance().stopTunnel();
        NgrokChecker.instance = null;
    }

    @Test
    public void tunnelIsKeptRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File client = NgrokChecker.getInstance().getClientFile();
        client.getParentFile().mkdirs();
        File args = new File(client.getParentFile(), "tunnel-name");
        args.delete();
        try (FileWriter writer = new FileWriter(client)) {
            writer.write("#!/bin/sh\necho \"$1\" > " + args.getAbsolutePath() + "\nsleep 30\n");
        }
        assertTrue(client.setExecutable(true));

        Intent intent = new Intent(app, DaemonService.class).putExtra("macAddress", "AA:BB:CC:00:11:22");
        Robolectric.buildService(DaemonService.class, intent).create().startCommand(0, 1);
        NgrokChecker checker = NgrokChecker.getInstance();
        assertTrue(checker.isTunnelRunning());

        // stopped (the daemon's own check may already have started it again)
        Process first = checker.tunnel;
        first.destroy();
        first.waitFor();
        checker.check();
        assertTrue("the check starts the stopped tunnel again", checker.isTunnelRunning() && checker.tunnel != first);
        String name = "";
        for (int i = 0; i < 250 && !name.equals("aabbcc001122"); i++) {
            Thread.sleep(20);
            name = args.exists() ? new String(java.nio.file.Files.readAllBytes(args.toPath())).trim() : "";
        }
        assertTrue(name.equals("aabbcc001122"));
    }
}
