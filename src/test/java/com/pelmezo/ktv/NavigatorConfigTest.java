package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.syrilor.ktv.feature.navigator.Destination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * NavigatorConfig finds the destination configs by reading the app's dex (ShadowDexFile on this
 * host) and parses their JSON into the destinations the router and the graph builder use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class NavigatorConfigTest {

    @Test
    public void loadsTheDestinationsOfEveryConfigClass() {
        NavigatorConfig.destinations.clear();
        NavigatorConfig.initRouters();

        Destination home = NavigatorConfig.getDestinations().get("/biz_home/home/HomeFragment");
        assertNotNull(home);
        assertTrue(home.getAsStarter());
        assertTrue(home.getIsFragment());
        assertTrue(NavigatorConfig.isMainTabClass("com.pelmezo.biz_home.HomeFragment"));
        assertFalse(NavigatorConfig.isMainTabClass("com.pelmezo.biz_home.SpaceFragment"));

        // A path and the class behind it under another name, from another module's config.
        assertEquals("com.pelmezo.biz_home.SingerDetailFragment", NavigatorRouter.getClassName("/biz_home/home/SingerFragment"));
        assertEquals("com.pelmezo.biz_party.fragment.PartyThemeFragment", NavigatorRouter.getClassName("/biz_party/PartyThemeFragment"));
        assertTrue(NavigatorRouter.getDestinationId("/biz_search/search/SearchFragment") != 0);
        assertEquals(0, NavigatorRouter.getDestinationId("/biz_home/home/NoSuchFragment"));

        // Every id is a distinct destination in one graph.
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Destination d : NavigatorConfig.getDestinations().values()) {
            assertTrue(d.getPath() + " has no id", d.getId() != 0);
            ids.add(d.getId());
        }
        assertEquals(NavigatorConfig.getDestinations().size(), ids.size());
    }
}
