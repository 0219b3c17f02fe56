/*
 * Supplies the ThreadExecutor that callers receive. Each get() asks jobExecutorProvider for a
 * JobExecutor, then hands it to ApplicationModule.provideThreadExecutor. A null result is refused
 * before it is returned. No instance is kept between calls, so each get() runs the whole path
 * again.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  public final ApplicationModule module;

  /**
   * Its get() runs before the module method. A failure there stops get() before the module is
   * reached.
   */
  public final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /**
   * Usable on its own with a ready JobExecutor, without building the factory.
   */
  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    ThreadExecutor threadExecutor = instance.provideThreadExecutor(jobExecutor);
    // A null ThreadExecutor ends here in a NullPointerException.
    Preconditions.checkNotNullFromProvides(threadExecutor);
    return threadExecutor;
  }
}
