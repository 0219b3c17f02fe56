/*
 * Starts a suspending lambda with a receiver. The coroutine is created unintercepted, wrapped by
 * its interceptor, and resumed with Unit. Any exception thrown while starting reaches completion
 * as a failure result instead of escaping this method.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

/**
 * 以可取消的方式启动带接收者的挂起 lambda, 启动时抛出的异常通过 completion 返回
 */
public final class CoroutineUtilsKt {
    /**
     * 把(start)与 receiver 启动可续的lamada表达式
     */
    public static final <R, T> void startCoroutineCancellable(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
                                                              R receiver,
                                                              @NotNull Continuation<? super T> completion) {
        Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutineCancellable");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        try {
            DispatchedContinuationKt.resumeCancellableWith(
                    CoroutineIntrinsics.intercepted(
                            CoroutineIntrinsics.createCoroutineUnintercepted(
                                    block,
                                    receiver,
                                    completion)),
                    UnitValue.INSTANCE);
        } catch (Throwable e) {
            Result2.Companion companion = Result2.Companion;
            // createFailure wraps the throwable, and that value is handed to
            // completion.resumeWith, so the caller's continuation resumes with the exception.
            Object failure = ResultKt.createFailure(e);
            Result2.box(failure);
            //异常
            completion.resumeWith(failure);
        }
    }
}
