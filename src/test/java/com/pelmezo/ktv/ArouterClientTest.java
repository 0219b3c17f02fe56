package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.pelmezo.thirdscreen.router.ThirdScreenRouterImpl;
import com.syrilor.ktv.setting.SettingFragment;
import com.syrilor.ktv.router.arouter.IMusicAssociationService;
import com.syrilor.ktv.router.arouter.IThirdScreenRouterService;
import com.syrilor.musicassociation.service.MusicAssociationServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * ARouter started as the app starts it (ArouterClient.init): its route scan reads the app's dex
 * (ShadowDexFile) and loads the route tables in com.alibaba.android.arouter.routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class ArouterClientTest {

    @Before
    public void setUp() {
        ArouterClient.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void providersResolveByInterfaceAndByPath() {
        Object byInterface = ArouterClient.getInstance().navigation(IThirdScreenRouterService.class);
        assertTrue(byInterface instanceof ThirdScreenRouterImpl);
        // One instance per provider, whichever way it is looked up.
        assertSame(byInterface, ArouterClient.getInstance().build("/biz_thirdScreen/service").navigation());

        Object byPath = ArouterClient.getInstance().build("/association_service/association").navigation();
        assertTrue(byPath instanceof MusicAssociationServiceImpl);
        assertSame(byPath, ArouterClient.getInstance().navigation(IMusicAssociationService.class));

        assertNull(ArouterClient.getInstance().build("/no_such_group/service").navigation());
    }

    @Test
    public void aFragmentRouteGivesAnAndroidXFragmentWithItsArguments() {
        // The way SettingNavigator opens the settings.
        Object page = ArouterClient.getInstance().build("/setting_fragment/setting")
                .withInt("SETTING_SELECT_POSITION", 3)
                .withString("FROM", "ArouterClientTest")
                .navigation();
        assertTrue(page instanceof SettingFragment);
        Fragment fragment = (Fragment) page;
        assertEquals(3, fragment.getArguments().getInt("SETTING_SELECT_POSITION"));
        assertEquals("ArouterClientTest", fragment.getArguments().getString("FROM"));
    }
}
