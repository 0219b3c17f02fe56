/*
 * Sets up each process of the app when it is created: it reads the process name, then runs
 * crash-report, HTTP-client, storage and logging setup in every process before branching. In the
 * main process, exit handling and providers are set up on a background executor, and two receivers
 * wait for an sdcard signal: the system mount broadcast for external storage, or the app's own
 * ACTION_SDCARD_OK broadcast. Either signal leads to initOnce, which runs the sdcard-dependent
 * start. The initialized flag is the shared state that limits that start to one run, whichever
 * broadcast arrives first. Other processes start the TV service only when their name contains
 * ":tvservice".
 */
package com.syrilor.ktv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.peanut.input.utils.SoftLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.AppConfig;
import com.pelmezo.ktv.AppConfig2;
import com.pelmezo.ktv.ActivityRegistry;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.CrashHandler;
import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.DownloadManager;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.HostSwitchInterceptor;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.PublicParamsInterceptor;
import com.pelmezo.ktv.ServerConfig;
import com.pelmezo.ktv.LeakCanaryHelper;
import com.pelmezo.ktv.ListenerRegistry2;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.FastJsonParser;
import com.pelmezo.ktv.ProviderHolder;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StartupTask;
import com.pelmezo.ktv.GlobalConfig;
import com.pelmezo.ktv.TaskProvider;
import com.pelmezo.ktv.thunderjni.thunderapi.TDMainConfig;
import com.pelmezo.ktv.thundertvservice.TVApplication;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;

public class BaseApplication extends Application {

