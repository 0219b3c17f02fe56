package com.pelmezo.ktv.tvdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;

import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.CommonDrawDispatcher;
import com.pelmezo.ktv.IncrementControlManager;
import com.pelmezo.ktv.MediaPlayerManager;
import com.pelmezo.ktv.OperateCodeManager;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.LyricView;
import com.pelmezo.ktv.tvcomponent.component.score.view.ScoreView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManager;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.ServerLyricDataStore;
import com.syrilor.ktv.host.ServiceHost;

import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import fi.iki.elonen.NanoHTTPD;

/**
 * The TV display service as the app reaches it: AppSettingsManager binds it through
 * KtvServiceConnector, and the layers it is sent are drawn on the second display.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvDisplayServiceTest {
    private static final String ACTION = "com.pelmezo.ktv.thundertvservice.service.ktvtvservice";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TVApplication.instance = null;
        TVApplication.get().setApplication(app);
        AppSettingsManager.instance = null;
    }

    /** Binds the TV service as the app does once it starts. */
    private void bindTvService() throws Exception {
        ServiceHost.serve(app, new Intent(ACTION).setPackage(app.getPackageName()));
        AppSettingsManager.getInstance().init(app);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static TVDisplayManager tvDisplayManager() {
        BusinessManagerImpl businessManager = (BusinessManagerImpl) TVApplication.get()
                .getBaseApplicationComponent().getBusinessManagerMap().get("DISPLAY_TV");
        return businessManager.tvDisplayManager;
    }

    /**
     * The program's start binds the TV service (the launcher's OSD step) and shows its presentation
     * on the second display; a general layer the app then sends is drawn there.
     */
    @Test
    public void generalLayerIsDrawnOnSecondDisplay() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        DeviceHost.prepare(app);
        ServiceHost.serve(app, new Intent(ACTION).setPackage(app.getPackageName()));
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            long end = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < end && shadowOf(launcher).peekNextStartedActivityForResult() == null) {
                idle();
                Thread.sleep(20);
            }
            assertNotNull("the start ran to its end", shadowOf(launcher).peekNextStartedActivityForResult());
        } finally {
            DeviceHost.shutdown();
        }
        assertTrue("the app is connected to the TV service", AppSettingsManager.getInstance().connector.connected);
        Display tv = ((DisplayManager) app.getSystemService(Application.DISPLAY_SERVICE)).getDisplays()[1];
        TVDisplayManager displayManager = tvDisplayManager();
        assertNotNull(displayManager.tvDisplay);
        assertTrue(displayManager.tvDisplay.isShowing());
        assertEquals(tv.getDisplayId(), displayManager.tvDisplay.getDisplay().getDisplayId());

        AppSettingsManager.getInstance().send(GeneralDrawCommand.builder("WX_QRCODE").show()
                .addColor(100, 100, 50, 50, Color.RED).build());
        CommonView commonView = (CommonView) displayManager.getView("COMMON_LAYER");
        for (int i = 0; i < 50 && !commonView.isLayerShown("WX_QRCODE"); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(commonView.isLayerShown("WX_QRCODE"));
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(frame));
        assertEquals(Color.RED, frame.getPixel(120, 120));
        assertEquals(0, frame.getPixel(20, 20));
    }

    /**
     * The TV presentation goes to the display that persist.thunder.dispid.tv names, laid out at
     * that display's resolution, with the PAG layer under the common layer.
     */
    @Test
    public void tvDisplayIsChosenByProperty() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        ShadowDisplayManager.addDisplay("w1920dp-h1080dp");
        ShadowSystemProperties.override("persist.thunder.dispid.tv", "2");
        bindTvService();

        Display third = ((DisplayManager) app.getSystemService(Application.DISPLAY_SERVICE)).getDisplays()[2];
        TVDisplayManager displayManager = tvDisplayManager();
        assertEquals(2, displayManager.displayTv);
        assertEquals(third.getDisplayId(), displayManager.tvDisplay.getDisplay().getDisplayId());
        assertEquals(1920, displayManager.tvDisplay.getWindow().getAttributes().width);
        assertEquals(1080, displayManager.tvDisplay.getWindow().getAttributes().height);
        assertTrue(displayManager.tvDisplay.container.getChildAt(0) instanceof PagView);
        assertTrue(displayManager.tvDisplay.container.getChildAt(1) instanceof CommonView);
    }

    /**
     * A DisplayConfig on the bind gives a layer of its own view class (PAG) a view of its own, and
     * draws a layer of the common view on the common layer.
     */
    @Test
    public void displayConfigGivesThePagLayerItsOwnView() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        String config = "{\"displayMap\":{\"DISPLAY_TV\":["
                + "{\"layerName\":\"INCREMENT_ANIMATION_PAG\",\"viewClassName\":\"PagView\"},"
                + "{\"layerName\":\"LYRIC\",\"viewClassName\":\"CommonView\"}]}}";
        try {
            ServiceHost.serve(app, new Intent(ACTION).setPackage(app.getPackageName()).putExtra("DisplayConfig", config));
            idle();
            TVDisplayManager displayManager = tvDisplayManager();
            assertTrue(displayManager.getView("INCREMENT_ANIMATION_PAG") instanceof PagView);
            assertTrue(displayManager.getView("COMMON_LAYER") instanceof CommonView);
            assertEquals(null, displayManager.getView("LYRIC"));
        } finally {
            UIComponentRegister.displayUIInfoMap.put("DISPLAY_TV", UIComponentRegister.uiInfoListTV);
            UIComponentRegister.displayCommonLayerMap.put("DISPLAY_TV", UIComponentRegister.commonLayerList);
        }
    }

    /** Pixels of the colour in the lyric's rows (below the countdown dots). */
    private static int countPixels(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = DrawPropertiesFactory.getDrawProperties().lyricY; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * A lyric sent with the song shows the song first, then the line being sung, its sung part in
     * the cover colour as the play clock runs.
     */
    @Test
    public void lyricScrollsWithPlayClock() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        LyricData lyric = new LyricData("LYRIC_START");
        lyric.mediaName = "Song";
        lyric.singer = "Singer";
        lyric.lyricString = "[ti:Song]\n[00:01.00]MMMMMMMM MMMMMMMM\n[00:03.00]WWWWWWWW\n";
        AppSettingsManager.getInstance().send(lyric);
        CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
        LyricView lyricView = (LyricView) commonView.getLayerView("LYRIC");
        for (int i = 0; i < 50 && lyricView.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, lyricView.getVisibility());
        assertEquals(2, lyricView.lines.size());
        int cover = DrawPropertiesFactory.getDrawProperties().lyricCoverFontInfo.color;

        Bitmap beforeFirstLine = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(beforeFirstLine));
        assertEquals("nothing is sung before the first line", 0, countPixels(beforeFirstLine, cover));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        Bitmap halfLine = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(halfLine));
        int halfCovered = countPixels(halfLine, cover);
        assertTrue("the first line is being sung", halfCovered > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Bitmap fullLine = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(fullLine));
        assertTrue("more of it is sung as the clock runs", countPixels(fullLine, cover) > halfCovered);
    }

    /** A lyric server in the list that answers with an empty body gives no lyric, not a failure. */
    @Test
    public void anEmptyLyricFromTheServerIsNoLyric() throws Exception {
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "text/plain", "");
            }
        };
        server.start();
        try {
            ArrayList<String> urls = new ArrayList<>();
            urls.add("http://127.0.0.1:" + server.getListeningPort() + "/lyric/1.lrc");
            assertEquals("", new ServerLyricDataStore(null).lyricString(urls).blockingFirst());
        } finally {
            server.stop();
        }
    }

    /**
     * The tone line sent with SCORE_START moves along the play clock: a tone still to come is drawn
     * white on the right, once its time has passed unsung it is grey, further left.
     */
    @Test
    public void scoreToneLineFollowsPlayClock() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        AppSettingsManager.getInstance().setMediaPts(0);
        AppSettingsManager.getInstance().send(new StringCommand("SCORE_START",
                "[{\"startTime\":1000,\"endTime\":2000,\"tone\":50,\"word\":\"la\"}]"));
        CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
        ScoreView scoreView = (ScoreView) commonView.getLayerView("SCORE");
        for (int i = 0; i < 50 && scoreView.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, scoreView.getVisibility());

        Bitmap early = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(early));
        assertEquals(Color.WHITE, early.getPixel(700, 130));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        Bitmap later = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(later));
        assertEquals(ScoreView.MISSED_COLOR, later.getPixel(300, 130));
        assertEquals(0, later.getPixel(700, 130));
    }

    /**
     * A general layer with a picture from a web server and a QR code: the picture is downloaded into
     * the draw cache and drawn where the command puts it, next to the QR code.
     */
    @Test
    public void downloadedPictureAndQrCodeAreDrawn() throws Exception {
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] pngBytes = png.toByteArray();
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "image/png",
                        new ByteArrayInputStream(pngBytes), pngBytes.length);
            }
        };
        server.start();
        try {
            ShadowDisplayManager.addDisplay("w1280dp-h720dp");
            bindTvService();
            String url = "http://127.0.0.1:" + server.getListeningPort() + "/pic/blue.png";
            AppSettingsManager.getInstance().send(GeneralDrawCommand.builder("ADOPTION").show()
                    .addPicture(300, 200, 40, 40, url)
                    .addQrCode(600, 200, 120, 120, "https://127.0.0.1/order")
                    .build());
            CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
            for (int i = 0; i < 100 && !commonView.isLayerShown("ADOPTION"); i++) {
                idle();
                Thread.sleep(20);
            }
            assertTrue(commonView.isLayerShown("ADOPTION"));
            assertTrue("the picture is in the draw cache",
                    TVApplication.get().getBaseApplicationComponent().getDrawDataCache().isCached(url));
            Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            commonView.drawLayers(new Canvas(frame));
            assertEquals(Color.BLUE, frame.getPixel(320, 220));
            assertTrue("the QR code has dark modules", countBlack(frame, 600, 200, 120) > 0);
        } finally {
            server.stop();
        }
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static String codeJson(String base, String picture, String qr) {
        return "{\"bg_url\":\"" + base + picture + "\",\"showTime\":1,\"bg_posx\":100,\"bg_posy\":100,"
                + "\"qr_posx\":60,\"qr_posy\":0,\"qr_width\":120,\"qr_url\":\"" + qr + "\"}";
    }

    /**
     * The player's operation codes: fetched with their backgrounds from the operator's server, each
     * is shown on the TV's WX_QRCODE layer for its show time, then the next after the switch
     * interval.
     */
    @Test
    public void operationCodesRotateOnTheTv() throws Exception {
        final byte[] red = png(Color.RED);
        final byte[] blue = png(Color.BLUE);
        final String[] base = new String[1];
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String uri = session.getUri();
                if (uri.endsWith(".png")) {
                    byte[] bytes = uri.endsWith("red.png") ? red : blue;
                    return newFixedLengthResponse(Response.Status.OK, "image/png",
                            new ByteArrayInputStream(bytes), bytes.length);
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json",
                        "{\"errcode\":200,\"data\":{\"switchInterval\":1,\"list\":["
                                + codeJson(base[0], "/red.png", "https://127.0.0.1/first") + ","
                                + codeJson(base[0], "/blue.png", "https://127.0.0.1/second") + "]}}");
            }
        };
        server.start();
        try {
            base[0] = "http://127.0.0.1:" + server.getListeningPort();
            OperateCodeManager.requestUrl = base[0] + "/stb1/qr/oem/v2";
            ShadowDisplayManager.addDisplay("w1280dp-h720dp");
            bindTvService();
            CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
            MediaPlayerManager.getInstance().setContext(app);
            MediaPlayerManager.getInstance().setInitialized(true);
            MediaPlayerManager.getInstance().start();

            Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 150 && frame.getPixel(120, 120) != Color.RED; i++) {
                idle();
                Thread.sleep(20);
                frame.eraseColor(0);
                commonView.drawLayers(new Canvas(frame));
            }
            assertEquals("the first code's background", Color.RED, frame.getPixel(120, 120));
            assertTrue("its QR code", countBlack(frame, 160, 100, 120) > 0);

            for (int i = 0; i < 150 && frame.getPixel(120, 120) != Color.BLUE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                frame.eraseColor(0);
                commonView.drawLayers(new Canvas(frame));
            }
            assertEquals("the second code after the first's show time", Color.BLUE, frame.getPixel(120, 120));
        } finally {
            server.stop();
        }
    }

    private static int countBlack(Bitmap bitmap, int left, int top, int size) {
        int count = 0;
        for (int y = top; y < top + size; y++) {
            for (int x = left; x < left + size; x++) {
                if (bitmap.getPixel(x, y) == Color.BLACK) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The TV's common layer, shown on its display with a surface to draw on, no frame pending. */
    private CommonView startedCommonLayer() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        AppSettingsManager.getInstance().setPresentationState(1);
        CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
        // the display system hands the view its surface
        commonView.surfaceCreated(commonView.getHolder());
        assertFalse("the frames stop while nothing moves", drawsFrames(commonView));
        return commonView;
    }

    /** True once the common layer has a frame coming within a second (the main looper running on). */
    private static boolean drawsFrames(CommonView commonView) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
            if (commonView.drawHandler.hasCallbacks(commonView.frameRunnable)) {
                return true;
            }
        }
        return false;
    }

    /** A lyric, a score and a sidebar message, each shown on its own, keep the TV drawing frames. */
    @Test
    public void shownLyricScoreAndSidebarKeepTheTvDrawing() throws Exception {
        CommonView commonView = startedCommonLayer();
        LyricData lyric = new LyricData("LYRIC_START");
        lyric.lyricString = "[00:01.00]MMMMMMMM\n";
        AppSettingsManager.getInstance().send(lyric);
        assertTrue("the lyric", drawsFrames(commonView));
        ((LyricView) commonView.getLayerView("LYRIC")).stopLyric();
        assertFalse(drawsFrames(commonView));

        AppSettingsManager.getInstance().send(new StringCommand("SCORE_START",
                "[{\"startTime\":1000,\"endTime\":2000,\"tone\":50,\"word\":\"la\"}]"));
        assertTrue("the score", drawsFrames(commonView));
        ((ScoreView) commonView.getLayerView("SCORE")).stopScore();
        assertFalse(drawsFrames(commonView));

        AppSettingsManager.getInstance().send(new StringCommand("SIDEBAR_START",
                "{\"sex\":1,\"event\":{\"name\":\"Amy\",\"content\":\"Hello\"}}"));
        assertTrue("the sidebar", drawsFrames(commonView));
    }

    /** A chat message sent to the sidebar shows with the sender's avatar (gender icon) and text. */
    @Test
    public void sidebarChatMessageIsDrawn() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        AppSettingsManager.getInstance().send(new StringCommand("SIDEBAR_START",
                "{\"sex\":1,\"event\":{\"name\":\"Amy\",\"content\":\"Hello everyone\"}}"));
        CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
        SideBarView sideBarView = (SideBarView) commonView.getLayerView("SIDEBAR");
        for (int i = 0; i < 50 && sideBarView.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(1, sideBarView.items.size());
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(frame));
        commonView.drawLayers(new Canvas(frame));
        assertTrue("the male avatar icon", countColor(frame, 0xFF2196F3) > 0);
        assertTrue("the message text", countColor(frame, 0xFFFFE52D) > 0);
    }

    private static int countColor(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * A PAG animation sent by the app plays on the TV's PAG layer: where libpag cannot load (here)
     * on the renderer's stand-in, whose placeholder fills the layer while it plays; the app is told
     * of its first frame and of its end.
     */
    @Test
    public void pagAnimationPlaysAndReportsItsEnd() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        CommonDrawDispatcher.getInstance().registerCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener",
                (type, layer, id, event, text) -> events.add(event));
        File gift = new File(app.getCacheDir(), "gift.pag");
        try (FileOutputStream out = new FileOutputStream(gift)) {
            out.write(new byte[]{'P', 'A', 'G'});
        }
        PagCommand command = new PagCommand("GENERAL_PAG");
        command.id = 7;
        command.times = 2;
        PagCommand.PagFileBean file = new PagCommand.PagFileBean();
        file.path = gift.getAbsolutePath();
        command.pag_files = java.util.List.of(file);
        AppSettingsManager.getInstance().send(command);

        PagView pagView = (PagView) tvDisplayManager().tvDisplay.container.getChildAt(0);
        for (int i = 0; i < 50 && !events.contains("onFirstFrame"); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(events.contains("onFirstFrame"));
        assertFalse(events.contains("onPagFinish"));
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        pagView.draw(new Canvas(frame));
        assertEquals(PagView.STAND_IN_COLOR, frame.getPixel(640, 360));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * PagView.STAND_IN_TIME));
        assertTrue(events.contains("onPagFinish"));
        Bitmap after = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        pagView.draw(new Canvas(after));
        assertEquals(0, after.getPixel(640, 360));
    }

    /**
     * A second PAG animation sent while the first still plays is refused, and the first still
     * plays to its end and reports it.
     */
    @Test
    public void pagAnimationSentWhileOnePlaysLeavesTheFirstToItsEnd() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        CommonDrawDispatcher.getInstance().registerCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener",
                (type, layer, id, event, text) -> events.add(id + ":" + event));
        File gift = new File(app.getCacheDir(), "gift.pag");
        try (FileOutputStream out = new FileOutputStream(gift)) {
            out.write(new byte[]{'P', 'A', 'G'});
        }
        PagCommand.PagFileBean file = new PagCommand.PagFileBean();
        file.path = gift.getAbsolutePath();
        PagCommand first = new PagCommand("GENERAL_PAG");
        first.id = 7;
        first.times = 2;
        first.pag_files = java.util.List.of(file);
        AppSettingsManager.getInstance().send(first);
        for (int i = 0; i < 50 && !events.contains("7:onFirstFrame"); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(events.contains("7:onFirstFrame"));

        PagCommand second = new PagCommand("GENERAL_PAG");
        second.id = 8;
        second.times = 1;
        second.pag_files = java.util.List.of(file);
        AppSettingsManager.getInstance().send(second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * PagView.STAND_IN_TIME));
        assertTrue("the first animation reports its end", events.contains("7:onPagFinish"));
    }

    private static int danmuRows(CommonView commonView) {
        synchronized (commonView.layers) {
            java.util.Map<String, ?> sections = commonView.layers.get(DanMuPresenter.LAYER);
            return sections == null ? 0 : sections.size();
        }
    }

    private static void idleUntil(long uptime) {
        long left = uptime - SystemClock.uptimeMillis();
        if (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left));
        }
    }

    /**
     * Danmu lines that come faster than they go: the sixth takes the first one's row and stays
     * there for its own show time, then goes.
     */
    @Test
    public void danmuLineStaysForItsShowTime() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        bindTvService();
        CommonView commonView = (CommonView) tvDisplayManager().getView("COMMON_LAYER");
        long start = SystemClock.uptimeMillis();
        for (int i = 1; i <= DanMuPresenter.ROWS; i++) {
            AppSettingsManager.getInstance().send(new BarrageCommand("DANMU_GIFT", "gift " + i));
        }
        for (int i = 0; i < 50 && danmuRows(commonView) < DanMuPresenter.ROWS; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(DanMuPresenter.ROWS, danmuRows(commonView));

        idleUntil(start + DanMuPresenter.SHOW_TIME / 2);
        Object firstLine;
        synchronized (commonView.layers) {
            firstLine = commonView.layers.get(DanMuPresenter.LAYER).get("danmu0");
        }
        long sixth = SystemClock.uptimeMillis();
        AppSettingsManager.getInstance().send(new BarrageCommand("DANMU_GIFT", "gift 6"));
        for (int i = 0; i < 50; i++) {
            synchronized (commonView.layers) {
                if (commonView.layers.get(DanMuPresenter.LAYER).get("danmu0") != firstLine) {
                    break;
                }
            }
            idle();
            Thread.sleep(20);
        }

        idleUntil(start + DanMuPresenter.SHOW_TIME + 1000);
        assertEquals("the sixth line is still shown", 1, danmuRows(commonView));
        idleUntil(sixth + DanMuPresenter.SHOW_TIME + 1000);
        assertEquals("and goes after its show time", 0, danmuRows(commonView));
    }

    /**
     * A gift message from the phone (an increment message): its PAG file is downloaded onto the
     * box, and the animation plays on the TV's PAG layer until its end.
     */
    @Test
    public void giftMessagePlaysAsPagOnTheTv() throws Exception {
        final byte[] pag = {'P', 'A', 'G'};
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                        new ByteArrayInputStream(pag), pag.length);
            }
        };
        server.start();
        try {
            ShadowDisplayManager.addDisplay("w1280dp-h720dp");
            bindTvService();
            ArouterClient.init(app);
            String url = "http://127.0.0.1:" + server.getListeningPort() + "/gift/rose.pag";
            java.util.Map<String, Object> reply = new java.util.HashMap<>();
            IncrementControlManager.getInstance().dispatchMessage("giftpag", "{\"source\":[\"" + url
                    + "\"],\"data\":{\"times\":1,\"pag_files\":[{\"path\":\"" + url
                    + "\",\"tag\":\"main\",\"image\":[]}]}}", reply);

            PagView pagView = (PagView) tvDisplayManager().tvDisplay.container.getChildAt(0);
            Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 100 && frame.getPixel(640, 360) != PagView.STAND_IN_COLOR; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                frame.eraseColor(0);
                pagView.draw(new Canvas(frame));
            }
            assertEquals("the gift plays on the TV", PagView.STAND_IN_COLOR, frame.getPixel(640, 360));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PagView.STAND_IN_TIME + 100));
            frame.eraseColor(0);
            pagView.draw(new Canvas(frame));
            assertEquals("and ends", 0, frame.getPixel(640, 360));
        } finally {
            server.stop();
        }
    }
}
