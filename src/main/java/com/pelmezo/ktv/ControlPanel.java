package com.pelmezo.ktv;

/**
 * Hands out the reporter of the box's actions (VodActionSender) and keeps where the last control
 * came from.
 */
public class ControlPanel {

    private static final String TAG = "ControlPanel";

    public volatile ControlSource source = ControlSource.VOD;

    public final VodActionBase action = new VodActionSender();

    public static class SingletonHolder {
        public static final ControlPanel INSTANCE = new ControlPanel();
    }

    public static ControlPanel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setSource(ControlSource source) {
        Logger3.debug(TAG, " setSource " + source);
        this.source = source;
    }

    public ControlSource getSource() {
        return source;
    }

    public VodActionBase getAction() {
        return action;
    }
}
