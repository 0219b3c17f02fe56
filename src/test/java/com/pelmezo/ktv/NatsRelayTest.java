package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;

import fi.iki.elonen.NanoHTTPD;
import io.nats.client.Connection;
import io.nats.client.Message;
import io.nats.client.Nats;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.CloudServer;
import standin.NatsServerProcess;

/**
 * Job 4: a cloud command sent over NATS reaches the box, which looks its NATS server up in the
 * cloud, subscribes to its own subject, relays the command to its LAN HTTP server and publishes
 * that server's answer back to the requester. Peers: nats-server and the stand-in cloud on
 * 127.0.0.1; the LAN server on 8192 is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class NatsRelayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NatsServerProcess nats;
    private CloudServer cloud;
    private NanoHTTPD lanServer;
    private NatsManager manager;
    private final List<String> lanRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        nats = new NatsServerProcess();
        cloud = new CloudServer(folder.getRoot()).start();
        cloud.setNatsServer("127.0.0.1", nats.port, "cmd");
        LoopbackApp.useCloud(cloud.baseUrl());
        lanServer = new NanoHTTPD("127.0.0.1", 8192) {
            @Override
            public Response serve(IHTTPSession session) {
                HashMap<String, String> files = new HashMap<>();
                try {
                    session.parseBody(files);
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", e.toString());
                }
                lanRequests.add(session.getMethod() + " " + session.getUri() + " " + files.get("postData"));
                return newFixedLengthResponse("{\"code\":200,\"msg\":\"success\"}");
            }
        };
        lanServer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (manager != null) {
            manager.stop();
        }
        lanServer.stop();
        cloud.stop();
        nats.close();
    }

    @Test
    public void commandOverNatsIsRelayedToTheLanServerAndAnswered() throws Exception {
        manager = new NatsManager(ServerConfig.getInstance().getBaseUrl() + "/nats/getserver", "_1");
        manager.start();
        String subject = DeviceInfo.getMacAddressLowerCase() + "_cmd_1";

        JSONObject command = new JSONObject();
        command.put("method", "POST");
        command.put("route", "/vodcontrol/play");
        command.put("data", Base64.getEncoder().encodeToString("{\"vol\":3}".getBytes(StandardCharsets.UTF_8)));
        try (Connection phone = Nats.connect(nats.url())) {
            Message reply = null;
            long deadline = System.currentTimeMillis() + 15000;
            while (reply == null && System.currentTimeMillis() < deadline) {
                // the box subscribes once it has looked the server up; until then nobody answers
                try {
                    reply = phone.request(subject, command.toJSONString().getBytes(StandardCharsets.UTF_8), Duration.ofMillis(500));
                } catch (Exception e) {
                    Thread.sleep(100);
                }
            }
            assertTrue("no reply over NATS", reply != null);
            JSONObject answer = JSONObject.parseObject(new String(reply.getData(), StandardCharsets.UTF_8));
            assertEquals("{\"code\":200,\"msg\":\"success\"}", answer.getString("result"));
        }
        assertEquals("POST /vodcontrol/play {\"vol\":3}", lanRequests.get(0));
        assertEquals(DeviceInfo.getMacAddressLowerCase(), cloud.calls("/nats/getserver").get(0).query.get("mac"));
    }

    @Test
    public void malformedCommandIsAnsweredWithAParameterError() throws Exception {
        manager = new NatsManager(ServerConfig.getInstance().getBaseUrl() + "/nats/getserver");
        manager.start();
        String subject = DeviceInfo.getMacAddressLowerCase() + "_cmd";
        try (Connection phone = Nats.connect(nats.url())) {
            Message reply = null;
            long deadline = System.currentTimeMillis() + 15000;
            while (reply == null && System.currentTimeMillis() < deadline) {
                try {
                    reply = phone.request(subject, "not json".getBytes(StandardCharsets.UTF_8), Duration.ofMillis(500));
                } catch (Exception e) {
                    Thread.sleep(100);
                }
            }
            assertTrue("no reply over NATS", reply != null);
            JSONObject answer = JSONObject.parseObject(new String(reply.getData(), StandardCharsets.UTF_8));
            assertEquals(5, JSONObject.parseObject(answer.getString("result")).getIntValue("code"));
        }
        assertTrue(lanRequests.isEmpty());
    }
}
