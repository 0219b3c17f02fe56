package com.pelmezo.biz_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.AppConfig;
import com.pelmezo.ktv.AppConfig2;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.FastJsonParser;
import com.pelmezo.ktv.HostSwitchInterceptor;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.NavigatorConfig;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.PublicParamsInterceptor;
import com.pelmezo.ktv.ServerUrls;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import okhttp3.Interceptor;
import standin.CloudServer;

/**
 * The home screen under test: the device host, the stand-in cloud on this machine, the parts of
 * the start the pages use (as BaseApplication and the startup steps set them up) and the home
 * frame's navigation (PageHost) showing HomeFragment.
 */
public final class HomeScreen {
    public final CloudServer cloud;
    public final PageHost host;

    public HomeScreen(File folder) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        cloud = new CloudServer(folder).start();
        ServerUrls.baseUrl = cloud.baseUrl();
        AppConfig.getInstance().setJsonParser(new FastJsonParser());
        OkHttpFactory.getInstance().retrofit = null;
        OkHttpFactory.getInstance().init(ServerUrls.baseUrl + "/",
                Arrays.<Interceptor>asList(PublicParamsInterceptor.getInstance(), new HostSwitchInterceptor()), null, null);
        KvStore.getInstance().init(app);
        AppConfig2.getInstance().init(app);
        ArouterClient.init(app);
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

    public Fragment page() {
        return host.currentPage();
    }

    /** A home card of this type, opened as its click does once the room is logged in. */
    public Fragment openCard(int type) throws InterruptedException {
        HomeCardBean card = new HomeCardBean();
        card.setType(type);
        ((HomeFragment) page()).mHomeCardView.openCard(card, host.navigatorRouter);
        idle(1000);
        return page();
    }

    /** Lays the list out on a 1280x720 screen, scrolled to the row, and hands the row back. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        list.scrollToPosition(position);
        list.layout(0, 0, 1280, 720);
        return list.findViewHolderForAdapterPosition(position);
    }
}
