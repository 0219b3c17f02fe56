/*
 * Base for an update step that has a name, a support check, a run that reports success through
 * ResultCallback, and a release.
 */
package com.pelmezo.ktv;

public abstract class UpdateStrategy {

    public abstract String getName();

    public abstract boolean isSupported();

    public abstract void run(UpdateStrategy.ResultCallback callback);

    /**
     * Unless forced, an unsupported strategy skips run and reports success at once; force runs it
     * even when unsupported.
     */
    public void runIfNeeded(boolean force, UpdateStrategy.ResultCallback callback) {
        if (!force && !isSupported()) {
            callback.onResult(true);
            return;
        }

        run(callback);
    }

    public abstract void release();

    public interface ResultCallback {
        void onResult(boolean success);
    }
}
