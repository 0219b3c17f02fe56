package com.pelmezo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.IRemotePlayer;
import com.pelmezo.ktv.PlayerCallback3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The player service plays a song on its engine: prepared (1), running (9) when the picture
 * starts, paused and resumed, and completed (2) at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerRemoteServiceTest {

    @Test
    public void playsASongToTheEnd() throws Exception {
        String song = "/sdcard/ktv/song/1001.mp4";
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(5000, 100);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), media);

        PlayerRemoteService service = Robolectric.setupService(PlayerRemoteService.class);
        IMediaPlayerService binder = IMediaPlayerService.Stub.asInterface(
                service.onBind(new Intent(IMediaPlayerService.class.getName())));
        final List<Integer> events = new ArrayList<>();
        IRemotePlayer player = binder.createPlayer(0, new PlayerCallback3.Stub() {
            @Override
            public void onNotify(int what, int extra, int level) {
                events.add(what);
            }
        });

        player.setDataSource(0, song, null);
        player.prepareAsync(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of(1), events);

        player.start(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(player.isVideoRunning(0));
        assertEquals(List.of(1, 9), events);

        assertTrue(player.pause(0));
        assertTrue(player.isPaused(0));
        player.resume(0);
        assertFalse(player.isPaused(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of(1, 9, 2), events);
    }
}
