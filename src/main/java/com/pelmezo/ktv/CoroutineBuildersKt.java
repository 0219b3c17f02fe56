/*
 * Java forms of launch and withContext. launch$default fills in the arguments a caller left out
 * according to mask bits, and launch builds and starts a coroutine object. withContext runs block
 * under the caller's context combined with the given one.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {

    /**
     * Bit 1 of mask swaps in c00.a for the context and bit 2 swaps in Y20.DEFAULT for the start,
     * so mask 3 replaces both and mask 0 neither.
     */
    public static B30 launch$default(V20 scope, CoroutineContext coroutineContext, Y20 coroutineStart, P00 block, int mask, Object handler) {
        if ((mask & 1) != 0) {
            coroutineContext = c00.a;
        }
        if ((mask & 2) != 0) {
            coroutineStart = Y20.DEFAULT;
        }
        return u20.a(scope, coroutineContext, coroutineStart, block);
    }

    @NotNull
    public static final B30 launch(@NotNull V20 $this$launch, @NotNull CoroutineContext coroutineContext, @NotNull Y20 coroutineStart, @NotNull P00<? super V20, ? super Continuation<? super nZ>, ? extends Object> block) {
        Intrinsics.d($this$launch, "$this$launch");
        Intrinsics.d(coroutineContext, "context");
        Intrinsics.d(coroutineStart, "start");
        Intrinsics.d(block, "block");
        CoroutineContext newContext = P20.a($this$launch, coroutineContext);
        // Which of the two objects is built depends only on coroutineStart.a(); either one is
        // started and then returned.
        r20 coroutine = coroutineStart.a() ? new K30(newContext, block) : new R30(newContext, true);
        coroutine.a(coroutineStart, coroutine, block);
        return coroutine;
    }

    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext coroutineContext, @NotNull P00<? super V20, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        Object result;
        CoroutineContext context = continuation.getContext();
        CoroutineContext newCoroutineContext = context.plus(coroutineContext);
        a40.a(newCoroutineContext);
        // When combining gives back the caller's own context object, block runs through a T40 on
        // that same context.
        if (newCoroutineContext == context) {
            T40 uCont = new T40(newCoroutineContext, continuation);
            result = f50.a(uCont, uCont, block);
        } else {
            boolean sameInterceptor = Intrinsics.a(newCoroutineContext.get(ZZ.k0), context.get(ZZ.k0));
            if (sameInterceptor) {
                Z30 stackFrame = new Z30(newCoroutineContext, continuation);
                // Whatever a50.b returns is handed back to a50.a in finally, even when block
                // throws.
                Object oldValue = a50.b(newCoroutineContext, (Object) null);
                try {
                    result = f50.a(stackFrame, stackFrame, block);
                } finally {
                    a50.a(newCoroutineContext, oldValue);
                }
            } else {
                h30 coroutine = new h30(newCoroutineContext, continuation);
                coroutine.m();
                e50.a(block, coroutine, coroutine);
                result = coroutine.p();
            }
        }
        // A result equal to f00.a() makes m00.c receive the continuation before the result is
        // returned.
        Object suspended = f00.a();
        if (result == suspended) {
            m00.c(continuation);
        }
        return result;
    }
}
