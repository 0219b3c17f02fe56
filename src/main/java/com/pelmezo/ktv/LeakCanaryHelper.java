/*
 * Sets LeakCanary's retained-object threshold and its heap-analysis listener when the library is
 * on the classpath, and logs an error otherwise.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.Log;

import leakcanary.LeakCanary;

/**
 * 内存泄漏调试控制
 */
public class LeakCanaryHelper {

    public static LeakCanaryHelper instance;

    /**
     * The lazy creation is unsynchronized, so callers on different threads can get separate
     * instances.
     */
    public static LeakCanaryHelper getInstance(){
        if (instance==null){
            instance = new LeakCanaryHelper();
        }
        return instance;
    }

    //检测内存泄漏，阈值为1
    public int threshold = 1;

    /**
     * 安装内存泄漏调试
     */
    public void install(Context ctx,String petName) {
        // Passes the threshold field, which is 1 unless changed, as the retained visible
        // threshold.
        this.configure(ctx, this.threshold, petName);
    }

    /**
     * 配置内存泄漏监听
     */
    public void configure(Context ctx, int threshold, String petName) {
        if (ctx != null) {
            ctx.getApplicationContext();
        }
        if (ClassUtils.isClassPresent("leakcanary.LeakCanary")) {
            // Rebuilds the current config and changes only the threshold and the listener.
            LeakCanary.setConfig(LeakCanary.getConfig()
                    .newBuilder()
                    .retainedVisibleThreshold(threshold)
                    .onHeapAnalyzedListener(new HeapAnalyzedListener())
                    .build());
        } else {
            Log.e(LeakCanaryHelper.class.getSimpleName(),"Not found dependencies : leakcanary2");
        }

    }
}
