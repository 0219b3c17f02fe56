package com.pelmezo.biz_centerControl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syrilor.ktv.host.MainLooper.waitFor;

import android.app.Application;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_party.fragment.ElectronicFragment;
import com.pelmezo.ktv.CenterControl;
import com.pelmezo.ktv.SerialPortManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingLightItem;
import com.pelmezo.ktv.XiaoAiManager2;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.setting.peripheral.viewmodel.SettingPeripheralViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 10: a light mode chosen in the app reaches the center control's serial port. The box has no
 * serial device, so the center control's port device is replaced by one that records what the
 * app's code hands to the port (AbstractDspDevice.sendData2, the write to the port).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class RoomLightsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final BlockingQueue<byte[]> written = new LinkedBlockingQueue<>();

    @Before
    public void replaceThePort() {
        CenterControl.getShared().mCenterControlDspDevice = new SerialPortManager() {
            @Override
            public void sendData2(byte[] data) {
                written.add(data);
            }
        };
    }

    private byte[] nextWrite() throws InterruptedException {
        return written.poll(5, TimeUnit.SECONDS);
    }

    /** Taps the light popup's item at position. */
    private static void tap(ElectronicFragment dj, int position) throws Exception {
        Finger.press(HomeScreen.row(dj.mLightPopView.binding.recyclerView, position).itemView);
    }

    @Test
    public void aLightChosenInThePopupReachesThePortAndEndsAutomaticLights() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        try {
            ElectronicFragment dj = home.openDjParty();
            // the DJ page's 灯光 opens the light popup
            Finger.press(dj.mBinding.clLight);
            waitFor("the light popup", () -> dj.mLightPopView != null);
            written.clear();

            // "自动" (the first item) hands the lights to the center control and sends the soft code
            tap(dj, 0);
            assertArrayEquals(new byte[]{0x20}, nextWrite());
            assertTrue(ServiceLocator.getCenterControlService().isAutoLightEnabled());

            // a mode chosen while the lights were automatic sends its code and ends automatic lights
            tap(dj, 2);
            assertArrayEquals(new byte[]{0x21}, nextWrite());
            assertFalse(ServiceLocator.getCenterControlService().isAutoLightEnabled());

            // the party left as a user leaves it, a moment later (退出 and its confirm): the box is
            // out of party mode
            home.idle(600);
            Finger.press(dj.mBinding.btnClose);
            waitFor("the exit's question", () -> dj.mElectronicPopView != null);
            Finger.press(dj.mElectronicPopView.binding.btnConfirm);
            waitFor("party mode ended", () -> !ServiceLocator.getPartyService().isPartyModel());
        } finally {
            home.stop();
        }
    }

    @Test
    public void voiceLightCommandsFollowTheLightCountSetInSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingPeripheralViewModel settings = new SettingPeripheralViewModel(app);
        XiaoAiManager2 voice = XiaoAiManager2.getInstance();

        // four lights: the basic modes are sent, the others are refused
        settings.applyLightMode(SettingLightItem.LIGH_ITEM_4.getItem());
        voice.updateLightOper("lightthree");
        assertArrayEquals(new byte[]{0x22}, nextWrite());
        voice.updateLightOper("Light_Sad");
        assertNull(written.poll(500, TimeUnit.MILLISECONDS));

        // eight lights: the sad mode is sent
        settings.applyLightMode(SettingLightItem.LIGH_ITEM_8.getItem());
        voice.updateLightOper("Light_Sad");
        assertArrayEquals(new byte[]{0x24}, nextWrite());

        // lights off: even a basic mode is refused; switching the lights on is not
        settings.applyLightMode(SettingLightItem.LIGH_ITEM_CLOSE.getItem());
        voice.updateLightOper("lightone");
        assertNull(written.poll(500, TimeUnit.MILLISECONDS));
        voice.updateLightOper("turnOn");
        assertArrayEquals(new byte[]{0x6E}, nextWrite());
    }
}
