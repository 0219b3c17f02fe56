/*
 * Hands a coroutine failure to every registered handler and then to the current thread's
 * uncaught-exception handler. The handler list is built once, when the class loads, and holds a
 * single AndroidExceptionPreHandler.
 */
package com.pelmezo.ktv;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExceptionHandlersKt {
    public static final List<CoroutineExceptionHandler> handlers;

    static {
        Iterator it = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        Intrinsics.checkNotNullExpression(it, "ServiceLoader.load(\n    \u2026.classLoader\n).iterator()");
        handlers = SequenceLists.toList(Sequences.asSequence(it));
    }

    public static final void handleCoroutineException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Handlers run in list order. If a handler throws, CoroutineExceptions.handlerException
        // combines its failure with the original one, the result goes to the thread's handler, and
        // the loop goes on to the next handler.
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
            } catch (Throwable e) {
                Thread currentThread = Thread.currentThread();
                Intrinsics.checkNotNullExpression(currentThread, "currentThread");
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                e = CoroutineExceptions.handlerException(exception, e);
                uncaughtExceptionHandler.uncaughtException(currentThread, e);
            }
        }
        // After the loop, the original exception always reaches the thread's uncaught-exception
        // handler, whether or not a handler dealt with it.
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpression(thread, "currentThread");
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = thread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler2.uncaughtException(thread, exception);
    }
}
