/*
 * Starts the TV service connection once per process and, when it is up, tells the TV controller
 * that the OSD is ready. init() builds an instance, which registers itself as the holder's params
 * provider, so the service reads the two resource paths from getParams(). The static initialized
 * flag is set only after success and is read and written under the class lock; force runs the
 * setup again.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Bundle;

import com.syrilor.ktv.router.arouter.ITvControllerService;

public class XiaoAiInitializer implements TVServiceHolder.ParamsProvider {

    public Context context;

    public String osdResRoot;

    public String xiaoaiRes;

    public static boolean initialized = false;

    public XiaoAiInitializer(Context context, String osdResRoot, String xiaoaiRes) {
        this.context = context;
        this.osdResRoot = osdResRoot;
        this.xiaoaiRes = xiaoaiRes;
    }

    /**
     * After a failed attempt the flag stays false, so the next call tries again.
     */
    public static synchronized boolean init(Context context, String osdResRoot, String xiaoaiRes, boolean force) {
        if (!force && initialized) {
            return true;
        }

        XiaoAiInitializer initializer = new XiaoAiInitializer(context, osdResRoot, xiaoaiRes);
        if (initializer.doInit()) {
            initialized = true;
            return true;
        }
        return false;
    }

    public final boolean doInit() {
        TVServiceHolder holder = TVServiceHolder.getInstance(context);
        holder.setParamsProvider(this);
        // If no service is returned, the attempt fails, and the controller is not notified.
        if (holder.getService(true) == null) {
            return false;
        }

        notifyReady();
        return true;
    }

    public final void notifyReady() {
        ITvControllerService controller = ServiceLocator.getTvControllerService();
        controller.onTvOsdReady();
    }

    @Override
    public Bundle getParams() {
        Bundle params = new Bundle();
        params.putString("xiaoai_res", xiaoaiRes);
        params.putString("osd_res_root", osdResRoot);

        return params;
    }
}
