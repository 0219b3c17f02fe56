package com.pelmezo.biz_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.NavigatorConfig;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import standin.CloudServer;

/**
 * The home screen under test, in the program's own App (LoopbackApp): the device host, the
 * stand-in cloud on this machine, the destinations the start's preload step reads, and the home
 * frame's navigation (PageHost) showing HomeFragment.
 */
public final class HomeScreen {
    public final CloudServer cloud;
    public final PageHost host;

    public HomeScreen(File folder) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        cloud = new CloudServer(folder).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        // as the start's preload step does
        NavigatorConfig.initRouters();
        host = Robolectric.buildActivity(PageHost.class).setup().get();
        idle(300);
    }

    public void stop() {
        cloud.stop();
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

    public Fragment page() {
        return host.currentPage();
    }

    /** A home card of this type, opened as its click does once the room is logged in. */
    public Fragment openCard(int type) throws Exception {
        HomeCardBean card = new HomeCardBean();
        card.setType(type);
        Fragment home = page();
        ((HomeFragment) home).mHomeCardView.openCard(card, host.navigatorRouter);
        await(() -> page() != home);
        return page();
    }

    /**
     * Lays the list out on a 1280x720 screen, scrolled to the row, and hands the row back; while
     * the row is not there yet (the list's data still on its way), the main looper runs on, for at
     * most five seconds.
     */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // the scroll asks for a layout, so the measure and layout below lay the rows out anew
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1280, 720);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null || System.currentTimeMillis() > end) {
                return row;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
