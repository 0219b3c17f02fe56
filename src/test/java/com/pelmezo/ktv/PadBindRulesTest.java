package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 2, the rules a pad's bind, heartbeat and unbind rest on: one pad at a time, known by its
 * address, and a binding that survives in the box's settings until that pad unbinds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class PadBindRulesTest {

    @Before
    public void setUp() {
        PadConfig.getInstance().saveBindedPadInfo(null);
    }

    @Test
    public void onlyTheBoundPadMayBeatOrUnbindAndASecondPadIsRefused() {
        VodBindPadManager box = VodBindPadManager.getInstance();
        Map<String, Object> bound = box.bindPad("10.0.0.5", "{\"di\":\"10.0.0.5\",\"dn\":\"pad-a\"}", new HashMap<>());
        assertEquals(ResponseCode.OK.code, bound.get("code"));
        JSONObject reply = JSONObject.parseObject((String) bound.get("data"));
        assertEquals(NetworkUtils2.getMacAddress(), reply.getString("mac"));

        Map<String, Object> second = new HashMap<>();
        assertNull(box.bindPad("10.0.0.6", "{\"di\":\"10.0.0.6\"}", second));
        assertEquals(ResponseCode.UN_MATCH.code, second.get("code"));

        Map<String, Object> beat = box.heartBeat("10.0.0.5", new HashMap<>());
        assertEquals(ResponseCode.OK.code, beat.get("code"));
        assertEquals("pad-a", JSONObject.parseObject((String) beat.get("data")).getString("dn"));
        assertEquals(ResponseCode.UN_MATCH.code, box.heartBeat("10.0.0.6", new HashMap<>()).get("code"));

        assertEquals(ResponseCode.UN_MATCH.code, box.unbindPad("10.0.0.6", new HashMap<>()).get("code"));
        assertEquals(ResponseCode.OK.code, box.unbindPad("10.0.0.5", new HashMap<>()).get("code"));
        assertNull(PadConfig.getInstance().getBindedPadInfo());

        // once unbound, another pad may bind
        assertEquals(ResponseCode.OK.code, box.bindPad("10.0.0.6", "{\"di\":\"10.0.0.6\"}", new HashMap<>()).get("code"));
    }
}
