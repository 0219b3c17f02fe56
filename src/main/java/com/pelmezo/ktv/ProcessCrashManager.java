/*
 * Registers recovery listeners for the player process and the TV service process, but only when
 * the platform is not a special device; otherwise it does nothing. When the player process starts,
 * it reopens the TV layer at once and reloads playback two seconds later. When the TV remote
 * process starts, it re-runs XiaoAi and AppSettingsManager initialization. Process deaths are only
 * logged.
 */
package com.pelmezo.ktv;

public class ProcessCrashManager {

    public static void registerCrashListeners() {
        if (!DeviceConfig.getPlatform().isSpecialDevice()) {
            PlayerServiceHolder.getInstance(AppContext.get()).setListener(new PlayerServiceHolder.Listener() {
                @Override
                public void onPlayerProcessStarted() {
                    AppLogger.error("ProcessCrashManager", "onPlayerProcessStarted: player Started, update qr show state");
                    refreshTvLayer();
                    // Posted to the background executor with a 2000 ms delay, so reloadPlay runs
                    // after the resume and refresh just issued.
                    ExecutorProvider.getBackgroundExecutor().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ServiceLocator.getPlayService().reloadPlay();
                        }
                    }, 2000L);
                }

                @Override
                public void onPlayerProcessKilled() {
                    AppLogger.error("ProcessCrashManager", "onPlayerProcessKilled: player died, update qr hide state");
                }
            });

            TVServiceHolder.getInstance(AppContext.get()).setStateListener(new TVServiceHolder.ServiceStateListener() {
                @Override
                public void onRemoteProcessStarted() {
                    XiaoAiInitializer.init(AppContext.get(), StoragePaths2.osdDir.getAbsolutePath(), StoragePaths2.xiaoaiPath, true);
                    AppSettingsManager.getInstance().init(AppContext.get());
                }

                @Override
                public void onRemoteProcessKilled() {
                    AppLogger.info("ProcessCrashManager", " TvOSD onRemoteProcessKilled ");
                }
            });
        }
    }

    public static void refreshTvLayer() {
        openTvLayer();
    }

    /**
     * Sets presentation state 1, then resumes and refreshes playback, in that order.
     */
    public static void openTvLayer() {
        AppSettingsManager.getInstance().setPresentationState(1);
        ServiceLocator.getPlayService().resume();
        ServiceLocator.getPlayService().refreshPlay();
    }

}
