/*
 * Dagger factory for GetDrawData. It stores one provider each for the draw repository, the thread
 * executor and the post-execution thread, and get asks all three for a value and builds a new
 * GetDrawData from them. create wraps providers, and newInstance takes values that are already
 * resolved.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class GetDrawData_Factory implements Factory<GetDrawData> {
  public final Provider<IDrawRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDrawData_Factory(
      Provider<IDrawRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDrawData get() {
    // A new GetDrawData is built on every call. The providers are read in constructor order:
    // repository, then executor, then post-execution thread.
    return newInstance(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetDrawData_Factory create(
      Provider<IDrawRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none of them is read until get is called.
    return new GetDrawData_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetDrawData newInstance(
      IDrawRepository drawRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A plain constructor call with no provider lookup, for callers that already hold all three
    // dependencies.
    return new GetDrawData(drawRepository, threadExecutor, postExecutionThread);
  }
}
