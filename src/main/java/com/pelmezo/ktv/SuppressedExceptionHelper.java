/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The Method is looked up once, in the nested holder's static initializer, and
 * cached. If that lookup finds nothing, addSuppressed does nothing. Any throwable raised while
 * checking the arguments or invoking is rethrown unchanged through sneakyThrow.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SuppressedExceptionHelper {
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        try {
            f10.c(cause, "cause");
            f10.c(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // Method.invoke wraps an exception thrown by addSuppressed itself, such as one
                // from adding a throwable to itself, in InvocationTargetException, and that
                // wrapper is what gets rethrown.
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. The RuntimeException
        // return is never reached and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        @Nullable
        @JvmField
        public static final Method addSuppressedMethod;

        static {
            new SuppressedMethodHolder();
            Method[] methods = Throwable.class.getMethods();
            f10.b(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            Method method;
            // Picks the first public Throwable method named addSuppressed whose parameter types,
            // passed through wZ.b, equal Throwable.class. If the loop runs past the last method,
            // method is left null.
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                f10.b(method, "it");
                boolean matches;
                if (f10.a((Object) method.getName(), (Object) "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    f10.b(parameterTypes, "it.parameterTypes");
                    if (f10.a((Class) wZ.b(parameterTypes), Throwable.class)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
                i++;
            }
            addSuppressedMethod = method;
            // Looks up getSuppressed; the result is not kept
            for (Method otherMethod : methods) {
                f10.b(otherMethod, "it");
                if (f10.a((Object) otherMethod.getName(), (Object) "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
