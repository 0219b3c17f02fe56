/*
 * Dagger factory for GetLyricInfo. It holds providers for the lyric repository, the thread
 * executor and the post-execution thread. get reads all three and constructs a new GetLyricInfo,
 * while create wraps providers and newInstance takes values that are already resolved.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class GetLyricInfo_Factory implements Factory<GetLyricInfo> {
  /**
   * Each of the three providers is read once per get, so the scope of each dependency is decided
   * by the provider passed in.
   */
  public final Provider<ILyricRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLyricInfo_Factory(
      Provider<ILyricRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLyricInfo get() {
    // Builds a fresh use case on every call. The arguments follow the constructor's order:
    // repository, executor, post-execution thread.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetLyricInfo_Factory create(
      Provider<ILyricRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    return new GetLyricInfo_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetLyricInfo newInstance(
      ILyricRepository lyricRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A direct constructor call with no provider involved, for callers that already hold the lyric
    // repository and both thread objects.
    return new GetLyricInfo(lyricRepository, threadExecutor, postExecutionThread);
  }
}
