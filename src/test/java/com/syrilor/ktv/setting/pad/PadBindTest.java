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

import androidx.lifecycle.MutableLiveData;

import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.DeviceModel;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingNavigator;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.peripheral.viewmodel.SettingPeripheralViewModel;
import com.syrilor.ktv.setting.views.SettingActivity;
import org.robolectric.Robolectric;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.network.response.BaseResponse;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ResultCallback4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Job 11: a pad finds the box on the LAN, binds to it by the box's 4-digit code, and unbinds; and
 * the pad's request to clear its binding, which the box's power-off password guards. One app
 * plays both, from its start: the box's LAN side (search responder, HTTP server on 8192) and the
 * pad's bind page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PadBindTest {
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        // the box is one of the models the pad knows
        ShadowBuild.setDevice(DeviceModel.RK3568.getCode());
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        ServiceLocator.getPlayService();
        PadConfig.getInstance().saveBindedPadInfo(null);
        PadConfig.getInstance().saveBindedVodInfo(null);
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
    public void padFindsTheBoxBindsByItsCodeAndUnbinds() {
        SettingNavigator.openPadBind(activity, R.id.fl_setting, 0, "test");
        idle();
        PadBindFragment page = (PadBindFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        waitFor(() -> !page.mViewModel.searchVodInfoList.isEmpty());

        // the four code cells open the code keyboard; the box's code goes in, then confirm
        page.mBinding.bindCodeFirst.performClick();
        idle();
        page.codeDialog.listener.onConfirm(false, DeviceSearchHelper.getCode(), null);
        page.mBinding.btnBindConfirm.performClick();
        waitFor(() -> PadConfig.getInstance().getBindedVodInfo() != null);

        // the box holds the pad, the pad holds the box as the box described itself
        BindedDeviceInfo boxSide = PadConfig.getInstance().getBindedPadInfo();
        assertNotNull(boxSide);
        assertEquals(NetworkUtils2.getLocalIpAddress(true), boxSide.getDi());
        assertEquals(NetworkUtils2.getMacAddress(), PadConfig.getInstance().getBindedVodInfo().getMac());
        waitFor(() -> page.mBinding.bindedInfoLayout.bindedInfoContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.mBinding.bindedInfoLayout.bindedInfoContainer.getVisibility());
        assertEquals(DeviceModel.RK3568.getDisplayName(), page.mBinding.bindedInfoLayout.tvDeviceName.getText().toString());

        page.mBinding.bindedInfoLayout.btnUnbind.performClick();
        idle();
        page.bindTask.binding.btnUnbind.performClick();
        waitFor(() -> PadConfig.getInstance().getBindedPadInfo() == null
                && PadConfig.getInstance().getBindedVodInfo() == null);
    }

    @Test
    public void clearingTheBindingNeedsThePowerOffPasswordWhenItIsOnElseAConfirm() throws Exception {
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

    @Test
    public void theBoxUnbindingThePadUnbindsThePad() {
        BindedDeviceInfo pad = new BindedDeviceInfo();
        pad.setDi("127.0.0.1");
        pad.setIb(true);
        PadConfig.getInstance().saveBindedPadInfo(pad);
        BindedDeviceInfo box = new BindedDeviceInfo();
        box.setDi("127.0.0.1");
        PadConfig.getInstance().saveBindedVodInfo(box);

        // the box's peripheral settings unbind: the box sends "vodunbindpad" to the pad, whose
        // pages hear that it is unbound
        MutableLiveData<PadBindResponse> told = LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class);
        PadBindResponse before = told.getValue();
        new SettingPeripheralViewModel(RuntimeEnvironment.getApplication()).unbindPad();
        waitFor(() -> PadConfig.getInstance().getBindedVodInfo() == null && told.getValue() != before);
        assertFalse(told.getValue().isBind);
        assertNull(PadConfig.getInstance().getBindedPadInfo());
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
