package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.TokenInfo;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 7, the space page (the player panel's "space" button): the sound effects, one of them
 * chosen; the tone up and down; a light mode chosen. On the box's landscape screen (the portrait
 * layout has no breath-screen row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class, qualifiers = "land")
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
        home.host.findViewById(com.pelmezo.biz_main.R.id.iv_space_bg).performClick();
        home.await(() -> home.page() instanceof SpaceFragment
                && ((SpaceFragment) home.page()).mTuneAdapter.getItemCount() == 4);
        SpaceFragment page = (SpaceFragment) home.page();
        assertEquals(4, page.mTuneAdapter.getItemCount());

        // the third effect: the player takes it, and the page marks it as the one chosen
        HomeScreen.row(page.mBinding.rvEffect, 2).itemView.performClick();
        home.await(() -> HomeScreen.row(page.mBinding.rvEffect, 2).itemView.findViewById(R.id.mv_bg_choose)
                .getVisibility() == View.VISIBLE);
        assertTrue(page.mTuneAdapter.getData().get(2).isSelected());
        assertFalse(page.mTuneAdapter.getData().get(0).isSelected());
        assertEquals(View.VISIBLE, HomeScreen.row(page.mBinding.rvEffect, 2).itemView.findViewById(R.id.mv_bg_choose).getVisibility());
        assertEquals(View.GONE, HomeScreen.row(page.mBinding.rvEffect, 0).itemView.findViewById(R.id.mv_bg_choose).getVisibility());

        // tone up once, down twice
        int tone = PlayerClientManager.getInstance().getTone();
        page.mBinding.btnTuneAdd.performClick();
        home.await(() -> PlayerClientManager.getInstance().getTone() == tone + 1);
        assertEquals(tone + 1, PlayerClientManager.getInstance().getTone());
        page.mBinding.btnTuneMinus.performClick();
        page.mBinding.btnTuneMinus.performClick();
        home.await(() -> PlayerClientManager.getInstance().getTone() == tone - 1);
        assertEquals(tone - 1, PlayerClientManager.getInstance().getTone());

        // the light tab: a light mode chosen becomes the box's light
        page.mBinding.rgSpace.check(R.id.rb_light);
        home.await(() -> page.mBinding.rvEffect.getAdapter() == page.mLightAdapter);
        TokenInfo light = page.mLightAdapter.getData().get(2);
        HomeScreen.row(page.mBinding.rvEffect, 2).itemView.performClick();
        home.await(() -> LightCodeManager.getInstance().getCurrentCode() == light.getCode());
        assertEquals(light.getCode(), LightCodeManager.getInstance().getCurrentCode());
    }
}
