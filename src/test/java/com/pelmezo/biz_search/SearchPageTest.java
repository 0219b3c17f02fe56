package com.pelmezo.biz_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_play.RouterPlayServiceImpl;
import com.pelmezo.biz_search.adapter.SearchResultAdapter;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.InputResultDispatcher;
import com.pelmezo.ktv.OnInputResultListener;
import com.pelmezo.ktv.OrderSongObserver;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;

/**
 * Job 9, the global search page: a keyword typed on its keyboard goes to the cloud's song search;
 * songs, singers and albums come back as sections of one list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SearchPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;
    private CloudServer cloud;
    private CommonActivity host;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen(folder.getRoot());
        cloud = home.cloud;
        host = home.host;
        for (int i = 1; i <= 12; i++) {
            cloud.records("songs").put(String.format("%02d", i),
                    "{\"songId\":" + (100 + i) + ",\"title\":\"Love song " + i + "\",\"artistName\":\"Ann\"}");
        }
        cloud.records("singers").put("1", "{\"memberId\":7,\"name\":\"Lovebirds\"}");
        cloud.records("albums").put("1", "{\"moduleid\":3,\"modulename\":\"Love hits\"}");
    }

    @After
    public void tearDown() {
        home.stop();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        return HomeScreen.row(list, position);
    }

    @Test
    public void aKeywordBringsSongSingerAndAlbumSections() throws Exception {
        // the top bar's search
        Finger.press(host.mainFragment.topFragment.mBinding.topLayout);
        home.await(() -> home.page() instanceof SearchFragment);
        SearchFragment page = (SearchFragment) home.page();
        HomeScreen.type(page.mBinding.miniSoftKeyboard.keyboard, "love");
        // the page searches as each key is typed: the last search is the whole word
        home.await(() -> page.resultAdapter != null && page.resultAdapter.getItemCount() == 12
                && cloud.calls("/media/newsearchinfo").stream().anyMatch(c -> c.body.contains("\"keyword\":\"love\""))
                && page.mBinding.resultRecyclerView.getVisibility() == View.VISIBLE);
        List<CloudServer.Call> searches = cloud.calls("/media/newsearchinfo");
        assertTrue(searches.get(searches.size() - 1).body.contains("\"keyword\":\"love\""));
        RecyclerView list = page.mBinding.resultRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // the first page of songs (ten, the last one with "more"), the singer row, the album
        SearchResultAdapter results = page.resultAdapter;
        assertEquals(12, results.getItemCount());
        assertEquals("Love song 1", ((Song) results.items.get(0).getItem()).getTitle());
        assertTrue(results.items.get(9).getStateB() && results.items.get(9).getStateC());
        assertEquals(2, results.items.get(10).getType());
        assertEquals("Love hits", ((Album) results.items.get(11).getItem()).getModulenNme());

        // a song row orders the song
        Finger.press(row(list, 0).itemView);
        home.await(() -> results.items.get(0).getStateD());
        assertTrue(results.items.get(0).getStateD());
        assertEquals(101, ServiceLocator.getPlayService().getPlayingSongs().get(0).getSongId());

        // "more" on the last song brings the second page in below it
        Finger.press(row(list, 9).itemView.findViewById(R.id.search_has_more));
        home.await(() -> results.getItemCount() == 14);
        assertEquals(14, results.getItemCount());
        assertEquals("Love song 12", ((Song) results.items.get(11).getItem()).getTitle());
        assertFalse(results.items.get(9).getStateB());
        assertEquals(2, results.items.get(12).getType());
    }

    @Test
    public void aBirthdaySongOffersThePartyAndNoMatchShowsTheNoMatchRow() throws Exception {
        cloud.records("songs").put("20", "{\"songId\":120,\"title\":\"祝你生日快乐\",\"artistName\":\"Bo\"}");
        // the top bar's search
        Finger.press(host.mainFragment.topFragment.mBinding.topLayout);
        home.await(() -> home.page() instanceof SearchFragment);
        SearchFragment page = (SearchFragment) home.page();
        page.mBinding.miniSoftKeyboard.keyboard.listener.show("生日");
        home.await(() -> row(page.mBinding.resultRecyclerView, 0) != null
                && page.smartRecyclerAdapter.headerView == page.partyHeader);
        assertEquals(page.partyHeader, page.smartRecyclerAdapter.headerView);
        assertEquals(1, page.partyHeader.findViewById(R.id.party_open).getTag());

        HomeScreen.type(page.mBinding.miniSoftKeyboard.keyboard, "x");
        home.await(() -> page.mBinding.notMarchLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.mBinding.notMarchLayout.getVisibility());
        assertEquals(View.GONE, page.mBinding.resultRecyclerView.getVisibility());
    }

    @Test
    public void theInputPageReturnsItsTextWithTheParty() throws Exception {
        List<String> results = new ArrayList<>();
        OnInputResultListener listener = (party, text) -> results.add(party + ":" + text);
        InputResultDispatcher.getInstance().addListener(listener);
        Bundle args = new Bundle();
        args.putString("hint_string_key", "Name");
        args.putSerializable("normal_input_party_model_key", BirthdayPropose.BIRTHDAY);
        host.navigatorRouter.navigate("/biz_search/search/NormalInputFragment", args);
        home.await(() -> home.page() instanceof NormalInputFragment);
        NormalInputFragment page = (NormalInputFragment) home.page();
        assertEquals("Name", page.mBinding.searchEditText.getHint().toString());

        // typed on the page's keyboard, then its confirm key
        HomeScreen.type(page.mBinding.softKeyboard.keyboardView, "ann");
        Finger.press(HomeScreen.key(page.mBinding.softKeyboard.keyboardView, page.getString(R.string.keyboard_confirm)));
        home.await(() -> !results.isEmpty());
        assertEquals(List.of("BIRTHDAY:ann"), results);
        InputResultDispatcher.getInstance().removeListener(listener);
    }

    @Test
    public void moreSongsLeaveTheAlbumRowsBelowShowingTheirOwnAlbums() throws Exception {
        cloud.records("albums").put("2", "{\"moduleid\":4,\"modulename\":\"Love hits 2\"}");
        cloud.records("albums").put("3", "{\"moduleid\":5,\"modulename\":\"Love hits 3\"}");
        Finger.press(host.mainFragment.topFragment.mBinding.topLayout);
        home.await(() -> home.page() instanceof SearchFragment);
        SearchFragment page = (SearchFragment) home.page();
        HomeScreen.type(page.mBinding.miniSoftKeyboard.keyboard, "love");
        home.await(() -> page.resultAdapter != null && page.resultAdapter.getItemCount() == 14
                && page.mBinding.resultRecyclerView.getVisibility() == View.VISIBLE);
        RecyclerView list = page.mBinding.resultRecyclerView;
        // the albums seen at the list's end, then "more" on the last song brings in two songs
        row(list, 13);
        Finger.press(row(list, 9).itemView.findViewById(R.id.search_has_more));
        home.await(() -> page.resultAdapter.getItemCount() == 16);
        for (int i = 13; i < 16; i++) {
            TextView title = row(list, i).itemView.findViewById(R.id.textview);
            assertEquals(((Album) page.resultAdapter.items.get(i).getItem()).getModulenNme(), title.getText().toString());
        }
    }

    @Test
    public void aSearchPageLeftAndOpenedAgainIsTheOnlyOneThePlayServiceTells() throws Exception {
        List<OrderSongObserver> told = ((RouterPlayServiceImpl) ServiceLocator.getPlayService()).observers;
        Finger.press(host.mainFragment.topFragment.mBinding.topLayout);
        home.await(() -> home.page() instanceof SearchFragment);
        SearchFragment first = (SearchFragment) home.page();
        assertTrue(told.contains(first));
        // its back button (a tap within 300 ms of the last is dropped), then the top bar's search again
        home.idle(400);
        Finger.press(first.mBinding.tvBack);
        home.await(() -> !(home.page() instanceof SearchFragment));
        home.idle(400);
        Finger.press(host.mainFragment.topFragment.mBinding.topLayout);
        home.await(() -> home.page() instanceof SearchFragment && home.page() != first);
        SearchFragment second = (SearchFragment) home.page();
        assertTrue(told.contains(second));
        assertFalse(told.contains(first));
    }
}
