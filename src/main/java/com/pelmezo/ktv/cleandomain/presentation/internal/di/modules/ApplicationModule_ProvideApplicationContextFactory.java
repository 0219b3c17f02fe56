/*
 * Hands out the application Context by calling the held ApplicationModule's
 * provideApplicationContext() on every get(), with nothing cached here. A null Context is rejected
 * before it is returned.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import android.content.Context;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  /**
   * The module that every get() delegates to. If it is null, get() fails with a
   * NullPointerException.
   */
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    Context context = instance.provideApplicationContext();
    // A null Context throws NullPointerException here, so the caller never receives it.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
