/*
 * Process-wide singleton, created when SingletonHolder is first used, that passes action names to
 * its one OsdPictureHandler. trackImmediate sends through sendPicture, and trackDefault goes
 * through the delayed send with a 0 ms delay.
 */
package com.pelmezo.ktv;

public class ReportManager {

    public final OsdPictureHandler tracker = new OsdPictureHandler();

    public ReportManager() {
    }

    public static ReportManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void trackImmediate(String action) {
        tracker.sendPicture(action);
    }

    public void trackDefault(String action) {
        // A zero delay, but still sent through the delayed path rather than the immediate one.
        tracker.sendPictureDelayed(action, 0L);
    }

    public static class SingletonHolder {
        public static final ReportManager instance = new ReportManager();

        public static ReportManager getInstance() {
            return instance;
        }
    }
}
