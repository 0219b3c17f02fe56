package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.viewmodel.HomeViewModel;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.HomeCardCenter;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.OkHttpFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.CloudServer;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * Job 1, the home page's cards as HomeViewModel and HomeCardCenter load them: the cached cards,
 * else the built-in ones; the server's cards replace them and are kept for the next start. No
 * U-disk is mounted here, so the U-disk card is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class HomeCardsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        OkHttpFactory.getInstance().retrofit = null;
        OkHttpFactory.getInstance().init(cloud.baseUrl() + "/", null, null, null);
        // as BaseApplication opens it
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
        KvStore.getInstance().put("HOME_CARD_DATA_KEY", "");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private static List<Integer> types(List<HomeCardBean> cards) {
        List<Integer> types = new ArrayList<>();
        for (HomeCardBean card : cards) {
            types.add(card.getType());
        }
        return types;
    }

    private List<HomeCardBean> shownCards() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        model.loadHomeCards(0);
        shadowOf(Looper.getMainLooper()).idle();
        return model.homeCards.getValue();
    }

    @Test
    public void theBuiltInCardsShowInTheirOrderWithoutTheUDiskCard() {
        List<HomeCardBean> cards = shownCards();
        assertNotNull(cards);
        // song, singer, rank, song list, party, two albums, collection, apps; no U-disk (7)
        assertEquals(List.of(1, 2, 3, 4, 5, 8, 8, 6, 9), types(cards));
        assertEquals("歌名", cards.get(0).getModuleName());
    }

    @Test
    public void theServersCardsAreShownAndKeptForTheNextStart() throws Exception {
        cloud.records("homecards").put("0", "[{\"type\":3,\"moduleId\":-1,\"moduleName\":\"排行\",\"order\":2},"
                + "{\"type\":1,\"moduleId\":-1,\"moduleName\":\"歌名\",\"order\":1},"
                + "{\"type\":7,\"moduleId\":-1,\"moduleName\":\"u盘点歌\",\"order\":0}]");
        final List<HomeCardBean> fetched = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        HomeCardCenter.getInstance().loadRemoteCards(0, new Callback<List<HomeCardBean>>() {
            @Override
            public void onSuccess(List<HomeCardBean> data) {
                fetched.addAll(data);
                done.countDown();
            }

            @Override
            public void onError(String errorCode) {
                done.countDown();
            }
        });
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // sorted by order, the U-disk card dropped, the app card appended last
        assertEquals(List.of(1, 3, 9), types(fetched));
        assertEquals("/thunderbs/leike/home", cloud.calls().get(0).path);

        // The next start reads the server's cards from the cache instead of the built-in ones.
        assertEquals(List.of(1, 3), types(shownCards()));
    }
}
