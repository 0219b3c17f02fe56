/*
 * Turns an uncaught exception into a crash report and then ends the process. register must run
 * first: it records the process name and installs the shared instance as the default handler,
 * keeping the previous one. On a crash, handleException fills crashInfo with version, address and
 * android.os.Build details, saveCrashLog joins them with the stack traces and sends the text to
 * the log service, then all activities are closed and the process is killed.
 */
package com.pelmezo.ktv;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler installed before register; it is consulted only when handleException returns false,
     * which happens just for a null throwable.
     */
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    public String processName;
    /**
     * Reused across crashes: each collection overwrites the same keys instead of clearing the map,
     * and HashMap order decides the line order in the report.
     */
    public final Map<String, String> crashInfo = new HashMap<>();

    public CrashHandler() {
    }

    public static class InstanceHolder{

        public static final CrashHandler instance = new CrashHandler();

        public static CrashHandler getInstance() {
            return instance;
        }
    }

    public static CrashHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    public void register(String processName) {

        this.processName = processName;

        Logger3.info("AppCrashHandler", " processName " + processName);

        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    public final void saveCrashLog(Throwable ex) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringBuffer.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // printStackTrace already prints the Caused-by chain, so this loop appends each cause's
        // trace a second time after the full trace.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();
        String result = writer.toString();
        stringBuffer.append(result);
        String dataException = stringBuffer.toString();

        ServiceLocator.getLogService().report(dataException);

        Logger3.info("AppCrashHandler", " dataException " + dataException);
    }

    /**
     * Returns false only for a null throwable; otherwise collectDeviceInfo runs before
     * saveCrashLog so the report lines hold current values.
     */
    public final boolean handleException(Throwable ex) {

        if (ex == null) {
            Logger3.error("AppCrashHandler", " exception is null ");
            return false;
        }

        Logger3.error("AppCrashHandler", " handleException " + ex.getLocalizedMessage());
        collectDeviceInfo();
        saveCrashLog(ex);

        return true;
    }

    /**
     * 收集设备参数信息！
     */
    public final void collectDeviceInfo() {

        crashInfo.put("versionName", GlobalConfig.versionName);
        crashInfo.put("versionCode", String.valueOf(GlobalConfig.versionCode));

        crashInfo.put("ktv_id", AddressManager.getInstance().getKtvId());
        crashInfo.put("local_ip", AddressManager.getInstance().getLocalIp());

        crashInfo.put("fireVersion", ChannelUtils.getFireVersion());

        crashInfo.put("revision", GlobalConfig.revision);
        crashInfo.put("build_date", GlobalConfig.buildDate);
        crashInfo.put("build_type", GlobalConfig.buildType);
        crashInfo.put("builder", GlobalConfig.builder);
        crashInfo.put("processName", this.processName);

        // 使用反射机制反射Build类中的所有字段
        Field[] fields = Build.class.getDeclaredFields();
        // Fields are read with a null receiver; any field whose read or toString throws, such as
        // one holding null, is logged and left out without stopping the loop.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                crashInfo.put(field.getName(), field.get(null).toString());
                Logger3.debug("AppCrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Logger3.error("AppCrashHandler", "Exception " + e.getLocalizedMessage());
            }
        }
    }


    @Override
    public void uncaughtException(@NonNull @NotNull Thread t, @NonNull @NotNull Throwable e) {

        Logger3.error("AppCrashHandler", " uncaughtException " + Thread.currentThread().getName());

        boolean handle = handleException(e);

        // With a non-null throwable the previous handler is not called: the report is sent, every
        // activity is closed and the process is killed, with System.exit(1) after killProcess.
        if (!handle && mDefaultHandler != null) {
            // 未处理时交给原有的默认异常处理器
            mDefaultHandler.uncaughtException(t, e);
        } else {
            ActivityRegistry.getInstance().closeAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
