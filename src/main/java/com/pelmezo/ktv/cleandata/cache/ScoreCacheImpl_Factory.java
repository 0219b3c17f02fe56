/*
 * Builds ScoreCacheImpl objects for Dagger from four stored Providers. Every get() fetches a
 * Context, Serializer, FileManager and ThreadExecutor and hands them through newInstance to the
 * constructor. newInstance can also be called directly with ready values, and create() returns a
 * new factory each time it is called.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ScoreCacheImpl_Factory implements Factory<ScoreCacheImpl> {
  /**
   * Held only to be queried on each get(), so the factory never caches a ScoreCacheImpl.
   */
  public final Provider<Context> contextProvider;
  public final Provider<Serializer> serializerProvider;
  public final Provider<FileManager> fileManagerProvider;
  public final Provider<ThreadExecutor> executorProvider;

  public ScoreCacheImpl_Factory(
          Provider<Context> contextProvider,
          Provider<Serializer> serializerProvider,
          Provider<FileManager> fileManagerProvider,
          Provider<ThreadExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ScoreCacheImpl get() {
    // The Providers are queried in the same order as the constructor parameters on each call.
    // Whether the same instance returns depends on the Providers, not on this factory.
    return newInstance(
            contextProvider.get(),
            serializerProvider.get(),
            fileManagerProvider.get(),
            executorProvider.get());
  }

  public static ScoreCacheImpl_Factory create(
          Provider<Context> contextProvider,
          Provider<Serializer> serializerProvider,
          Provider<FileManager> fileManagerProvider,
          Provider<ThreadExecutor> executorProvider) {
    return new ScoreCacheImpl_Factory(
            contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  public static ScoreCacheImpl newInstance(
          Context context, Serializer serializer, FileManager fileManager,
          ThreadExecutor executor) {
    return new ScoreCacheImpl(context, serializer, fileManager, executor);
  }
}
