package com.pelmezo.ktv;

import androidx.annotation.NonNull;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base class for loading data with the given parameters.
 *
 * @param <T> Type of data being loaded.
 * @param <Params> Type of parameters needed to load the data.
 */
public abstract class DataLoader<T, Params> {

  /**
   * True if the request is observed on the scheduler of {@link #tracker}.
   */
  public final boolean cacheEnabled;

  /**
   * Used to create the scheduler the request is subscribed on.
   */
  public final ThreadExecutor pageManager;
  /**
   * Supplies the scheduler that observeOn uses, and only when cacheEnabled is true.
   */
  public final SourceProvider2 tracker;

  /**
   * Constructor.
   *
   * @param source     Used to create the scheduler the request is subscribed on.
   * @param cacheStore Provides the scheduler the request is observed on.
   */
  public DataLoader(ThreadExecutor source, SourceProvider2 cacheStore) {
    // Delegates with cacheEnabled false, so observeOn is never applied.
    this(source, cacheStore, false);
  }

  /**
   * Constructor.
   *
   * @param source       Used to create the scheduler the request is subscribed on.
   * @param cacheStore   Provides the scheduler the request is observed on.
   * @param cacheEnabled True if the request is observed on the scheduler of {@code cacheStore}.
   */
  public DataLoader(ThreadExecutor source, SourceProvider2 cacheStore, boolean cacheEnabled) {
    this.pageManager = source;
    this.tracker = cacheStore;
    this.cacheEnabled = cacheEnabled;
    new CompositeDisposable();
  }

  /**
   * Creates a request for loading the data.
   *
   * @param params Parameters for creating the request.
   * @return Request to be used for loading the data, or null to skip loading.
   */
  public abstract Observable<T> createRequest(Params params);

  /**
   * Initiates the data loading.
   *
   * @param observer Observer to which loaded data is delivered.
   * @param params   Parameters required in order to load the data.
   */
  public void load(DisposableObserver<T> observer, Params params) {
    // The observer is checked before createRequest, so a null observer fails even when the request
    // would be skipped.
    requireNonNull(observer);
    Observable<T> observable = createRequest(params);
    // A null request means nothing to load, and the observer receives nothing.
    if (observable == null) {
      return;
    }

    // Both schedulers are configured before subscribe, which is the last step.
    observable = observable.subscribeOn(Schedulers.from(pageManager));

    if (cacheEnabled) {
      observable = observable.observeOn(tracker.getSource());
    }
    observable.subscribe(observer);
  }

  /**
   * Checks that the given object is not {@code null}.
   *
   * @param object Object to check, must not be {@code null}.
   * @param <T> Object type.
   * @return Original object, never {@code null}.
   * @throws NullPointerException if object is {@code null}.
   */
  @NonNull
  public static <T> T requireNonNull(T object) {
    if (object == null) {
      throw new NullPointerException();
    }
    return object;
  }
}
