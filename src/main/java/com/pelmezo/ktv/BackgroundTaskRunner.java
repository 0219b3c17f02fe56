package com.pelmezo.ktv;

/**
 * Runs work off the main thread on the IO executor.
 */
public class BackgroundTaskRunner {

    public static void execute(Runnable task) {
        ExecutorProvider.getIoExecutor().execute(task);
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    /**
     * Runs task in the background, then onDone on the main thread. loadingText names the work in
     * the log while it runs.
     */
    public static void runWithLoading(final Runnable task, final Runnable onDone, final String loadingText) {
        AppLogger.info("BackgroundTaskRunner", "start: " + loadingText);
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    MainThreadExecutor.getInstance().execute(onDone);
                    AppLogger.info("BackgroundTaskRunner", "done: " + loadingText);
                }
            }
        });
    }
}
