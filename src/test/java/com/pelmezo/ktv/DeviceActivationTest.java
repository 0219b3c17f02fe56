package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.syrilor.lib_common.device.DeviceBindInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import standin.CloudServer;

/**
 * Job 7: the box fetches its registration (bind info) from the cloud and asks the activation URL
 * it names; activation is a licence check and the stand-in refuses it, so the box stays
 * unactivated and says so. The heartbeat goes on in that state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class DeviceActivationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        DeviceBindManager.getInstance().deviceBindInfo = null;
        KvStore.getInstance().put("DEVICE_BIND_INFO", "");
        DeviceActiveManager.getInstance().activeConfig = null;
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void registeredBoxIsRefusedActivationAndStaysInactive() {
        cloud.records("device").put(DeviceInfo.getMacAddress(), "{\"name\":\"Room 8\",\"store_name\":\"Test KTV\"}");

        AtomicReference<Boolean> result = new AtomicReference<>();
        DeviceActiveManager.getInstance().activate(result::set);

        assertEquals(Boolean.FALSE, result.get());
        assertFalse(DeviceActiveManager.getInstance().isActive());
        DeviceBindInfo info = DeviceBindManager.getInstance().getDeviceBindInfo();
        assertEquals("Room 8", info.name);
        assertEquals(0, info.is_active);
        // the box asked the activation URL its registration named, and was refused
        assertEquals(1, cloud.calls("/device/activate").size());
        assertEquals(DeviceInfo.getMacAddress(), cloud.calls("/bar/info").get(0).query.get("mac_id"));
    }

    @Test
    public void heartbeatCarriesTheVenueAndGetsTheNextInterval() {
        KvStore.getInstance().put("KTV_ID", "ktv-42");
        cloud.heartbeatInterval = 45;
        OrderApi.whoAmIUrl = cloud.baseUrl() + "/whoami";

        assertEquals(45, HeartbeatManager.getInstance().sendHeartbeat());

        com.alibaba.fastjson.JSONObject beat = com.alibaba.fastjson.JSONObject.parseObject(
                cloud.records("heartbeat").get(NetworkUtils2.getMacAddress()));
        assertEquals("ktv-42", beat.getString("ktv_id"));
        assertEquals("3", beat.getString("product"));
    }

    @Test
    public void unregisteredBoxDoesNotTryToActivate() {
        AtomicReference<Boolean> result = new AtomicReference<>();
        DeviceActiveManager.getInstance().activate(result::set);

        assertEquals(Boolean.FALSE, result.get());
        assertEquals(0, cloud.calls("/device/activate").size());
    }
}
