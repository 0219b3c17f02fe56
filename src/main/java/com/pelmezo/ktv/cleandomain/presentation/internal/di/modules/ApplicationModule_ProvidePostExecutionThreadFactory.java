/*
 * Turns a UIThread into a PostExecutionThread. get() first pulls a UIThread from uiThreadProvider,
 * then passes it to ApplicationModule.providePostExecutionThread, and rejects a null result. Both
 * calls are repeated on each get(). Whether callers share one instance depends on the provider and
 * the module, not on this class.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  public final ApplicationModule module;

  /**
   * Queried once per get() call. Its UIThread is the only input to the module method.
   */
  public final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * Static, so the conversion can run with a UIThread already in hand and no factory instance.
   */
  public static PostExecutionThread providePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    PostExecutionThread postExecutionThread = instance.providePostExecutionThread(uiThread);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(postExecutionThread);
    return postExecutionThread;
  }
}
