package com.pelmezo.thirdscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Presentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Looper;
import android.view.Display;

import com.pelmezo.ktv.IThirdScreenClient;
import com.pelmezo.ktv.IThirdScreenService;
import com.pelmezo.ktv.ThirdScreenServiceImpl;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.host.ShadowDisplaySurfaceView;
import com.syrilor.ktv.host.ShadowOldWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Third-screen casting as the casting client reaches it: it binds the service by its action,
 * registers itself, and gets the surface of the presentation shown on the third display.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class, shadows = {ShadowOldWindowManager.class, ShadowDisplaySurfaceView.class})
public class ThirdScreenServiceTest {

    @Test
    public void castingClientGetsTheThirdDisplaysSurface() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IThirdScreenService service = bindCastingService();
        assertNotNull("the casting service is bound by its action", service);

        final List<Boolean> surfaces = new CopyOnWriteArrayList<>();
        service.registerClient(IThirdScreenClient.Stub.asInterface(castingClient(surfaces)));
        awaitSurfaces(surfaces, 1);
        assertEquals("the client gets the casting surface", 1, surfaces.size());
        assertTrue(surfaces.get(0));

        ThirdScreenServiceImpl impl = (ThirdScreenServiceImpl) service;
        Display third = ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()[2];
        assertTrue(impl.presentation.isShowing());
        assertEquals("shown on the third display", third.getDisplayId(), impl.presentation.getDisplay().getDisplayId());

        service.updateScreenSize(100, 50, 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(640, impl.presentation.getWindow().getAttributes().width);
        assertEquals(50, impl.presentation.getWindow().getAttributes().y);

        service.controlPresentation(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, impl.presentation);
    }

    /** When the presentation closes, the casting client is told that its surface is gone. */
    @Test
    public void castingClientLosesTheSurfaceWhenThePresentationCloses() throws Exception {
        IThirdScreenService service = bindCastingService();
        final List<Boolean> surfaces = new CopyOnWriteArrayList<>();
        service.registerClient(IThirdScreenClient.Stub.asInterface(castingClient(surfaces)));
        awaitSurfaces(surfaces, 1);

        service.controlPresentation(0);
        awaitSurfaces(surfaces, 2);
        assertEquals(Arrays.asList(true, false), surfaces);
    }

    @Test
    public void aClientRegisteringAgainLeavesOnePresentationShown() throws Exception {
        IThirdScreenService service = bindCastingService();
        ThirdScreenServiceImpl impl = (ThirdScreenServiceImpl) service;

        final List<Boolean> surfaces = new CopyOnWriteArrayList<>();
        Binder client = castingClient(surfaces);
        // the casting app registers, then registers again (say after its own restart)
        service.registerClient(IThirdScreenClient.Stub.asInterface(client));
        awaitSurfaces(surfaces, 1);
        Presentation first = impl.presentation;
        assertTrue(first.isShowing());
        service.registerClient(IThirdScreenClient.Stub.asInterface(client));
        awaitSurfaces(surfaces, 3);
        assertEquals("the old surface goes, a new one comes", Arrays.asList(true, false, true), surfaces);
        assertTrue(impl.presentation.isShowing());
        assertFalse("the first presentation is off the third display", first.isShowing());
    }

    /**
     * A casting client that takes a moment to answer is told that its surface is gone before the
     * presentation has closed, so it never draws into a surface that is already released.
     */
    @Test
    public void aSlowClientIsToldBeforeTheSurfaceGoes() throws Exception {
        IThirdScreenService service = bindCastingService();
        final List<Boolean> surfaces = new CopyOnWriteArrayList<>();
        final Binder client = castingClient(surfaces);
        service.registerClient(IThirdScreenClient.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return client.transact(code, data, reply, flags);
            }
        }));
        awaitSurfaces(surfaces, 1);

        service.controlPresentation(0);
        assertEquals(Arrays.asList(true, false), surfaces);
    }

    /** Adds the second and third displays and binds the casting service by its action. */
    private static IThirdScreenService bindCastingService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        Intent intent = new Intent(IThirdScreenService.class.getName()).setPackage(app.getPackageName());
        ServiceHost.serve(app, intent);
        final IThirdScreenService[] service = new IThirdScreenService[1];
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = IThirdScreenService.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return service[0];
    }

    /** The casting app's side of IThirdScreenClient: it records whether it was handed a surface. */
    private static Binder castingClient(final List<Boolean> surfaces) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 2) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                surfaces.add(data.readInt() == 1);
                reply.writeNoException();
                return true;
            }
        };
    }

    private static void awaitSurfaces(List<Boolean> surfaces, int count) throws InterruptedException {
        for (int i = 0; i < 50 && surfaces.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
