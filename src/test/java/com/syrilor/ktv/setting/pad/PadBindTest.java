package com.syrilor.ktv.setting.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.ktv.setting.pad.viewmodel.PadBindViewModel;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.OkHttpFactory;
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

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Job 11: a pad finds the box on the LAN, binds to it by the box's 4-digit code, and unbinds; and
 * the pad's request to clear its binding, which the box's power-off password guards. One JVM
 * plays both: the box's LAN side (search responder, HTTP server on 8192) and the pad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadBindTest {

    @Before
    public void setUp() throws Exception {
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
        OkHttpFactory.getInstance().retrofit = null;
        OkHttpFactory.getInstance().init("http://127.0.0.1:1/", null, null, null);
        PadConfig.getInstance().saveBindedPadInfo(null);
        PadConfig.getInstance().saveBindedVodInfo(null);
        KtvHttpServer.getInstance().start();
        DeviceSearchHelper.startResponder();
    }

    @After
    public void tearDown() {
        HttpClient.getInstance().setHeartbeatEnabled(false);
        DeviceSearchHelper.stopResponder();
        KtvHttpServer.getInstance().stop();
    }

    @Test
    public void padFindsTheBoxBindsByItsCodeAndUnbinds() {
        PadBindViewModel pad = new PadBindViewModel(RuntimeEnvironment.getApplication());
        pad.searchDevices();
        waitFor(() -> !pad.searchVodInfoList.isEmpty());

        String wrong = DeviceSearchHelper.getCode().equals("0000") ? "1111" : "0000";
        assertEquals(false, pad.bindPad(wrong));
        assertTrue(pad.bindPad(DeviceSearchHelper.getCode()));
        waitFor(() -> PadConfig.getInstance().getBindedVodInfo() != null);

        // the box holds the pad, the pad holds the box as the box described itself
        BindedDeviceInfo boxSide = PadConfig.getInstance().getBindedPadInfo();
        assertNotNull(boxSide);
        assertEquals(NetworkUtils2.getLocalIpAddress(true), boxSide.getDi());
        assertEquals(NetworkUtils2.getMacAddress(), PadConfig.getInstance().getBindedVodInfo().getMac());

        pad.unbindPad();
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

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
