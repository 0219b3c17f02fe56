package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;

import com.pelmezo.ktv.NY;
import com.pelmezo.ktv.pV;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TVDisplayManagerFactory_Factory implements pV<TVDisplayManagerFactory> {
  public final NY<Context> contextProvider;

  /**
   * The context is read from the provider on each get(), so every call builds a new
   * TVDisplayManagerFactory.
   */
  public TVDisplayManagerFactory_Factory(NY<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TVDisplayManagerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TVDisplayManagerFactory_Factory create(NY<Context> contextProvider) {
    return new TVDisplayManagerFactory_Factory(contextProvider);
  }

  public static TVDisplayManagerFactory newInstance(Context context) {
    return new TVDisplayManagerFactory(context);
  }
}
