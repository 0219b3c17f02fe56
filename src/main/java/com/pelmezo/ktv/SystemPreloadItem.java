/*
 * Startup step that binds two system services in sequence and then applies device settings.
 * initialize() builds a retry client and starts binding the system control service. When that
 * service connects, the settings service is bound, and its success releases initLatch, on which
 * initialize() blocks. Either disconnect reports a failure step, sets initialized and starts the
 * retry client, whose callback rebinds unless the step is cancelled or the result is false. After
 * the latch opens, a background task configures the device, starts DaemonService, initialises the
 * settings manager, preloads MV data and finally sets cancelled, which ends rebinding.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;

import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.lib_common.global.dameon.DaemonService;
import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.system.SystemControlClientHelper;

import java.util.concurrent.CountDownLatch;

public class SystemPreloadItem extends InitializeItem {
    public final Context context;
    /**
     * Created in initialize() before any binding starts, so both disconnect listeners can call
     * start() on it.
     */
    public TimedClient client;

    /**
     * Counts down when the settings service connects, and initialize() waits on it with no
     * timeout. countDown calls after it reaches zero have no effect, so repeated connects are
     * harmless.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public SystemPreloadItem(int order, Context context) {
        super(order);
        this.context = context;
        getInfo().setTitle(context.getResources().getString(R.string.init_preload_resource));
    }

    /**
     * Runs on the background task after both services are bound. Environment and device type are
     * prepared before the serial port and the permission grants; routers come last.
     */
    public final void initSystemSettings() {
        DeviceEnvironment.prepare();
        DeviceProfile.initDeviceType();
        initSerialPort();
        PermissionCommands.grantRequiredPermissions(context);
        boolean systemSettingChanged = false;
        // adb's TCP port is forced to 8787; systemSettingChanged records whether the property had
        // to be rewritten.
        String portServiceAdb = CmdlineProxyClient.getProp("service.adb.tcp.port");
        if (!"8787".equals(portServiceAdb)) {
            CmdlineProxyClient.setProp("service.adb.tcp.port", "8787");
            systemSettingChanged = true;
        }
        // In debug mode adb is stopped first only when the port was just changed, so the restart
        // picks up the new value. Outside debug mode adb is stopped.
        if (GlobalConfig.debugMode) {
            if (systemSettingChanged) {
                CmdlineProxyClient.stopAdb();
            }
            CmdlineProxyClient.startAdb();
        } else {
            CmdlineProxyClient.stopAdb();
        }

        NavigatorConfig.initRouters();
    }

    public final void initSerialPort() {
        AppLogger.info("SystemPreloadItem", " start init serial port ");
        // When the locator returns null, the serial port step is skipped and only the start log is
        // written.
        ICenterControlService iCenterControlService = ServiceLocator.getCenterControlService();
        if (null != iCenterControlService) {
            iCenterControlService.enableCenter();
            iCenterControlService.setAutoLightEnabled(true);
        }
    }

    public final void preloadMvData() {
        // addPopupToWindow runs on the background executor, so this method returns at once.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MvManager.getInstance().addPopupToWindow();
            }
        });
    }

    public final void bindSystemSettingsService() {
        SystemApiHelper systemApiHelper = SystemApiHelper.getInstance();
        systemApiHelper.setConnectionListener(new SystemApiHelper.ConnectionListener() {
            @Override
            public void isConnected() {
                // Releases initialize() from its wait; this is the only place the latch counts
                // down.
                initLatch.countDown();
                AppLogger.error("thunderInit", "100004 Bind system settings service succeeded");
            }

            @Override
            public void onDisconnected() {
                reportProgress(2, context.getResources().getString(R.string.init_preload_bind_system_setting_service_fail));
                // Marks the step initialized and hands over to the retry client. Its callback
                // clears the flag and rebinds, starting again from the control service.
                initialized = true;
                client.start();
                reportResult(new ActionInfo(MessageType.TOAST, "100002", "建议检查 TSSystemService 是否运行正常"));
                AppLogger.error("thunderInit", "100002 Binding system settings service failed");
            }
        });
        systemApiHelper.initServer(context);
    }

    public final void bindSystemControlService() {
        AppLogger.debug("SystemPreloadItem", "start initSystemControlClientService");
        SystemControlClientHelper schHelper = SystemControlClientHelper.getInstance();
        schHelper.setConnectionListener(new SystemControlClientHelper.ConnectionListener() {
            @Override
            public void isConnected() {
                reportProgress(1, context.getResources().getString(R.string.init_preload_bind_upgrade_service_success));
                AppLogger.error("thunderInit", "100003 Bind system service succeeded");
                // The settings service is bound only from here, so its bind always follows a
                // successful control-service connect.
                bindSystemSettingsService();
            }

            @Override
            public void onDisconnected() {
                reportProgress(3, context.getResources().getString(R.string.init_preload_bind_upgrade_service_fail));
                AppLogger.error("thunderInit", "100001 Binding system service failed");
                // Same recovery as the settings failure path, but without a toast result.
                initialized = true;
                client.start();
            }
        });
        schHelper.initClient(context);
    }

    public final void bindSystemControlIfNotReady() {
        // cancelled is read under the item's lock, and binding itself runs outside it. Once the
        // background task has set cancelled, rebind requests stop here.
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }
        bindSystemControlService();
    }

    @Override
    public boolean initialize() {
        try {
            TimedClient.TimedClientBuilder builder = new TimedClient.TimedClientBuilder(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    // A false result or a cancelled step stops the retry client instead of
                    // rebinding.
                    if (cancelled || !result) {
                        client.stop();
                        return;
                    }
                    initialized = false;
                    bindSystemControlIfNotReady();
                }
            });
            // Delay handed to the retry client, in milliseconds.
            builder.setDelayMillis(2000);
            this.client = builder.build();
            // First binding attempt; later ones come only from the retry callback.
            bindSystemControlIfNotReady();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Wait until the system settings service is bound
        try {
            // Blocks until the settings service connects. If the wait is interrupted, the stack
            // trace is printed and initialization goes on without the bindings.
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The runnable is only queued here. The success status below is set without waiting for
        // it, so settings, DaemonService and MV preload may still be running when initialize()
        // returns true.
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                reportProgress(2, context.getResources().getString(R.string.init_preload_bind_system_setting_service_success));
                initSystemSettings();
                context.startService(new Intent(context, DaemonService.class));
                SettingServiceManager.getInstance().init(context);
                preloadMvData();
                // Setting cancelled last ends any further rebinding through the retry callback and
                // bindSystemControlIfNotReady.
                cancelled = true;
            }
        });

        getStatus().setMessage(context.getResources().getString(R.string.init_preload_resource_sucess));
        getStatus().setSuccess(true);
        // Returns true on every path that reaches here, including when building the retry client
        // threw.
        return true;
    }
}
