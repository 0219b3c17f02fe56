package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.biz_main.frg.viewmodel.PlayerControllerViewModel;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.AudioTrackSelector;
import com.pelmezo.ktv.IdleManager;
import com.pelmezo.ktv.PlayProcess;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.VodPlayerStateManager;
import com.pelmezo.player.video.TrackType;
import com.syrilor.ktv.host.Finger;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.TvScreen;
import com.syrilor.ktv.router.arouter.IPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1 from the home frame: the control bar's buttons on the playing queue, and its pause on
 * the TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class ControlBarTest {

    /**
     * The home frame's control bar: next cuts to the following song, replay plays the current
     * song again, and the original/accompany button switches the track; the volumes stay.
     */
    @Test
    public void theControlBarCutsReplaysAndSwitchesTheTrack() throws Exception {
        IPlayService playService = PlayQueueTest.queueThree(3_600_000);
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        waitFor("song 1 still playing", () -> PlayQueueTest.current(playService) == 1 && PlayQueueTest.playing());
        AudioManager2 audio = AudioManager2.getInstance();
        int music = audio.getMusicVolume();
        int mic = audio.getCurrentVolume();

        press(frame, R.id.iv_next_bg);
        waitFor("song 2 playing", () -> PlayQueueTest.current(playService) == 2 && PlayQueueTest.playing());

        PlayProcess cut = PlayService.getInstance().playProcess;
        press(frame, R.id.iv_replay_bg);
        waitFor("song 2 played again", () -> PlayService.getInstance().playProcess != cut && PlayQueueTest.current(playService) == 2 && PlayQueueTest.playing());

        TrackType track = AudioTrackSelector.getInstance().getTrackType();
        press(frame, R.id.iv_ori_bg);
        waitFor("the other track", () -> AudioTrackSelector.getInstance().getTrackType() != track);
        assertEquals(2, PlayQueueTest.current(playService));
        assertEquals(music, audio.getMusicVolume());
        assertEquals(mic, audio.getCurrentVolume());
    }

    /** From the start: the bar's pause shows the OSD folder's pause picture on the TV. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePauseIsShownOnTheTv() throws Exception {
        IPlayService playService = PlayQueueTest.queueThree(3_600_000);
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        waitFor("song 1 still playing", () -> PlayQueueTest.current(playService) == 1 && PlayQueueTest.playing());

        press(frame, R.id.iv_play_bg);
        int pause = TvScreen.promptColour("pause");
        waitFor("the pause prompt on the TV", () -> TvScreen.frame().getPixel(500, 120) == pause);
        assertTrue(playService.isPaused());
    }

    /**
     * The home frame closes: its control bar no longer listens to the player and the volumes.
     */
    @Test
    public void aClosedFrameLeavesNoControlBarListening() throws Exception {
        IPlayService playService = PlayQueueTest.queueThree(3_600_000);
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
        waitFor("song 1 still playing", () -> PlayQueueTest.current(playService) == 1 && PlayQueueTest.playing());
        VodPlayerStateManager audio = (VodPlayerStateManager) AudioManager2.getInstance();
        assertTrue(audio.volumeListeners.stream().anyMatch(l -> l instanceof PlayerControllerViewModel));

        frame.pause().stop().destroy();
        assertFalse(audio.playerListeners.stream().anyMatch(l -> l instanceof PlayerControllerViewModel));
        assertFalse(audio.volumeListeners.stream().anyMatch(l -> l instanceof PlayerControllerViewModel));
    }

    /**
     * On the large (portrait) screen the bar also listens to the play service; closing the frame
     * takes it off the play service too.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-port-mdpi")
    public void aClosedLargeScreenFrameLeavesNoControlBarWithThePlayer() throws Exception {
        PlayQueueTest.queueThree(3_600_000);
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
        PlayerControllerFragment bar = frame.get().playerControllerFragment;
        assertTrue(IdleManager.getInstance().listeners.contains(bar));

        frame.pause().stop().destroy();
        assertFalse(IdleManager.getInstance().listeners.contains(bar));
    }

    /** The bar takes one press in 300 ms (of real time). */
    private static void press(CommonActivity frame, int button) throws InterruptedException {
        Thread.sleep(350);
        Finger.press(frame.findViewById(button));
    }

}
