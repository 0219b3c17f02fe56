package com.pelmezo.biz_centerControl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.CenterControl;
import com.pelmezo.ktv.LightPopup;
import com.pelmezo.ktv.SerialPortManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingLightItem;
import com.pelmezo.ktv.XiaoAiManager2;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.setting.peripheral.viewmodel.SettingPeripheralViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** Opens the light popup as the electronic page does and taps the item at position. */
    private static void tap(FragmentActivity activity, int position) {
        LightPopup popup = new LightPopup(activity, "light", false);
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = popup.binding.recyclerView;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup.dismiss();
    }

    @Test
    public void aLightChosenInThePopupReachesThePortAndEndsAutomaticLights() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // "自动" (the first item) hands the lights to the center control and sends the soft code
        tap(activity, 0);
        assertArrayEquals(new byte[]{0x20}, nextWrite());
        assertTrue(ServiceLocator.getCenterControlService().isCenterReady());

        // a mode chosen while the lights were automatic sends its code and ends automatic lights
        tap(activity, 2);
        assertArrayEquals(new byte[]{0x21}, nextWrite());
        assertFalse(ServiceLocator.getCenterControlService().isCenterReady());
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
