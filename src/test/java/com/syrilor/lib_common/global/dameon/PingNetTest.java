package com.syrilor.lib_common.global.dameon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.pelmezo.ktv.PingCallback;
import com.pelmezo.ktv.RemoteCallbackService;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.ServiceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A client binds the daemon's ping service and pings a port on 127.0.0.1: the ping connects to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class PingNetTest {

    @Test
    public void aPingConnectsToTheGivenPort() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(DaemonService.ACTION_START_PINGNET).setClass(app, DaemonService.class);
        ServiceHost.serve(app, intent);
        BlockingQueue<IBinder> bound = new LinkedBlockingQueue<>();
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound.add(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        RemoteCallbackService ping = RemoteCallbackService.Stub.asInterface(bound.poll());

        BlockingQueue<Long> delays = new LinkedBlockingQueue<>();
        ping.addCallback(new PingCallback.Stub() {
            @Override
            public void onPing(long delay) {
                delays.add(delay);
            }
        });
        try (ServerSocket peer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            peer.setSoTimeout(5000);
            ping.sendPing("127.0.0.1", peer.getLocalPort(), 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            peer.accept().close();
            Long delay = delays.poll(5, TimeUnit.SECONDS);
            assertNotNull(delay);
            assertTrue("connect delay " + delay, delay >= 0);
        }
    }
}
