package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelmezo.ktv.CenterControl;
import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.ktv.LightShowMode;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.SerialPortManager;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 7, the space page (the player panel's "space" button): the sound effects, one of them
 * chosen; the tone up and down; the light tab tapped and a light mode chosen. On the box's
 * landscape screen (the portrait layout has no breath-screen row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SpacePageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen(folder.getRoot());
    }

    @After
    public void tearDown() {
        home.stop();
    }

    @Test
    public void anEffectIsChosenAndTheToneSteps() throws Exception {
        // the player bar's space button
        Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_space_bg));
        home.await(() -> home.page() instanceof SpaceFragment
                && ((SpaceFragment) home.page()).mTuneAdapter.getItemCount() == 4);
        SpaceFragment page = (SpaceFragment) home.page();
        assertEquals(4, page.mTuneAdapter.getItemCount());

        // the third effect: the player takes it, and the page marks it as the one chosen
        Finger.press(HomeScreen.row(page.mBinding.rvEffect, 2).itemView);
        home.await(() -> HomeScreen.row(page.mBinding.rvEffect, 2).itemView.findViewById(R.id.mv_bg_choose)
                .getVisibility() == View.VISIBLE);
        assertTrue(page.mTuneAdapter.getData().get(2).isSelected());
        assertFalse(page.mTuneAdapter.getData().get(0).isSelected());
        assertEquals(View.VISIBLE, HomeScreen.row(page.mBinding.rvEffect, 2).itemView.findViewById(R.id.mv_bg_choose).getVisibility());
        assertEquals(View.GONE, HomeScreen.row(page.mBinding.rvEffect, 0).itemView.findViewById(R.id.mv_bg_choose).getVisibility());

        // tone up once, down twice
        int tone = PlayerClientManager.getInstance().getTone();
        Finger.press(page.mBinding.btnTuneAdd);
        home.await(() -> PlayerClientManager.getInstance().getTone() == tone + 1);
        assertEquals(tone + 1, PlayerClientManager.getInstance().getTone());
        Finger.press(page.mBinding.btnTuneMinus);
        Finger.press(page.mBinding.btnTuneMinus);
        home.await(() -> PlayerClientManager.getInstance().getTone() == tone - 1);
        assertEquals(tone - 1, PlayerClientManager.getInstance().getTone());

        // the light tab tapped: its list shows the light modes; the third (lyric) chosen becomes
        // the box's light, and its command byte goes to the center control's port
        List<byte[]> written = new CopyOnWriteArrayList<>();
        CenterControl.getShared().mCenterControlDspDevice = new SerialPortManager() {
            @Override
            public void sendData2(byte[] data) {
                written.add(data);
            }
        };
        assertTrue(page.mBinding.rbLight.isShown());
        Finger.press(page.mBinding.rbLight);
        home.await(() -> page.mBinding.rvEffect.getAdapter() == page.mLightAdapter);
        assertTrue(page.mBinding.rbLight.isChecked());
        assertEquals(page.mLightAdapter, page.mBinding.rvEffect.getAdapter());
        View lyric = HomeScreen.row(page.mBinding.rvEffect, 2).itemView;
        assertEquals(LightShowMode.LYRIC.getDisplayName(), ((TextView) lyric.findViewById(R.id.tv_tune_name)).getText().toString());
        Finger.press(lyric);
        home.await(() -> LightCodeManager.getInstance().getCurrentCode() == LightShowMode.LYRIC.getId() && sent(written, 0x21));
        assertEquals(LightShowMode.LYRIC.getId(), LightCodeManager.getInstance().getCurrentCode());
        assertTrue(sent(written, 0x21));

        // the page's title (tv_back) goes back to the page before
        home.idle(400);
        Finger.press(page.mBinding.tvBack);
        home.await(() -> !(home.page() instanceof SpaceFragment));
        assertFalse(home.page() instanceof SpaceFragment);
    }

    private static boolean sent(List<byte[]> written, int command) {
        for (byte[] data : written) {
            if (Arrays.equals(new byte[]{(byte) command}, data)) {
                return true;
            }
        }
        return false;
    }
}
