package com.syrilor.ktv.setting.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.DeviceModel;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingNavigator;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.setting.SettingHomeTest;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.SettingFragment;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;
import com.syrilor.ktv.setting.pad.viewmodel.PadBindViewModel;
import com.syrilor.ktv.setting.peripheral.SettingPeripheralFragment;
import com.syrilor.ktv.setting.views.SettingActivity;
import com.syrilor.ktv.setting.views.custom.KeyActionSettingCustomView;
import org.robolectric.Robolectric;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;
import com.syrilor.ktv.network.response.BaseResponse;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.LoadingDialogManager;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PeripheralItem;
import com.pelmezo.ktv.RequestExecutor;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ResultCallback3;
import com.pelmezo.ktv.ResultCallback4;
import com.pelmezo.ktv.ServiceException;
import com.pelmezo.ktv.SettingCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Job 11: a pad finds the box on the LAN, binds to it by the box's 4-digit code, and unbinds; the
 * pad's request to clear its binding, which the box's power-off password guards; and the box,
 * from its start, showing the bound pad in its peripheral settings and letting it go. One app
 * plays both: the box's LAN side (search responder, HTTP server on 8192) and the pad's side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PadBindTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SettingActivity activity;

    @Before
    public void setUp() {
        // as in a new process: no channel holds an earlier test's notice, nor one it still posts
        LiveEventBus.getInstance().channels.clear();
        // the box is one of the models the pad knows
        ShadowBuild.setDevice(DeviceModel.RK3568.getCode());
        PadConfig.getInstance().saveBindedPadInfo(null);
        PadConfig.getInstance().saveBindedVodInfo(null);
    }

    /** The settings screen in the foreground, where the pad's pages show. */
    private void openSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        ServiceLocator.getPlayService();
        // the app in the foreground: the box's LAN side (HTTP server, search responder) starts
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> KtvHttpServer.getInstance().isAlive() && DeviceSearchHelper.responder != null);
        // the pad pages' dialogs show on the frame's second activity, which registers itself so
        ActivityStack.getInstance().setPausedActivity(activity);
    }

    @After
    public void tearDown() {
        // the box's LAN side keeps running, as in the process (one JVM for this class)
        HttpClient.getInstance().setHeartbeatEnabled(false);
    }

    @Test
    public void padFindsTheBoxBindsByItsCodeAndUnbinds() throws Exception {
        openSettings();
        SettingNavigator.openPadBind(activity, R.id.fl_setting, 0, "test");
        idle();
        PadBindFragment page = (PadBindFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        waitFor(() -> !page.mViewModel.searchVodInfoList.isEmpty());

        // the four code cells open the code keyboard; the box's code goes in, then confirm
        Finger.press(page.mBinding.bindCodeFirst);
        SettingHomeTest.frames();
        for (char c : DeviceSearchHelper.getCode().toCharArray()) {
            Finger.press(key(page.codeDialog.binding.getRoot(), String.valueOf(c)));
        }
        // a moment later (the popup takes one confirm in half a second)
        long later = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > later);
        Finger.press(page.codeDialog.binding.confirmButton);
        Finger.press(page.mBinding.btnBindConfirm);
        waitFor(() -> PadConfig.getInstance().getBindedVodInfo() != null);

        // the box holds the pad, the pad holds the box as the box described itself
        BindedDeviceInfo boxSide = PadConfig.getInstance().getBindedPadInfo();
        assertNotNull(boxSide);
        assertEquals(NetworkUtils2.getLocalIpAddress(true), boxSide.getDi());
        assertEquals(NetworkUtils2.getMacAddress(), PadConfig.getInstance().getBindedVodInfo().getMac());
        waitFor(() -> page.mBinding.bindedInfoLayout.bindedInfoContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.mBinding.bindedInfoLayout.bindedInfoContainer.getVisibility());
        assertEquals(DeviceModel.RK3568.getDisplayName(), page.mBinding.bindedInfoLayout.tvDeviceName.getText().toString());

        // its unbind button: the popup shows the box and its own unbind button, which lets it go
        Finger.press(page.mBinding.bindedInfoLayout.btnUnbind);
        waitFor(() -> page.bindTask != null && page.bindTask.binding.btnUnbind.isShown());
        assertEquals(DeviceModel.RK3568.getDisplayName(), page.bindTask.binding.tvDeviceName.getText().toString());
        Finger.press(page.bindTask.binding.btnUnbind);
        waitFor(() -> PadConfig.getInstance().getBindedPadInfo() == null
                && PadConfig.getInstance().getBindedVodInfo() == null);
    }

    /**
     * The box listed twice (a second search, as on a network reconnect, starts while the first
     * runs, and each reports it): the code sends one bind request, not one for each entry.
     */
    @Test
    public void aBoxFoundTwiceIsAskedToBindOnce() throws Exception {
        openSettings();
        AtomicInteger binds = new AtomicInteger();
        RequestExecutor padControl = KtvHttpServer.getInstance().handlers.get("padcontrol");
        KtvHttpServer.getInstance().handlers.put("padcontrol", new RequestExecutor() {
            @Override
            public NanoHTTPD.Response execute(String url, String path, NanoHTTPD.IHTTPSession request, String name, Map<String, Object> params) throws ServiceException {
                if ("padbindvod".equals(path)) {
                    binds.incrementAndGet();
                }
                return padControl.execute(url, path, request, name, params);
            }
        });
        try {
            PadBindViewModel pad = new PadBindViewModel(activity.getApplication());
            BindedDeviceInfo box = new BindedDeviceInfo();
            box.setCc(DeviceSearchHelper.getCode());
            pad.searchVodInfoList.add(new SearchVodInfoBean("127.0.0.1", 8100, box));
            pad.searchVodInfoList.add(new SearchVodInfoBean("127.0.0.1", 8100, box));

            assertTrue(pad.bindPad(DeviceSearchHelper.getCode()));
            waitFor(() -> PadConfig.getInstance().getBindedVodInfo() != null);
            long later = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > later);
            assertEquals(1, binds.get());
        } finally {
            KtvHttpServer.getInstance().handlers.put("padcontrol", padControl);
            // the next test's activity makes its own loading dialog, as in a new process
            LoadingDialogManager.getInstance().dismissDialog();
            LoadingDialogManager.getInstance().dialog = null;
        }
    }

    @Test
    public void clearingTheBindingNeedsThePowerOffPasswordWhenItIsOnElseAConfirm() throws Exception {
        openSettings();
        BindedDeviceInfo pad = new BindedDeviceInfo();
        pad.setDi("127.0.0.1");
        pad.setIb(true);
        PadConfig.getInstance().saveBindedPadInfo(pad);
        BindedDeviceInfo box = new BindedDeviceInfo();
        box.setDi("127.0.0.1");
        PadConfig.getInstance().saveBindedVodInfo(box);

        assertEquals(ResponseCode.NO_INPUT_PWD.code, request(1, "", false));

        KvStore.getInstance().put("setting_device_pwd", "2468");
        KvStore.getInstance().putBoolean("setting_device_pwd_powroff", true);
        assertEquals(ResponseCode.INPUT_PWD.code, request(1, "", false));
        assertEquals(ResponseCode.PWD_ERROR.code, request(1, "1357", true));
        assertNotNull(PadConfig.getInstance().getBindedPadInfo());

        assertEquals(ResponseCode.OK.code, request(1, "2468", true));
        assertNull(PadConfig.getInstance().getBindedPadInfo());
    }

    /**
     * The box's side, from the start: a pad on the LAN binds (padcontrol/padbindvod, as its bind
     * page sends it), and the box stores its name and address. Home menu, settings, peripherals,
     * the pad-binding row shows the bound pad; its unbind button opens the popup with the pad,
     * whose unbind lets the pad go: the box tells the pad ("vodunbindpad"), and both are unbound.
     */
    @Test
    @Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
    public void theBoxShowsTheBoundPadInItsPeripheralSettingsAndUnbindsIt() throws Exception {
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            home.await(() -> KtvHttpServer.getInstance().isAlive());
            // the pad (this app's pad side, at the box's own address) asks the box to bind it
            String address = NetworkUtils2.getLocalIpAddress(true);
            BindedDeviceInfo pad = new BindedDeviceInfo();
            pad.setDn("Pad 7");
            pad.setDi(address);
            SearchVodInfoBean box = new SearchVodInfoBean();
            box.setIp(address);
            HttpClient.getInstance().request("padbindvod", box, JsonUtil.toJson(pad), new ResultCallback3<BindedDeviceInfo>() {
                @Override
                public void onResult(BindedDeviceInfo vodInfo, String message) {
                    PadConfig.getInstance().saveBindedVodInfo(vodInfo);
                }

                @Override
                public void onError(int code, String message) {
                }
            });
            home.await(() -> PadConfig.getInstance().getBindedVodInfo() != null);
            assertEquals("Pad 7", PadConfig.getInstance().getBindedPadInfo().getDn());

            // home menu, settings, peripherals, the pad-binding row
            Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_menu_bg));
            Finger.press(((PlayerControllerFragment) home.host.getSupportFragmentManager().findFragmentById(com.pelmezo.biz_main.R.id.play_controller))
                    .menuPopup.binding.settingMenu);
            SettingFragment settings = (SettingFragment) home.host.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
            Finger.press(HomeScreen.row(settings.mBinding.recyclerView, indexOf(settings.mViewModel.settingItems.getValue(),
                    SettingCategory.PERIPHERAL_DEVICE)).itemView);
            SettingPeripheralFragment page = (SettingPeripheralFragment) shownPage(settings);
            home.await(() -> page.mViewModel.settingItems.getValue() != null);
            Finger.press(((KeyActionSettingCustomView) HomeScreen.row(page.mBinding.peripheralList, indexOf(page.mViewModel.settingItems.getValue(),
                    PeripheralItem.PERIPHERAL_ITEM_PAD_BIND)).itemView).binding.getRoot());
            SettingPadBindedInfoLayoutBinding panel = page.mBinding.padBindLayout.boundDeviceLayout;
            home.await(() -> panel.btnUnbind.isShown());
            assertTrue(panel.tvDeviceName.isShown());
            assertEquals("Pad 7", panel.tvDeviceName.getText().toString());
            String shownAddress = ResUtils.getString(R.string.setting_peri_bind_ip, address);
            assertEquals(shownAddress, panel.tvBindedIp.getText().toString());

            // its unbind button: the popup shows the pad with its own unbind button
            Finger.press(panel.btnUnbind);
            home.await(() -> page.padBindDialog != null && page.padBindDialog.binding.btnUnbind.isShown());
            SettingPadBindedInfoLayoutBinding popup = page.padBindDialog.binding;
            assertTrue(popup.btnUnbind.isShown());
            assertEquals("Pad 7", popup.tvDeviceName.getText().toString());
            assertEquals(shownAddress, popup.tvBindedIp.getText().toString());
            // its unbind: the box lets the pad go, and the pad's pages hear that it is unbound
            MutableLiveData<PadBindResponse> told = LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class);
            PadBindResponse before = told.getValue();
            Finger.press(popup.btnUnbind);
            home.await(() -> PadConfig.getInstance().getBindedPadInfo() == null
                    && PadConfig.getInstance().getBindedVodInfo() == null && told.getValue() != before);
            assertNull(PadConfig.getInstance().getBindedPadInfo());
            assertNull(PadConfig.getInstance().getBindedVodInfo());
            assertFalse(told.getValue().isBind);
        } finally {
            home.stop();
        }
    }

    private static int request(int type, String password, boolean confirmed) throws InterruptedException {
        BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
        HttpClient.getInstance().request(type, password, confirmed, new ResultCallback4<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, int pending) {
                assertEquals(type, pending);
                codes.add(response.code);
            }

            @Override
            public void onError(String error) {
                codes.add(-1);
            }
        });
        Integer code = codes.poll(10, TimeUnit.SECONDS);
        assertNotNull(code);
        return code;
    }

    private static int indexOf(List<EventHandler> menu, SettingCategory category) {
        for (int i = 0; i < menu.size(); i++) {
            if (category == SettingCategory.fromTitle(menu.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no menu entry " + category);
    }

    private static int indexOf(List<ListItem3> rows, PeripheralItem item) {
        for (int i = 0; i < rows.size(); i++) {
            if (item.getItemName().equals(rows.get(i).itemName)) {
                return i;
            }
        }
        throw new AssertionError("no row " + item);
    }

    private static Fragment shownPage(SettingFragment settings) {
        for (Fragment f : settings.getChildFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** The shown key that reads label. */
    private static View key(View view, String label) {
        if (view instanceof android.widget.Button && view.isShown() && label.equals(((android.widget.Button) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = key(((android.view.ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
