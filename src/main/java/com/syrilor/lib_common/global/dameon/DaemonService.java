/*
 * Runs a long-lived Android service that connects to two system helpers one after the other, then
 * loads annotated handler components and routes start actions and broadcasts to them. onCreate
 * starts the control-client connection and arms a retry handler with a 6-second delay. When that
 * client reports connected, the system API helper is started. Once the helper also connects,
 * isSystemServiceInitSuccess is set, components are registered, queued intents are replayed and
 * the command-line proxy server starts. Until then, onStartCommand queues every intent that is not
 * a foreground start or stop action. onDestroy unregisters the components' receivers and tells
 * each component the service is ending.
 */
package com.syrilor.lib_common.global.dameon;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.CmdlineProxyServer;
import com.pelmezo.ktv.LogcatComponent;
import com.pelmezo.ktv.OnResultListener;
import com.pelmezo.ktv.PingMonitor;
import com.pelmezo.ktv.RetryHandler;
import com.pelmezo.ktv.ServiceHandler;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.system.SystemControlClientHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaemonService extends Service {

    public static final String TAG = "DaemonService";
    /**
     * Only a bind carrying this action is answered, with the shared PingMonitor binder.
     */
    public static final String ACTION_START_PINGNET = "com.pelmezo.kbar.DaemonService.PINGNET";
    public static final String ACTION_START_FOREGROUND = "com.pelmezo.ktv.DaemonService.START_FOREGROUND";
    public static final String ACTION_STOP_FOREGROUND = "com.pelmezo.ktv.DaemonService.STOP_FOREGROUND";

    public static final int NOTIFICATION_ID = 183;
    public final Map<String, ServiceHandler> mComponents = new HashMap<>();
    /**
     * One receiver per component that declares broadcast actions; each is unregistered in
     * onDestroy.
     */
    public final List<BroadcastReceiver> mReceivers = new ArrayList<>();
    public PingMonitor mPingNetBinder;
    public RetryHandler mRetryHandler;
    /**
     * Delay in milliseconds given to the retry builder: 6 * 1000 = 6000 ms between attempts.
     */
    public final int RETRY_INTERVAL = 6 * 1000;
    /**
     * Intents that arrive before initialisation succeeds; they are replayed in arrival order once
     * the system API helper connects.
     */
    public final List<Intent> dispatchIntents = new ArrayList<Intent>();
    /**
     * Set only in the system API helper's connected callback; it decides whether onStartCommand
     * queues or dispatches, and whether the retry listener reconnects or resets.
     */
    public boolean isSystemServiceInitSuccess = false;

    /**
     * The action is handled by handleIntent, which posts a notification with NOTIFICATION_ID and
     * calls startForeground.
     */
    public static void bringToForeground(Context context) {
        Intent intent = new Intent(context, DaemonService.class);
        intent.setAction(ACTION_START_FOREGROUND);
        context.startService(intent);
    }

    public static void sendToBackground(Context context) {
        Intent intent = new Intent(context, DaemonService.class);
        intent.setAction(ACTION_STOP_FOREGROUND);
        context.startService(intent);
    }

    /**
     * Builds the string that dispatchIntent splits at its first dot, so
     * constructActionStr("logcat", "start") gives "logcat.start". Routing only finds the component
     * if its name contains no dot.
     */
    public static String constructActionStr(String component, String action) {
        return component + "." + action;
    }

    public DaemonService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.info(TAG, "onBind");
        if (ACTION_START_PINGNET.equals(intent.getAction())) {
            // Created lazily on the first matching bind and reused by later binds.
            if (mPingNetBinder == null) {
                mPingNetBinder = new PingMonitor();
            }
            AppLogger.info(TAG, "binder addr: " + mPingNetBinder);
            return mPingNetBinder;
        }
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.info(TAG, "onCreate");
        try {
            // The retry handler reports a flag. A true flag before initialisation has succeeded
            // triggers another connection attempt; any other case resets the handler.
            RetryHandler.RetryHandlerBuilder mBuilder = new RetryHandler.RetryHandlerBuilder(new OnResultListener() {
                @Override
                public void onResult(boolean flag) {
                    if (!isSystemServiceInitSuccess && flag) {
                        initSystemControlClientService();
                    } else {
                        mRetryHandler.reset();
                    }
                }
            });
            mBuilder.setDelay(RETRY_INTERVAL);
            mRetryHandler = mBuilder.build();
            // The first attempt runs at once, and scheduleNext arms the next check RETRY_INTERVAL
            // later.
            initSystemControlClientService();
            mRetryHandler.scheduleNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSystemControlClientService() {
        SystemControlClientHelper helper = SystemControlClientHelper.getInstance();
        helper.setConnectionListener(new SystemControlClientHelper.ConnectionListener() {
            @Override
            public void isConnected() {
                AppLogger.debug(TAG, "SystemControlClientHelper isConnected");
                // The system API helper is started only after the control client connects, so the
                // two connect in a fixed order.
                initSystemApiCmdService();
            }

            @Override
            public void onDisconnected() {
                AppLogger.debug(TAG, "SystemControlClientHelper disconnected");
            }
        });
        helper.connect(this);
    }

    private void initSystemApiCmdService() {
        SystemApiHelper helper = SystemApiHelper.getInstance();
        helper.setConnectionListener(new SystemApiHelper.ConnectionListener() {
            @Override
            public void isConnected() {
                isSystemServiceInitSuccess = true;
                AppLogger.debug(TAG, "initSystemApiCmdService isConnected");
                // Components must be registered before the queued intents are replayed; otherwise
                // mComponents would be empty and dispatchIntent would drop every queued action.
                createComponent();
                dispatchIntent();
                CmdlineProxyServer.getInstance().startServer();
            }

            @Override
            public void onDisconnected() {
                AppLogger.debug(TAG, "initSystemApiCmdService disconnected");
            }
        });
        helper.initServer(this);
    }

    private void createComponent() {
        try {
            // The optional component is looked up by name. If that class is absent, the exception
            // is printed and only LogcatComponent is registered.
            Class logcatComponent = Class.forName("com.syrilor.ktv.log.logcat.LogcatDumperRemote");
            if (logcatComponent != null) {
                registerComponent(logcatComponent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        registerComponent(LogcatComponent.class);
        // onServiceCreate runs only after all components are registered, once for each handler in
        // the map.
        for (ServiceHandler handler : mComponents.values()) {
            handler.onServiceCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.info(TAG, "onDestroy");
        super.onDestroy();
        if (mRetryHandler != null) {
            mRetryHandler.reset();
        }
        // Each receiver added by handleSimpleBroadCastWith is unregistered, then the list is
        // cleared.
        if (mReceivers != null) {
            for (BroadcastReceiver receiver : mReceivers) {
                unregisterReceiver(receiver);
            }
            mReceivers.clear();
        }
        // Components are told the service is ending, and the map is emptied so no stale handler
        // remains.
        for (ServiceHandler handler : mComponents.values()) {
            handler.onServiceDestroy(this);
        }
        mComponents.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.info(TAG, "onStartCommand");
        // A null intent, as Android delivers when it restarts a sticky service, carries no action
        // and just gets the default result.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Foreground start and stop are handled here; any other action is queued until
        // initialisation succeeds, or dispatched straight away after it.
        if (!handleIntent(intent)) {
            if (!isSystemServiceInitSuccess) {
                dispatchIntents.add(intent);
            } else {
                dispatchIntent(intent.getAction(), intent.getExtras());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private boolean handleIntent(Intent intent) {
        String action = intent.getAction();
        AppLogger.debug(TAG, "handle intent myself: " + action);
        if (ACTION_START_FOREGROUND.equals(action)) {
            Notification.Builder b = new Notification.Builder(getApplicationContext()).setContentTitle("ktv is running in background...");
            startForeground(NOTIFICATION_ID, b.build());
            return true;
        }
        if (ACTION_STOP_FOREGROUND.equals(action)) {
            // Passing true also removes the notification posted by the start action.
            stopForeground(true);
            return true;
        }
        return false;
    }


    private void dispatchIntent() {
        for (Intent intent : dispatchIntents) {
            dispatchIntent(intent.getAction(), intent.getExtras());
        }
    }

    // Actions have the form "<component name>.<component action>".
    private void dispatchIntent(String action, Bundle extras) {
        if (StringUtils4.isNotEmpty(action)) {
            String componentName = null;
            String actionName = null;
            // Split at the first dot: "logcat.start.now" gives pos 6, component "logcat" and
            // action "start.now". Plain "logcat" gives a null action, and ".x" (pos 0) keeps the
            // whole string as the component name.
            int pos = action.indexOf('.');
            if (pos > 0) {
                componentName = action.substring(0, pos);
                actionName = action.substring(pos + 1);
            } else {
                componentName = action;
            }
            ServiceHandler handler = mComponents.get(componentName);
            // Actions whose component name is not registered are ignored.
            if (handler != null) {
                handler.handleAction(this, componentName, actionName, extras);
            }
        }
    }

    private void registerComponent(Class<? extends ServiceHandler> componentCls) {
        // Classes without @ServiceComponent are skipped. newInstance needs an accessible
        // no-argument constructor, and if it fails the class is left unregistered.
        ServiceComponent metaInfo = componentCls.getAnnotation(ServiceComponent.class);
        if (metaInfo != null) {
            try {
                ServiceHandler handler = componentCls.newInstance();
                String key = metaInfo.name();
                mComponents.put(key, handler);
                String[] actions = metaInfo.broadcastActions();
                // broadcastActions defaults to an empty array, which handleSimpleBroadCastWith
                // turns into an early return.
                if (actions != null) {
                    handleSimpleBroadCastWith(actions, handler);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleSimpleBroadCastWith(final String[] actions, final ServiceHandler handler) {
        if (actions == null || actions.length == 0 || handler == null) {
            return;
        }
        // A single receiver covers all of a component's actions and forwards each matching
        // broadcast to that handler.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handler.handleBroadcast(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        registerReceiver(receiver, filter);
        mReceivers.add(receiver);
    }

}
