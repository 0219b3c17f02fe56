package com.pelmezo.ktv;

import static com.syrilor.ktv.host.MainLooper.waitFor;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmezo.biz_home.HomeScreen;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.TvScreen;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.SettingFragment;
import com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBinding;
import com.syrilor.ktv.setting.general.GeneralSettingFragment;
import com.syrilor.ktv.setting.general.view.custom.MarqueeSetView;
import com.syrilor.ktv.setting.general.view.custom.PickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;
import java.util.List;

/**
 * From the program's start (the home frame, a box in business mode): the venue types
 * its two scrolling subtitles on Settings → General → Scrolling subtitles and saves them; a song
 * plays and the TV scrolls the always text, and once a scheduled window that holds now is saved,
 * the next scroll shows the scheduled text. Its own class: the start is a new process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeOnTvTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theVenuesSubtitlesScrollOnTheTv() throws Exception {
        DeviceActiveManager.getInstance().setSceneModel(SceneMode.BUSINESS.getId());
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            SettingLayoutMarqueeBinding subtitles = openSubtitles(home);
            type(subtitles.marqueeSetFirst, "Happy hour till nine");
            type(subtitles.marqueeSetSecond, "Kitchen closes at ten");
            Finger.press(subtitles.marqueeHint);
            for (int id : new int[]{901, 902}) {
                OrderedSong song = new OrderedSong(id, "song " + id);
                song.setPath("/sdcard/ktv/song/" + id + ".mp4");
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(600_000, 50));
                SongListManager2.getInstance().appendOrderedSong(song);
            }
            waitFor("the always text on the TV", () -> TvScreen.showsText("MARQUEE", "Happy hour till nine"));

            // a window from the hour before now to the hour after it
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            turn(subtitles.startTimePicker.findViewById(R.id.hour_picker), (hour + 23) % 24);
            turn(subtitles.endTimePicker.findViewById(R.id.hour_picker), (hour + 1) % 24);
            Finger.press(subtitles.marqueeHint);
            waitFor("the scheduled text on the TV", () -> TvScreen.showsText("MARQUEE", "Kitchen closes at ten"));
        } finally {
            DeviceActiveManager.getInstance().activeConfig = null;
            home.stop();
        }
    }

    /** Player bar → menu → Settings → General → Scrolling subtitles. */
    private static SettingLayoutMarqueeBinding openSubtitles(HomeScreen home) throws Exception {
        Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_menu_bg));
        Finger.press(home.host.playerControllerFragment.menuPopup.binding.settingMenu);
        SettingFragment settings = (SettingFragment) home.host.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        List<EventHandler> menu = settings.mViewModel.settingItems.getValue();
        int general = 0;
        while (SettingCategory.GENERAL != SettingCategory.fromTitle(menu.get(general).getTitle())) {
            general++;
        }
        Finger.press(HomeScreen.row(settings.mBinding.recyclerView, general).itemView);
        GeneralSettingFragment page = (GeneralSettingFragment) settings.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GeneralSettingFragment && f.isVisible()).findFirst().get();
        Finger.press(HomeScreen.key(page.getView(), ResUtils.getString(R.string.setting_scroll_subtitles)));
        return page.mBinding.marqueeBinding;
    }

    /** The text typed into the subtitle's box on its keyboard, in place of the one it held. */
    private static void type(MarqueeSetView subtitle, String text) {
        Finger.press(subtitle.findViewById(R.id.content_edit));
        View keyboard = subtitle.popup.binding.getRoot();
        Finger.press(keyboard.findViewById(R.id.soft_keyboard_english_tv));
        for (int i = ((TextView) subtitle.findViewById(R.id.content_edit)).length(); i > 0; i--) {
            Finger.press(key(keyboard, -5, null));
        }
        for (char c : text.toCharArray()) {
            String letter = String.valueOf(c).toLowerCase();
            if (c == ' ') {
                Finger.press(key(keyboard, -9, null));
            } else if (Character.isUpperCase(c)) {
                Finger.press(key(keyboard, -1, null));
                Finger.press(key(keyboard, 0, letter));
                Finger.press(key(keyboard, -1, null));
            } else {
                Finger.press(key(keyboard, 0, letter));
            }
        }
        Finger.press(key(keyboard, -10, null));
    }

    /** The keyboard's key of this code (0: a letter, by its value). */
    private static View key(View view, int code, String value) {
        if (view.getTag() instanceof KeyAction && ((KeyAction) view.getTag()).keyCode == code
                && (value == null || value.equals(((KeyAction) view.getTag()).keyValue)) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View key = key(((ViewGroup) view).getChildAt(i), code, value);
                if (key != null) {
                    return key;
                }
            }
        }
        return null;
    }

    /** A finger drags the picker a value at a time (up for the next) to this hour, and lets go. */
    private static void turn(PickerView picker, int hour) throws InterruptedException {
        int steps = (hour - Integer.parseInt(picker.items.get(picker.selectedIndex)) + 36) % 24 - 12;
        int[] at = new int[2];
        picker.getLocationInWindow(at);
        float x = at[0] + picker.getWidth() / 2f;
        float y = at[1] + picker.getHeight() / 2f;
        View root = picker.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= Math.abs(steps); i++) {
            y -= Math.signum(steps) * 2 * picker.itemSpacing;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // let go a little past the value; the picker settles on it
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, x, y + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y + 5, 0));
        waitFor("the picker settled", () -> picker.scrollTask == null);
    }
}
