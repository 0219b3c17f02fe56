package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.syrilor.ktv.feature.navigator.Destination;
import com.syrilor.ktv.feature.navigator.NavParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * A navigation host joined as BaseHomeActivity.initView joins it: NavigatorRouter.init and
 * NavGraphBuilder.buildNavGraph with one NavGraphConfig, pages shown by ThunderFragmentNavigator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class NavigatorRouterTest {

    public static class PageA extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    public static class PageB extends PageA {
    }

    public static class PageC extends PageA {
    }

    public static class PageD extends PageA {
    }

    private NavigatorRouter router;
    private NavGraphConfig navGraphConfig;

    private static void destination(int id, String path, Class<?> page, boolean starter) {
        Destination d = new Destination();
        d.setId(id);
        d.setPath(path);
        d.setClassName(page.getName());
        d.setIsFragment(true);
        d.setIsTab(starter);
        d.setAsStarter(starter);
        NavigatorConfig.destinations.put(path, d);
    }

    @Before
    public void setUp() {
        NavigatorConfig.destinations.clear();
        destination(101, "/test/a", PageA.class, true);
        destination(102, "/test/b", PageB.class, false);
        destination(103, "/test/c", PageC.class, false);
        destination(104, "/test/d", PageD.class, false);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(View.generateViewId());
        activity.setContentView(root);
        NavHostFragment navFragment = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(root.getId(), navFragment).commitNow();

        NavController navController = navFragment.getNavController();
        navGraphConfig = new NavGraphConfig();
        router = new NavigatorRouter();
        router.init(navController, navFragment.getChildFragmentManager(), navGraphConfig);
        NavGraphBuilder.buildNavGraph(activity, navFragment.getChildFragmentManager(), navController, navFragment.getId(), navGraphConfig);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Class<?> current() {
        return router.getPrimaryFragment().getClass();
    }

    @Test
    public void startsAtTheStarterAndGoesBackPageByPage() {
        assertEquals(PageA.class, current());
        assertTrue(router.isCurrentPage("/test/a"));

        router.navigateTo("/test/b");
        router.navigateTo("/test/c");
        router.navigateTo("/test/d");
        assertEquals(PageD.class, current());

        router.navigateBack();
        assertEquals(PageC.class, current());
        router.navigateBack();
        assertEquals(PageB.class, current());
        router.navigateBack();
        assertEquals(PageA.class, current());
        assertFalse(router.isCurrentPage("/test/b"));
    }

    @Test
    public void aReusedPageIsShownAgainAndAPlainPageIsNotOpenedTwice() {
        router.navigateTo("/test/b");
        Fragment b = router.getPrimaryFragment();
        router.navigateTo("/test/b");
        assertEquals(b, router.getPrimaryFragment());

        Bundle reuse = new Bundle();
        reuse.putParcelable("nav_params_key", new NavParams.Builder().setReusePage(true).build());
        router.navigate("/test/a", reuse);
        assertEquals(PageA.class, current());
        // Page A was hidden, not removed: the same instance comes back.
        assertEquals(1, router.fragmentManager.getFragments().stream().filter(f -> f instanceof PageA && !(f instanceof PageB) && !(f instanceof PageC)).count());
    }

    @Test
    public void goHomeClearsTheOtherPages() {
        NavigatorConfig.destinations.get("/test/a").setPath("/biz_home/home/HomeFragment");
        NavigatorConfig.destinations.put("/biz_home/home/HomeFragment", NavigatorConfig.destinations.remove("/test/a"));
        router.navigateTo("/test/b");
        router.navigateTo("/test/c");

        router.goHome();

        assertEquals(PageA.class, current());
        assertEquals(1, router.fragmentManager.getFragments().size());
        assertEquals(0, navGraphConfig.size());
    }
}
