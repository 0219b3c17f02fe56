package com.pelmezo.ktv;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ILogService;

import java.io.File;

/**
 * The log service (/log_service/log): once the storage is there (BaseApplication.initOnce) it has
 * DaemonService write the logcat under StoragePaths2.rootDir/logcat; crash reports go to the same
 * service (LogcatServiceHelper).
 */
@Route(path = "/log_service/log")
public class LogServiceImpl implements ILogService {
    private static final String TAG = "LogServiceImpl";

    public LogcatServiceHelper helper;

    /** ARouter's init of the provider and BaseApplication's own call start the capture once. */
    @Override
    public void init(Context context) {
        if (helper == null) {
            initLog(context);
        }
    }

    @Override
    public void initLog(Context context) {
        helper = new LogcatServiceHelper(context.getApplicationContext());
        if (helper.daemonClass == null) {
            Logger3.error(TAG, "no daemon service to write the logcat");
            return;
        }
        helper.startLogcat(new File(StoragePaths2.rootDir, "logcat").getAbsolutePath());
    }

    @Override
    public void report(String content) {
        if (helper != null && helper.daemonClass != null) {
            helper.reportCrash(content);
        }
    }
}
