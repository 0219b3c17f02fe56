package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 1, from the program's start (the launcher's steps, then the home frame CommonActivity) on the
 * box's landscape screen: the home page lists its cards; a tap on the rank card opens the rank page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class, qualifiers = "land")
public class HomePageTest {
    /** Runs the main looper until the condition holds, for at most 30 seconds. */
    private static void await(HomeScreen.Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment page : manager.getFragments()) {
            if (type.isInstance(page) && !page.isHidden()) {
                return (T) page;
            }
            T inner = page(page.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theHomePageListsItsCardsAndACardOpensItsPage() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        try {
            CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
            FragmentManager manager = frame.getSupportFragmentManager();
            await(() -> page(manager, HomeFragment.class) != null
                    && !page(manager, HomeFragment.class).mHomeCardView.listAdapter.getData().isEmpty());
            HomeCardView cards = page(manager, HomeFragment.class).mHomeCardView;
            List<Integer> types = new ArrayList<>();
            for (HomeCardBean card : cards.listAdapter.getData()) {
                types.add(card.getType());
            }
            // song, singer, rank, song list, party, two albums, apps (the collection card is not
            // offered on this screen)
            assertEquals(List.of(1, 2, 3, 4, 5, 8, 8, 9), types);

            HomeScreen.row(cards.binding.cardContentList, types.indexOf(3)).itemView.performClick();
            await(() -> page(manager, RankTypeFragment.class) != null);
            assertTrue(page(manager, RankTypeFragment.class).isVisible());
        } finally {
            DeviceHost.shutdown();
        }
    }
}
