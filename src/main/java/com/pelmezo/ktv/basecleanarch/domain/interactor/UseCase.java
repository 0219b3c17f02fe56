package com.pelmezo.ktv.basecleanarch.domain.interactor;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import dagger.internal.Preconditions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture). This interface
 * represents a execution unit for different use cases (this means any use case in the application
 * should implement this contract).
 *
 * <p>By convention each UseCase implementation will return the result using a {@link Observable} that
 * will execute its job in a background thread and will post the result either on the post-execution
 * thread or on the thread executor.
 *
 */
public abstract class UseCase<T, Params> {

	public final ThreadExecutor threadExecutor;
	public final PostExecutionThread postExecutionThread;
	public final CompositeDisposable disposables;
	public final boolean observeOnUI;

	/**
	 * observeOnUI defaults to false, so the thread executor's scheduler is chosen over the main
	 * one.
	 */
	public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		this(threadExecutor, postExecutionThread, false);
	}

	public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, boolean observeOnUI) {
		this.threadExecutor = threadExecutor;
		this.postExecutionThread = postExecutionThread;
		this.observeOnUI = observeOnUI;
		// Each use case owns its own composite, created empty here.
		this.disposables = new CompositeDisposable();
	}

	/**
	 * Builds a {@link Observable} which will be used when executing the current
	 * {@link UseCase}.
	 *
	 * @return Observable to execute, or null to do nothing
	 */
	public abstract Observable<T> buildUseCaseObservable(Params params);

	/**
	 * Executes the current use case.
	 *
	 * @param observer
	 *            {@link DisposableObserver} which will be listening to the observable built by
	 *            {@link #buildUseCaseObservable(Object)} method.
	 */
	public void execute(DisposableObserver<T> observer, Params params) {
		// Fails fast on a null observer, before any observable is built.
		Preconditions.checkNotNull(observer);

		final Observable<T> observable = this.buildUseCaseObservable(params);
		// A null observable means there is nothing to run, and the observer is then never called.
		if (observable != null) {
			// The flag is fixed at construction; true selects the post-execution (main) scheduler
			// for observeOn.
			Scheduler observeScheduler = observeOnUI ? this.postExecutionThread.getScheduler() : Schedulers.from(threadExecutor);
			addDisposable(observable.subscribeOn(Schedulers.newThread()).observeOn(observeScheduler).subscribeWith(observer));

		}

	}

	/**
	 * Disposes the current {@link CompositeDisposable}.
	 */
	public void dispose() {
		// The call is skipped when already disposed, so dispose() may be called more than once.
		if (!disposables.isDisposed()) {
			disposables.dispose();
		}
	}

	/**
	 * Adds a {@link Disposable} to the current {@link CompositeDisposable}.
	 */
	private void addDisposable(Disposable disposable) {
		Preconditions.checkNotNull(disposable);
		Preconditions.checkNotNull(disposables);

		disposables.add(disposable);
	}
}