    /**
     * Set by the first initOnce call and never cleared, so any later call returns false without
     * repeating the work.
     */
    public boolean initialized;
    /**
     * Only a mount whose path equals the external storage directory starts the one-time init; a
     * mount at any other path is logged and nothing more.
     */
    private BroadcastReceiver sdCardStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
                // The filter registered in onCreate requires the file scheme, so a matching intent
                // carries a data URI whose path is the mount point.
                String path = intent.getData().getPath();
                Logger3.debug("BaseApplication", path);
                // File.equals compares path names as strings, so the same directory written in
                // another form does not match.
                if (new File(path).equals(Environment.getExternalStorageDirectory())) {
                    final String reason = "收到系统发送的sdcard挂载完成广播";
                    Logger3.debug("BaseApplication", reason);
                    // Both receivers may fire; whichever comes first runs the init, and the other
                    // gets false and skips the second log line.
                    if (BaseApplication.runInitIfNeeded(BaseApplication.this)) {
                        Logger3.debug("BaseApplication", "执行依赖sdcard的操作完成， reason = " + reason);
                    }
                }
            }
        }
    };
    /**
     * Reacts to the custom ACTION_SDCARD_OK action, which onCreate registers as not exported on
     * API 33 and later.
     */
    private BroadcastReceiver sdCardOkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_SDCARD_OK".equals(intent.getAction())) {
                final String reason = "初始化流程检查sdcard完成，sdcard状态正常";
                Logger3.debug("BaseApplication", reason);
                if (BaseApplication.runInitIfNeeded(BaseApplication.this)) {
                    Logger3.debug("BaseApplication", "执行依赖sdcard的操作完成， reason = " + reason);
                }
            }
        }
    };

    /**
     * These static helpers let the anonymous classes reach the instance methods; each one only
     * forwards.
     */
    public static boolean runInitIfNeeded(BaseApplication app) {
        return app.initOnce();
    }

    public static void bindExitHandler(BaseApplication app) {
        app.registerExitHandler();
    }

    public static void startServices(BaseApplication app) {
        app.initServices();
    }

    /**
     * Called for every process other than the main one; initTvService ignores names without
     * ":tvservice".
     */
    public final void initSecondaryProcess(String name) {
        initTvService(name);
    }

    /**
     * Runs on the IO executor from initMainProcess, after the exit handler has been bound.
     */
    public final void initServices() {
        ProviderHolder.getInstance().setProvider(new DownloadManager(), new TaskProvider());
    }

    public final void registerExitHandler() {
        // exitProcess ends this process with status 0 (Runtime.exit also runs JVM shutdown hooks);
        // killProcesses ends the app's ":media" process.
        ActivityRegistry.getInstance().setExitCallback(new ActivityRegistry.Callback() {
            @Override
            public void exitProcess() {
                Runtime.getRuntime().exit(0);
            }

            @Override
            public void killProcesses() {
                // -1 means not found, so nothing is killed when the process list is null or empty,
                // or has no process named channelName + ":media".
                int pid = -1;
                ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                if (appProcesses != null && appProcesses.size() > 0) {
                    for (int i = 0; i < appProcesses.size(); i++) {
                        ActivityManager.RunningAppProcessInfo info = appProcesses.get(i);
                        if (info.processName.equals(GlobalConfig.channelName + ":media")) {
                            pid = info.pid;
                            break;
                        }
                    }
                }

                if (pid != -1) {
                    android.os.Process.killProcess(pid);
                }
            }
        });
    }

    public final void initMainProcess() {
        SoftLog.setDebug(GlobalConfig.debugMode);
        // Exit handling and providers are set up off the main thread, so they may still be unset
        // when onCreate returns.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                bindExitHandler(BaseApplication.this);
                BaseApplication.startServices(BaseApplication.this);
                Logger3.info("BaseApplication", " onServiceCreate ");
            }
        });
    }
    public final void initPlugins() {
        // Runs as the last step of initOnce, after StartupTask, so the log service starts only
        // after the sdcard signal.
        ServiceLocator.getLogService().init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TDMainConfig.getInstance(this);
        String procName = getProcessNameCompat();
        // Crash, HTTP and storage setup runs in every process, the main one and all others.
        initLibraries(procName);

        // The main process is named exactly after the package; any other process name fails this
        // test.
        if (getPackageName().equals(procName)) {
            initMainProcess();
            IntentFilter mounted = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
            // Without a data scheme the filter would not match media-mounted intents, because they
            // carry a file URI.
            mounted.addDataScheme("file");
            registerReceiver(sdCardStateReceiver, mounted);
            // The flags argument is RECEIVER_NOT_EXPORTED from API 33 (TIRAMISU) and 0 before
            // that.
            registerReceiver(sdCardOkReceiver, new IntentFilter("ACTION_SDCARD_OK"),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Context.RECEIVER_NOT_EXPORTED : 0);
        } else {
            initSecondaryProcess(procName);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    // Runs the sdcard-dependent initialization only once; returns whether it ran now.
    public final boolean initOnce() {
        if (initialized) {
            return false;
        } else {
            // The flag is set before the work runs, so if notifyListeners or StartupTask throws,
            // the flag stays set and the work is not retried.
            initialized = true;
            ListenerRegistry2.getInstance().notifyListeners();
            new StartupTask(null)
                    .run();
            initPlugins();
            return true;
        }
    }


    public final String getProcessNameCompat() {
        // Application.getProcessName exists from API 28 (P); older versions ask AppContext
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return AppContext.getProcessName();
    }

    public final void initLibraries(final String processName) {

        // Log level, LeakCanary and Glide setup run on the IO executor, so they can finish after
        // the synchronous steps below and after onCreate.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (GlobalConfig.debugMode) {
                    Logger3.setLevel(2);
                    LeakCanaryHelper.getInstance().install(BaseApplication.this, "YOUR_APP_KEY");
                } else {
                    Logger3.setLevel(3);
                    GlideBuilder config = new GlideBuilder();
                    // 6 is android.util.Log.ERROR, so release builds have Glide log only errors.
                    config.setLogLevel(6);
                    Glide.init(BaseApplication.this, config);
                }
            }
        });


        final String procName = processName;
        // Crash reporting and the crash handler are registered before the JSON parser, HTTP client
        // and stores are set up.
        initProcessState(procName);

        AppConfig.getInstance().setJsonParser(new FastJsonParser());
        // The signing (has_pub_params) and host-switching (changeHost) headers of the API
        // interfaces are served by these two.
        OkHttpFactory.getInstance().init(ServerConfig.getInstance().getBaseUrl() + "/",
                Arrays.<Interceptor>asList(PublicParamsInterceptor.getInstance(), new HostSwitchInterceptor()), null, null);
        initAnalytics();
        KvStore.getInstance().init(this);
        AppConfig2.getInstance().init(this);
        // Runs on every process start after the store's init, so WIFI_DRIVER starts as false each
        // time.
        KvStore.getInstance().put("WIFI_DRIVER", false);
    }

    public final void initCrashReport() {
        // The MAC address serves as both the crash-report user id and the device id.
        String deviceId = DeviceInfo.getMacAddress();
        CrashReport.setUserId(this, deviceId);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("100110").setDeviceID(deviceId).setEnableNativeCrashMonitor(true);
        String buglyAppid = GlobalConfig.debugMode ? "YOUR_BUGLY_DEBUG_APP_ID" : "YOUR_BUGLY_RELEASE_APP_ID";
        Logger3.debug("BaseApplication", "buglyAppid:" + buglyAppid);
        // The third argument is Bugly's debug switch, here always off.
        CrashReport.initCrashReport(this, buglyAppid, false, strategy);
    }

    public final void initTvService(String processName) {
        // contains, not endsWith, so any process name holding ":tvservice" anywhere matches.
        if (processName.contains(":tvservice")) {
            // Gives TVApplication this application, then starts it with onCreate.
            TVApplication.get().setApplication(this);
            TVApplication.get().onCreate();
            Logger3.info("BaseApplication", " initTvService ");
        }
    }

    public final void initProcessState(String processName) {
        initCrashReport();
        // The process name goes to the crash handler so it can tell which process it is in.
        CrashHandler.getInstance().register(processName);

    }

    public final void initAnalytics() {
        // openDebug runs only in debug builds, and always before init.
        if (GlobalConfig.debugMode) {
            ArouterClient.openDebug();
        }
        ArouterClient.init(this);
    }

}
