/*
 * Creates one shared object that attaches the SDK to an Android context, initializes the native
 * decoder and media database, and passes graphics setup and release to native code. getInstance is
 * the entry point: it records the context, builds the object under a class lock, and caches it
 * only once SdkBootstrap reports it is loaded. skipPlayerInit is read during construction and
 * again by registerEnv, so it must be set before the first getInstance call to take effect.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import android.content.Context;
import android.os.Build;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.SdkBootstrap;
import com.pelmezo.ktv.thunderjni.media.KtvPlayer;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;

public class TDMainConfig {
    public final static String TAG = TDMainConfig.class.getSimpleName();
    public static TDMainConfig instance = null;

    public static boolean	skipPlayerInit = false;		//为true时不初始化解码器
    public static Context 	context = null;
    private native boolean	RegisterNativeEnv();		//注册ndk环境
    private native void 	InitBaseGraphic(int apiMode);		//初始化图形库
    private native void 	ReleaseBaseGraphic();		//释放图形库资源
    /**
     * The decoder library is initialized before the media database; initDatabase is the same path
     * without the decoder.
     */
    private void initPlayerAndDatabase(){
        KtvPlayer.native_init();		//初始化解码库
        TDDatabase.native_init();		//初始化媒体库
    }

    private void initDatabase(){
        TDDatabase.native_init();		//初始化媒体库
    }


    public TDMainConfig() {
        //初始化
        try {
            // If attach or initialize throws SdkInitException, initNatives is skipped, and
            // getInstance returns this object without storing it, so the next call tries again.
            SdkBootstrap.attach(context);
            SdkBootstrap.initialize();
            initNatives();
        } catch (SdkInitException e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     *初始化native方法
     */
    private void initNatives() {
        if (skipPlayerInit) {
            initDatabase();
        }else{
            initPlayerAndDatabase();
        }
    }

    /**
     * 注册环境
     */
    public void registerEnv(){
        // This is skipped together with decoder init, so the native environment is registered only
        // when the player was initialized.
        if (!skipPlayerInit) {
            RegisterNativeEnv();
        }
    }

    /**
     * 释放图形资源
     */
    public void releaseGraphic(){
        ReleaseBaseGraphic();
    }

	/**
	 * 设置屏幕分辨率
	 * @param linghtType 屏幕分辨率类型
     */
    public void setResolution(int linghtType) {
        // Maps the requested value to a supported mode. Below 720 gives 0, 720–1079 gives 720 and
        // 1080–2159 gives 1080. 4802 passes through, and other values up to 2160029 give 2160.
        // 2160030–2160059 give 2160030, exactly 2160060 passes through, and anything larger falls
        // back to 1080. For example, 1920 becomes 1080 and 2160045 becomes 2160030.
        int tempLightType = 720;
        if (linghtType < 720) {
            tempLightType = 0;
        } else if (linghtType < 1080) {
            tempLightType = 720;
        } else if (linghtType < 2160) {
            tempLightType = 1080;
        } else {
            if ((linghtType == 4802))
                tempLightType = 4802;
            else if (linghtType < 2160030)
                tempLightType = 2160;
            else if (linghtType >= 2160060) {
                if (linghtType == 2160060) {
                    tempLightType = 2160060;
                } else {
                    tempLightType = 1080;
                }
            } else
                tempLightType = 2160030;
        }

        // On KitKat every mode above 1080 is clamped to 1080, so 2160 or 4802 becomes 1080 there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && tempLightType > 1080){
            tempLightType = 1080;
        }
		InitBaseGraphic(tempLightType);
    }


    /**
     * 单例创建一个对象
     */
    public static TDMainConfig getInstance(Context mContext) {
        // A null argument reuses the context stored by an earlier call; the method throws only
        // when no context was ever stored.
        if (mContext!=null)
            context = mContext;
        if (context==null){
            Logger.error(TAG, "Error!!! mContext is null");
            throw new NullPointerException("Error!!! mContext is null");
        }
        if (instance == null) {
            synchronized (TDMainConfig.class) {
                if (instance == null) {
                    long start = System.currentTimeMillis();
                    TDMainConfig config = new TDMainConfig();
                    long end = System.currentTimeMillis();
                    Logger.d("spend time " + (end-start));
                    // If the native library did not load, the new object is returned but not
                    // cached, so each later call builds and bootstraps a fresh object.
                    if (!SdkBootstrap.loaded) {
                        return config;
                    }
                    instance = config;
                }
            }
        }
        return instance;
    }



}
