package com.pelmezo.ktv;

/**
 * A {@link LifecycleListener} and {@link ContextListener}.
 */
@Deprecated
public interface CombinedListener extends LifecycleListener, ContextListener {
}
