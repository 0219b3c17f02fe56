/*
 * Builds a TVDisplayManagerFactory from a Context. The provider given to create is kept and asked
 * again on each get, so every call returns a new factory around the Context the provider yields at
 * that moment.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;


import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class TVDisplayManagerFactory_Factory implements Factory<TVDisplayManagerFactory> {
  public final Provider<Context> contextProvider;

  public TVDisplayManagerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TVDisplayManagerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TVDisplayManagerFactory_Factory create(Provider<Context> contextProvider) {
    return new TVDisplayManagerFactory_Factory(contextProvider);
  }

  /**
   * Builds one directly from a Context, without going through a provider.
   */
  public static TVDisplayManagerFactory newInstance(Context context) {
    return new TVDisplayManagerFactory(context);
  }
}
