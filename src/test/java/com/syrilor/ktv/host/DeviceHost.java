package com.syrilor.ktv.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.ServerList;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.StoragePaths2;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.player.PlayerRemoteService;
import com.pelmezo.ktv.tssystemservice_pangolin.TSSystemService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * The device under Robolectric: its system service (the stand-in TSSystemService) answers the
 * app's bind, as the service's own APK does on the set-top box.
 */
public final class DeviceHost {

    private DeviceHost() {
    }

    /**
     * Also registered for the intent ServiceConnector binds with: Robolectric's default binder is
     * whichever was set last (the player service, below).
     */
    public static TSSystemService.Api installSystemService(Application app) {
        TSSystemService.Api api = (TSSystemService.Api) new TSSystemService().onBind(null);
        ComponentName component = new ComponentName(DeviceInfo.getServicePackage(), DeviceInfo.getTsServiceName());
        shadowOf(app).setComponentNameAndServiceForBindService(component, api);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component), component, api);
        return api;
    }

    /**
     * The app's player process: its service answers the player bind as it does in ":media" on the
     * box. Its bind installs a crash handler that logs and hands on; the test JVM's own is put back.
     */
    public static void installPlayerService(Application app) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        PlayerRemoteService service = Robolectric.setupService(PlayerRemoteService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerRemoteService.class),
                service.onBind(new Intent(IMediaPlayerService.class.getName())));
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * The app's TV services as the system runs them: KtvTVService in its ":tvservice" process (whose
     * TVApplication is set up anew there) and TVOSDService, each answering the app's bind with its
     * own binder.
     */
    public static void installTvServices(Application app) throws Exception {
        TVApplication.instance = null;
        TVApplication.get().setApplication(app);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage(app.getPackageName()));
        String osd = "com.pelmezo.ktv.tvservice.TVOSDService";
        ServiceHost.serve(app, new Intent(osd).setClassName(app, osd));
    }

    /**
     * The box as the start finds it: the system service, the player and TV services, the launcher's
     * permissions granted, the fire-alarm resource the system image holds (copied to the app's
     * folder), the OSD's play-control pictures, a 64 GiB disk under the storage roots, and the
     * external storage as a mounted volume holding url_base.json, which points the aging check at
     * this machine (a local port where nothing listens), as the servers are.
     */
    public static void prepare(Application app) throws Exception {
        installSystemService(app);
        installPlayerService(app);
        installTvServices(app);
        new File(StoragePaths.fireResourcePath).mkdirs();
        writeOsdPrompts();
        // 4 KiB blocks: 64 GiB, 48 GiB of it free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 12582912, 12582912);
        // and the app's root there (named once a process: in this JVM, under the first test's storage)
        ShadowStatFs.registerStats(StoragePaths2.rootDir, 16777216, 12582912, 12582912);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", root, "storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsPrimary(true).build());
        int port;
        try (ServerSocket unused = new ServerSocket(0)) {
            port = unused.getLocalPort();
        }
        try (Writer w = Files.newBufferedWriter(new File(root, "url_base.json").toPath(), StandardCharsets.UTF_8)) {
            w.write("{\"url_base\": \"http://127.0.0.1:" + port + "/android_aging/factory.json\"}");
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoopbackApp.pointAt("http://127.0.0.1:" + port);
    }

    /** The play-control prompts' pictures (PromptResources' names) in the OSD folder. */
    private static final String[] OSD_PROMPTS = {"digit_0", "digit_1", "digit_2", "digit_3", "digit_4",
            "digit_5", "digit_6", "digit_7", "digit_8", "digit_9", "audio_0", "audio_1", "audio_2", "audio_3",
            "pause", "resume", "stop", "start", "mute", "unmute", "next", "replay", "full", "top", "prefix",
            "prefix_alt", "corner", "volume_title", "volume_panel", "volume_up", "volume_down",
            "volume_gauge_up", "volume_gauge_down", "brightness_panel", "brightness_up", "brightness_down",
            "level_title", "level_panel", "logo"};

    /**
     * The OSD folder the box holds (osd_res_root/playctrl): each prompt's picture a plain rectangle
     * of its own colour, digits 30x50, the icons of the top-right corner 120x60, the gauges'
     * titles 100x100, their panels 200x20, every other prompt 300x100.
     */
    private static void writeOsdPrompts() throws IOException {
        File folder = new File(StoragePaths2.osdDir, "playctrl");
        folder.mkdirs();
        for (int i = 0; i < OSD_PROMPTS.length; i++) {
            String name = OSD_PROMPTS[i];
            int w = 300;
            int h = 100;
            if (name.startsWith("digit_")) {
                w = 30;
                h = 50;
            } else if (name.matches("top|prefix|prefix_alt|corner|logo")) {
                w = 120;
                h = 60;
            } else if (name.endsWith("_title")) {
                h = w = 100;
            } else if (name.endsWith("_panel")) {
                w = 200;
                h = 20;
            }
            BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(java.awt.Color.getHSBColor(i / (float) OSD_PROMPTS.length, 0.9f, 0.9f));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ImageIO.write(picture, "png", new File(folder, name + ".png"));
        }
    }

    /**
     * What the app does when it goes to the background (AppStateListener), done at once: the LAN
     * server the start opened on its fixed port, the NATS links and the device-search responder
     * stop, so that the next test in this JVM finds the ports free.
     */
    public static void shutdown() throws InterruptedException {
        // The foreground work runs on its own thread; the responder is its last step.
        for (int i = 0; i < 100 && DeviceSearchHelper.responder == null; i++) {
            Thread.sleep(100);
        }
        ServerList.getInstance().refreshServers();
        KtvHttpServer.getInstance().stop();
        DeviceSearchHelper.stopResponder();
    }
}
