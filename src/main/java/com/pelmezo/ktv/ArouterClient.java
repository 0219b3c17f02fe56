package com.pelmezo.ktv;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's entry to ARouter: routes are built, services looked up and @Autowired fields
 * injected through this one class.
 */
public class ArouterClient {

    public static class SingletonHolder {
        public static final ArouterClient INSTANCE = new ArouterClient();
    }

    public static ArouterClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Loads the route tables (com.alibaba.android.arouter.routes) of every module. Must run
     * before the first build or navigation.
     */
    public static void init(Application application) {
        ARouter.init(application);
    }

    /**
     * Logs each routing step and reloads the route tables on every start. Call it before init.
     */
    public static void openDebug() {
        ARouter.openLog();
        ARouter.openDebug();
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Looks a provider up by its interface; null when no module provides it.
     */
    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /**
     * Fills the target's @Autowired fields through its generated $$ARouter$$Autowired class.
     */
    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
