/*
 * Gives UseCase the Android main-thread scheduler. UseCase uses it for observeOn only when
 * observeOnUI is true, and observers then receive results on the UI thread.
 */
package com.pelmezo.ktv.basecleanarch.presentation;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on {@link PostExecutionThread} interface.
 */
@Singleton
public class UIThread implements PostExecutionThread {

  @Inject
  public UIThread() {}

  @Override
  public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
