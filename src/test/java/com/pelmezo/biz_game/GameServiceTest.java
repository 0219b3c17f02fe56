package com.pelmezo.biz_game;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.pelmezo.biz_game.floating.FloatingBallService;
import com.pelmezo.ktv.CommonService;
import com.pelmezo.ktv.FloatingBallHelper;
import com.pelmezo.ktv.IThirdAppService;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.OtherAppInfo;
import com.pelmezo.ktv.ServiceLocator;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.router.arouter.IGameService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 7: third-party apps and games from the start: the venue's list, a launch that hands the
 * screen to the app with the floating ball over it, and the ball service as a bound app uses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class GameServiceTest {
    private static final String GAME = "com.example.game";

    private static void installGame(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(GAME, GAME + ".MainActivity");
        ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        activity.exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void listsLaunchesAndHoldsTheBallWhileTheAppRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.installSystemService(app);
        ServiceHost.serve(app, new Intent().setClassName(app, FloatingBallService.class.getName()));
        installGame(app);
        KvStore.getInstance().putString("other_app_info",
                "{\"code\":0,\"data\":[{\"pkg\":\"" + GAME + "\",\"name\":\"Game\",\"valid\":1,\"jsonRemark\":\"{}\"},"
                        + "{\"pkg\":\"com.example.absent\",\"name\":\"Absent\",\"valid\":1,\"jsonRemark\":\"{}\"}]}");

        IGameService gameService = ServiceLocator.getGameService();
        List<OtherAppInfo> games = gameService.getGameList();
        assertEquals(2, games.size());
        assertEquals(GAME, games.get(0).getPkg());
        assertTrue(games.get(0).isInstalled());
        assertFalse(games.get(1).isInstalled());

        ActivityController<ComponentActivity> ktv = Robolectric.buildActivity(ComponentActivity.class).setup();
        assertTrue(gameService.launchGame(ktv.get(), games.get(0), false));
        Intent started = shadowOf(ktv.get()).getNextStartedActivity();
        assertEquals(GAME, started.getComponent().getPackageName());
        waitFor("the ball service held", gameService::isGameRunning);

        // The KTV screen is left for the app: the ball shows over it.
        ktv.pause().stop();
        waitFor("the ball shown", () -> FloatingBallHelper.getInstance().floatBall != null);
        assertTrue(gameService.isFloatingBallShown());

        // The KTV side stops its services (CommonActivity's stopServices): the ball goes and the
        // ball service is let go.
        gameService.clearFloatingBall();
        gameService.releaseGame();
        waitFor("the ball cleared", () -> FloatingBallHelper.getInstance().floatBall == null);
        assertFalse(gameService.isGameRunning());
    }

    @Test
    public void aBoundAppShowsTheBallAndStepsTheVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FloatingBallService service = Robolectric.setupService(FloatingBallService.class);
        CommonService common = CommonService.Stub.asInterface(service.onBind(new Intent()));
        IThirdAppService ball = common.getCommonServiceProvider();
        assertNotNull(ball);

        ball.showFloatingBall(true, GAME, "1", 40);
        waitFor("the ball shown", () -> FloatingBallHelper.getInstance().floatBall != null);

        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 5, 0);
        Finger.press(FloatingBallHelper.getInstance().floatBall);
        waitFor("the menu shown", () -> FloatingBallHelper.getInstance().menuView != null);
        Finger.press(FloatingBallHelper.getInstance().menuView.findViewById(R.id.float_voice_sub_layout));
        waitFor("the music volume stepped down", () -> audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == 4);

        ball.clearThirdAppCrl();
        waitFor("the ball cleared", () -> FloatingBallHelper.getInstance().floatBall == null);
    }

    @Test
    public void theBallServiceGoesForegroundWithAnIconOnItsChannel() {
        FloatingBallService service = Robolectric.setupService(FloatingBallService.class);
        // Android 8 and later refuse a foreground notification with no small icon or channel.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown.getSmallIcon());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void aBallDraggedSidewaysOpensNoMenu() throws Exception {
        FloatingBallService service = Robolectric.setupService(FloatingBallService.class);
        IThirdAppService ball = CommonService.Stub.asInterface(service.onBind(new Intent())).getCommonServiceProvider();
        ball.showFloatingBall(true, GAME, "1", 40);
        waitFor("the ball shown", () -> FloatingBallHelper.getInstance().floatBall != null);

        // a finger drags the ball 20 px to the right and lets go
        View view = FloatingBallHelper.getInstance().floatBall;
        shadowOf(Looper.getMainLooper()).idle();
        int x = view.getWidth() / 2;
        int y = view.getHeight() / 2;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x + 20, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + 20, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FloatingBallHelper.getInstance().menuView);

        ball.clearThirdAppCrl();
        waitFor("the ball cleared", () -> FloatingBallHelper.getInstance().floatBall == null);
    }
}
