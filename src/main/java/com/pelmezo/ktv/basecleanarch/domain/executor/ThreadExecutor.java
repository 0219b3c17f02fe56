package com.pelmezo.ktv.basecleanarch.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor of the use cases' background work.
 */
public interface ThreadExecutor extends Executor {
}
