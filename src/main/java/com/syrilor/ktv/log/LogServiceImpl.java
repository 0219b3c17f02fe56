package com.syrilor.ktv.log;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.LogcatServiceHelper;
import com.syrilor.ktv.router.arouter.ILogService;

import java.io.File;

/**
 * The log service: starts the logcat capture of the daemon service and hands crash reports to it
 * (LogcatServiceHelper's intents, which LogcatDumperRemote serves).
 */
@Route(path = "/log_service/log")
public class LogServiceImpl implements ILogService {
    private LogcatServiceHelper helper;

    /**
     * Called when the service is first looked up and by the app's start: starts the capture once.
     */
    @Override
    public synchronized void init(Context context) {
        if (helper == null) {
            helper = new LogcatServiceHelper(context.getApplicationContext());
            helper.startLogcat(new File(context.getFilesDir(), "logcat").getPath());
        }
    }

    @Override
    public void initLog(Context context) {
        init(context);
    }

    @Override
    public void report(String content) {
        helper.reportCrash(content);
    }
}
