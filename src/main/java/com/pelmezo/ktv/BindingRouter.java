/*
 * Provides a lazily created singleton that forwards bind calls to one of two query handlers. The
 * handler is chosen once in the constructor from the device config's useAlternateBinder flag, so a
 * later change to that flag does not affect an existing instance.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

public class BindingRouter implements LifecycleBinder {
    public static BindingRouter instance;
    public LifecycleBinder delegate;

    public static BindingRouter getInstance() {
        if (instance == null) {
            synchronized (BindingRouter.class) {
                if (instance == null) {
                    instance = new BindingRouter();
                    return instance;
                }
            }
        }
        return instance;
    }

    public BindingRouter() {
        if (!ServiceLocator.getDeviceConfig().useAlternateBinder()) {
           delegate = AsyncQueryHandler.getInstance();
        } else {
            delegate = AlternateQueryHandler.getInstance();
        }
    }

    @Override
    public void bind(RelationState state, Callback<MusicSearchResult> callback, LifecycleOwner owner) {
        // A null state or callback is rejected before delegating; owner is passed on unchecked.
        if (state == null || callback == null) throw new IllegalArgumentException();
        delegate.bind(state, callback, owner);
    }
}
