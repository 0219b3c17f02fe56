package com.pelmezo.biz_main;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.view.SaverScreenView;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.ktv.host.Finger;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Job 11: the home frame left untouched for 30 seconds shows the screensaver (the default picture
 * while the venue serves none; the room not yet opened, it says so instead of the next song); a
 * tap on it takes it away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSaverTest {

    @Test
    public void theUntouchedHomeShowsTheScreensaverUntilATap() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        SaverScreenView saver = activity.findViewById(R.id.iv_saver_screen_view);
        assertEquals(View.GONE, saver.getVisibility());

        // 30 seconds without a touch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the screensaver", () -> saver.getVisibility() == View.VISIBLE
                && saver.binding.layoutSaverInfo.getVisibility() == View.VISIBLE);
        assertEquals("未开台", saver.binding.tvSongTitle.getText().toString());
        // the default picture (dark blue) as the cover
        BitmapDrawable cover = (BitmapDrawable) saver.binding.ivCover.getDrawable();
        assertNotNull("the default picture", cover);
        assertEquals(0xFF1A237E, cover.getBitmap().getPixel(2, 2));

        Finger.press(saver);
        assertEquals(View.GONE, saver.getVisibility());
    }
}
