/*
 * Describes a callable element that can be invoked with positional arguments or with a map keyed
 * by parameter, and that reports its parameters, return type, type parameters, visibility and
 * modifier flags.
 */
package com.pelmezo.ktv;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KCallable<R> extends KCallableBase {
    R call(@NotNull Object... objArr);

    R callBy(@NotNull Map<LifecycleMarker, ? extends Object> map);

    @NotNull
    List<LifecycleMarker> getParameters();

    @NotNull
    KTypeRef getReturnType();

    @NotNull
    List<Object> getTypeParameters();

    /**
     * Returns null when no visibility applies.
     */
    @Nullable
    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
