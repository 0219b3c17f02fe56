/*
 * Dagger factory for GetScoreInfo. It keeps providers for the score repository, the thread
 * executor and the post-execution thread. get resolves each one and builds a new GetScoreInfo,
 * create wraps the providers, and newInstance builds from values that are already resolved.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class GetScoreInfo_Factory implements Factory<GetScoreInfo> {
  /**
   * Read on every get, so whether use cases share one repository depends on how this provider is
   * scoped.
   */
  public final Provider<IScoreRepository> scoreRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetScoreInfo_Factory(
      Provider<IScoreRepository> scoreRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetScoreInfo get() {
    // A new GetScoreInfo is built each time. The providers are read in the constructor's order:
    // repository, executor, then post-execution thread.
    return newInstance(
        scoreRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetScoreInfo_Factory create(
      Provider<IScoreRepository> scoreRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only keeps the providers; nothing is resolved until get is called.
    return new GetScoreInfo_Factory(
        scoreRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetScoreInfo newInstance(
      IScoreRepository scoreRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A plain constructor call with no provider lookup, for callers that already hold the
    // repository and both thread objects.
    return new GetScoreInfo(scoreRepository, threadExecutor, postExecutionThread);
  }
}
