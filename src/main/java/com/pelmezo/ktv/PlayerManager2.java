package com.pelmezo.ktv;

/**
 * The app's side of the player process: its binding after a restart (ProcessCrashManager), and
 * the video output plane while a third-party app casts (OtherAppMarketManager).
 */
public class PlayerManager2 {

    public static final class InstanceHolder {
        public static final PlayerManager2 instance = new PlayerManager2();
    }

    public static PlayerManager2 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Called by the player step once PlayerInitializer has bound the player service: makes sure the
     * binding is in place, so the players are created in it on first use.
     */
    public void init() {
        AppLogger.info("PlayerManager2", "init: player service " + (PlayerServiceHolder.getInstance(AppContext.get()).getService(false) != null ? "bound" : "binding"));
    }

    /**
     * Binds the restarted player service again, so the players are created anew on next use.
     */
    public void restore() {
        AppLogger.info("PlayerManager2", "restore: rebinding the player service");
        PlayerServiceHolder.getInstance(AppContext.get()).getService(false);
    }

    /**
     * Called once the TV layer is open again: the same rebinding, should restore not have run yet.
     */
    public void refresh() {
        restore();
    }

    /**
     * True while the players' video goes to the overlay plane (a third-party app casts on the
     * main screen; the media output properties are set before). The plane is the device's: the
     * player stand-in only keeps the mode.
     */
    public volatile boolean overlayOutput;

    public void enterOverlayOutput() {
        AppLogger.info("PlayerManager2", "video output: overlay");
        overlayOutput = true;
    }

    public void exitOverlayOutput() {
        AppLogger.info("PlayerManager2", "video output: sideband");
        overlayOutput = false;
    }
}
