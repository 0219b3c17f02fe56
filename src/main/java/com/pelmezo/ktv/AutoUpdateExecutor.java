package com.pelmezo.ktv;

/**
 * The update that runs by itself after the start: the full update's strategies, each only when it
 * is due (isSupported), without progress reports.
 */
public class AutoUpdateExecutor extends FullUpdateExecutor {
    public static volatile AutoUpdateExecutor autoInstance;

    public static AutoUpdateExecutor getInstance() {
        if (autoInstance == null) {
            synchronized (AutoUpdateExecutor.class) {
                if (autoInstance == null) {
                    autoInstance = new AutoUpdateExecutor();
                }
            }
        }
        return autoInstance;
    }

    public boolean executeUpdate(boolean hasNet) {
        AppConfig3.getInstance().reload();
        return execute(false, hasNet, null);
    }
}
