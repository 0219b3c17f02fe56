package com.pelmezo.ktv;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the presentation on the TV is shown (the state AppSettingsManager keeps and sends to
 * the TV display service), and the pages that want to hear when it changes.
 */
public class PresentationManager {
    private static final PresentationManager instance = new PresentationManager();

    public final List<BizHomeCallback> callbacks = new CopyOnWriteArrayList<>();

    public static PresentationManager getInstance() {
        return instance;
    }

    public boolean isShowing() {
        return AppSettingsManager.getInstance().presentationState == 1;
    }

    public void hide() {
        AppSettingsManager.getInstance().setPresentationState(0);
    }

    public void addCallback(BizHomeCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(BizHomeCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Called by AppSettingsManager each time the state is set.
     */
    public void notifyChanged(boolean showing) {
        for (BizHomeCallback callback : callbacks) {
            callback.onChangeStatus(showing);
        }
    }
}
