package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.view.RemainTimeTextView;
import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import standin.ErpServer;

/**
 * Job 5, remaining time: the box asks the venue's ERP (stand-in on 127.0.0.1, the ERP address a
 * venue setting) how long its room stays open, and shows hours and minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class RemainTimeTest {
    private ErpServer erp;

    @Before
    public void setUp() throws Exception {
        erp = new ErpServer().start(9000);
        KvStore.getInstance().put("ERP_IP", "127.0.0.1");
    }

    @After
    public void tearDown() {
        erp.stop();
    }

    private CallTypeResponse.DataBean remainTimeAfterFetch() throws InterruptedException {
        RemainTimeManager manager = RemainTimeManager.getInstance();
        manager.remainMinute = -1;
        manager.fetchRemainMinute();
        long deadline = System.currentTimeMillis() + 10000;
        while (manager.remainMinute == -1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return manager.getRemainTime();
    }

    /** A type-two box (a40-p1) whose room has no name shows the AI prompt on the home page's room line. */
    @Test
    public void aTypeTwoBoxWithoutARoomNameShowsTheAiPrompt() {
        int type = DeviceProfile.deviceType;
        DeviceProfile.deviceType = 2;
        RemainTimeManager.getInstance().remainMinute = 0;
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RemainTimeTextView view = new RemainTimeTextView(activity);
            assertEquals(activity.getString(R.string.home_ai_info), view.getText().toString());
        } finally {
            DeviceProfile.deviceType = type;
        }
    }

    @Test
    public void theRoomsRemainingTimeComesFromTheErp() throws Exception {
        erp.openRoom("127.0.0.1", 135);
        CallTypeResponse.DataBean time = remainTimeAfterFetch();
        assertEquals(2, time.getHour());
        assertEquals(15, time.getMinute());
    }
}
