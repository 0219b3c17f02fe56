package com.pelmezo.biz_home;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.biz_party.fragment.ElectronicFragment;
import com.pelmezo.biz_party.fragment.PartyHomeFragment;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;

/**
 * The home screen under test, from the program's start: the stand-in cloud on this machine, the
 * launcher's start steps, then the home frame it hands on to (CommonActivity, with its top bar and
 * player bar) showing HomeFragment.
 */
public final class HomeScreen {
    public final CloudServer cloud;
    /** The home frame. */
    public final CommonActivity host;

    public HomeScreen(File folder) throws Exception {
        cloud = new CloudServer(folder).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        // the box's fire-alarm resource, which the frame's start copies from the system image
        new File(StoragePaths.fireResourcePath).mkdirs();
        LauncherActivity launcher = StartedBox.start();
        // the start's device step points every address at a dead port: the frame uses the stand-in
        LoopbackApp.useCloud(cloud.baseUrl());
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        host = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        await(() -> page() instanceof HomeFragment);
        closeScenePicker(host);
    }

    /**
     * The trial box's scene picker, when the start shows it (within three seconds of the home
     * frame), holds every touch until it is closed: a user closes it first.
     */
    public static void closeScenePicker(CommonActivity host) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (host.findViewById(com.pelmezo.biz_main.R.id.btn_scene_shut) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        if (host.findViewById(com.pelmezo.biz_main.R.id.btn_scene_shut) != null) {
            Finger.press(host.findViewById(com.pelmezo.biz_main.R.id.btn_scene_shut));
        }
    }

    public void stop() {
        cloud.stop();
        try {
            DeviceHost.shutdown();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** What a test waits for; it may lay rows out (row) on the way. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The page the frame's navigation host shows: its last fragment that is not hidden. */
    public Fragment page() {
        Fragment container = host.mainFragment == null ? null : host.mainFragment.getContainerFragment();
        Fragment nav = container == null ? null
                : container.getChildFragmentManager().findFragmentById(com.pelmezo.biz_main.R.id.nav_fragment);
        List<Fragment> pages = nav == null ? List.of() : nav.getChildFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }

    /** The home page's first card of this type, clicked; the page it opens. */
    public Fragment openCard(int type) throws Exception {
        Fragment home = page();
        HomeCardView cards = ((HomeFragment) home).mHomeCardView;
        await(() -> types(cards).contains(type));
        Finger.press(row(cards.binding.cardContentList, types(cards).indexOf(type)).itemView);
        await(() -> page() != home);
        return page();
    }

    /**
     * The DJ party's page: the party card, 直接开始 and its confirm (the party's start video on the
     * stand-in cloud).
     */
    public ElectronicFragment openDjParty() throws Exception {
        cloud.records("party").put("info", "{\"party\":{\"startmv\":\"" + cloud.baseUrl() + "/files/start.mp4\"}}");
        PartyHomeFragment party = (PartyHomeFragment) openCard(5);
        waitFor("the party's resources", () -> PartyManager.getInstance().isPartyPrepared());
        Finger.press(party.mBinding.startButton);
        waitFor("the start's question", () -> party.mElectronicPopView != null);
        Finger.press(party.mElectronicPopView.binding.btnConfirm);
        waitFor("the DJ page", () -> page() instanceof ElectronicFragment);
        return (ElectronicFragment) page();
    }

    private static List<Integer> types(HomeCardView cards) {
        List<Integer> types = new ArrayList<>();
        for (HomeCardBean card : cards.listAdapter.getData()) {
            types.add(card.getType());
        }
        return types;
    }

    /**
     * Scrolls the list to the row and hands the row back as the list's window lays it out; while
     * the row is not there yet (the list's data still on its way), the main looper runs on, for at
     * most five seconds.
     */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && !row.itemView.isLayoutRequested() || System.currentTimeMillis() > end) {
                return row;
            }
            Thread.sleep(20);
        }
    }

    /** Types the word on an on-screen keyboard, a finger on each key the word's letters name. */
    public static void type(View keyboard, String word) {
        for (char letter : word.toCharArray()) {
            View key = key(keyboard, String.valueOf(letter));
            if (key == null) {
                throw new AssertionError("no key " + letter + " shown");
            }
            Finger.press(key);
        }
    }

    /** The shown key (or text) with this word on a keyboard (or in a view), or null. */
    public static View key(View view, String word) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof CenterTextView ? ((CenterTextView) view).getText() : null;
        if (text != null && view.isShown() && word.contentEquals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View key = key(((ViewGroup) view).getChildAt(i), word);
                if (key != null) {
                    return key;
                }
            }
        }
        return null;
    }
}
