package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.biz_home.databinding.HomeFragmentSettingBindingImpl;
import com.pelmezo.ktv.ArtistActionListener;
import com.pelmezo.ktv.ScreenCallback;
import com.pelmezo.ktv.SongActionListener;
import com.pelmezo.ktv.ViewCallback;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.setting.databinding.ItemBlackSingerBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemBlackSongBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemCarouseSongBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingKeyboardPopupLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * The settings layouts inflated and bound by their binding classes, as DataBindingUtil builds
 * them: the row buttons of the blacklists and carousel lists and the number keyboard reach the
 * listeners the pages give them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingBindingsTest {

    /** The layout inflated as the screen's content, where a finger can press it. */
    private static View inflate(int layout) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(screen).inflate(layout, null);
        screen.setContentView(view);
        return view;
    }

    /** Records the calls a song row makes. */
    private static class SongCalls implements SongActionListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdd(Song song) {
            calls.add("add " + song.getTitle());
        }

        @Override
        public void onRemove(Song song, int position) {
            calls.add("remove " + song.getTitle() + " " + position);
        }

        @Override
        public void onSelect(Song song) {
            calls.add("select " + song.getTitle());
        }
    }

    private static Song song(String title) {
        Song song = new Song();
        song.setTitle(title);
        return song;
    }

    @Test
    public void blacklistSongRowRemovesAddsAndSelectsItsSong() {
        ItemBlackSongBindingImpl row = new ItemBlackSongBindingImpl(null, inflate(R.layout.item_black_song));
        SongCalls calls = new SongCalls();
        row.setSong(song("Moon"));
        row.setListener(calls);
        row.setIndex(3);
        row.executePendingBindings();

        assertEquals("Moon", row.titleView.getText().toString());
        // List mode shows the secondary button, search mode the primary one.
        Finger.press(row.secondaryButton);
        Finger.press(row.primaryButton);
        Finger.press(row.selectButton);
        assertEquals("[remove Moon 3, add Moon, select Moon]", calls.calls.toString());
    }

    @Test
    public void carouselSongRowAddsFromSearchAndRemovesFromList() {
        ItemCarouseSongBindingImpl row = new ItemCarouseSongBindingImpl(null, inflate(R.layout.item_carouse_song));
        SongCalls calls = new SongCalls();
        row.setSong(song("Rain"));
        row.setListener(calls);
        row.setIndex(1);
        row.executePendingBindings();

        Finger.press(row.primaryButton);
        Finger.press(row.secondaryButton);
        assertEquals("[add Rain, remove Rain 1]", calls.calls.toString());
    }

    @Test
    public void blacklistSingerRowAddsAndRemovesItsSinger() {
        ItemBlackSingerBindingImpl row = new ItemBlackSingerBindingImpl(null, inflate(R.layout.item_black_singer));
        final List<String> calls = new ArrayList<>();
        Artist artist = new Artist();
        artist.setName("Lin");
        row.setArtist(artist);
        row.setPosition(2);
        row.setListener(new ArtistActionListener() {
            @Override
            public void onAdd(Artist a) {
                calls.add("add " + a.getName());
            }

            @Override
            public void onRemove(Artist a, int position) {
                calls.add("remove " + a.getName() + " " + position);
            }
        });
        row.executePendingBindings();

        assertEquals("Lin", row.tvAction.getText().toString());
        Finger.press(row.tvSingerName);
        Finger.press(row.tvSingerInfo);
        assertEquals("[add Lin, remove Lin 2]", calls.toString());
    }

    /** The four texts of the home settings layout, each pressed once, reach its screen callback. */
    @Test
    public void homeSettingTextsCallTheScreenCallback() {
        HomeFragmentSettingBindingImpl settings = new HomeFragmentSettingBindingImpl(null, inflate(R.layout.home_fragment_setting));
        final List<String> calls = new ArrayList<>();
        settings.setViewModel(new ScreenCallback() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onStop() {
                calls.add("stop");
            }

            @Override
            public void onBack() {
                calls.add("back");
            }
        });
        settings.executePendingBindings();

        TextView[] texts = {settings.textFirst, settings.textFourth, settings.textFifth, settings.textEighth};
        for (TextView text : texts) {
            text.setText("Go");
        }
        for (TextView text : texts) {
            Finger.press(text);
        }
        assertEquals("[start, back, stop, back]", calls.toString());
    }

    @Test
    public void numberKeyboardHandsEachKeyToThePopupHandler() {
        SettingKeyboardPopupLayoutBindingImpl keyboard = new SettingKeyboardPopupLayoutBindingImpl(null, inflate(R.layout.setting_keyboard_popup_layout));
        final List<Object> calls = new ArrayList<>();
        keyboard.setPopupHandler(new ViewCallback() {
            @Override
            public void onShow(View view) {
                calls.add("close");
            }

            @Override
            public void onHide(View view) {
                calls.add("confirm");
            }

            @Override
            public void onClick(View view) {
                calls.add(view);
            }
        });
        keyboard.executePendingBindings();

        Finger.press(keyboard.key5);
        Finger.press(keyboard.keyDelete);
        Finger.press(keyboard.confirmButton);
        Finger.press(keyboard.closeButton);
        assertSame(keyboard.key5, calls.get(0));
        assertEquals(R.id.keyboard_key_delete, ((View) calls.get(1)).getId());
        assertEquals("[confirm, close]", calls.subList(2, 4).toString());
    }
}
