/*
 * Gate for database updates, automatic or full, that starts a new one only while the isUpdating
 * flag is clear, checking and setting the flag under this object's lock. startAutoUpdate and
 * startFullUpdate set the flag before handing work to their executors, and finishUpdate clears it
 * so the next update can start.
 */
package com.pelmezo.ktv;

public class DbUpdateManager {
    public boolean isUpdating;

    public DbUpdateManager() {
    }

    public static class SingletonHolder {
        public static final DbUpdateManager INSTANCE = new DbUpdateManager();

        public static DbUpdateManager getInstance() {
            return INSTANCE;
        }
    }

    public static DbUpdateManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void startAutoUpdate() {
        synchronized (this) {
            AppLogger.debug("DBUpdateExecutorManager", "startAutoUpdate isUpdating:" + isUpdating);
            if (isUpdating) {
                return;
            }
            // The flag is set inside the lock, but the executor is called after the lock is
            // released; a concurrent start still sees the flag and returns.
            isUpdating = true;
        }
        AutoUpdateExecutor.getInstance().executeUpdate(true);
    }

    public synchronized int startFullUpdate(StringResultListener updateListener) {
        int result = 0;
        AppLogger.debug("DBUpdateExecutorManager", "startFullUpdate isUpdating:" + isUpdating);
        if (!isUpdating) {
            isUpdating = true;
            // Result codes: 0 when the executor accepts the update, 1 when it returns false, 2
            // when an update is already marked running.
            result = FullUpdateExecutor.getInstance().executeUpdate(true, updateListener) ? 0 : 1;
        } else {
            result = 2;
        }
        return result;
    }

    public synchronized void finishUpdate() {
        AppLogger.debug("DBUpdateExecutorManager", "dbUpdateFinish isUpdating:" + isUpdating);
        isUpdating = false;
    }
}
