/*
 * Creates one ExecutorService from ThreadPools when the class loads and hands it out through
 * getExecutor; a nested Executor runs tasks inline.
 */
package com.pelmezo.ktv;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Holds a shared {@link ExecutorService}.
 *
 * <p>Use {@link #getExecutor()} to obtain it.</p>
 */
public final class AsyncExecutor
{
	public final ExecutorService executor;

	public static final AsyncExecutor instance = new AsyncExecutor();

	public AsyncExecutor()
	{
		executor = ThreadPools.newPool();
		new DirectExecutor();
		ThreadPools.warmUp();
	}

	public static ExecutorService getExecutor()
	{
		return instance.executor;
	}

	/**
	 * Runs each command synchronously on the caller's thread, with no queueing.
	 */
	public static final class DirectExecutor implements Executor
	{
		public DirectExecutor() {}

		@Override
		public final void execute(Runnable command)
		{
			command.run();
		}
	}
}
