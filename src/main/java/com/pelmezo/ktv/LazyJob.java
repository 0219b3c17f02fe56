/*
 * CoroutineJobHandle that is never active and only exposes the ListenerList passed to its
 * constructor.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public final class LazyJob implements CoroutineJobHandle {
    @NotNull
    public final ListenerList state;

    public LazyJob(@NotNull ListenerList list) {
        f10.d(list, "list");
        this.state = list;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    @NotNull
    public ListenerList getParentJob() {
        return this.state;
    }

    @Override
    @NotNull
    public String toString() {
        // With DebugConfig enabled, the text comes from the list's describe("New"); otherwise
        // Object's default form is used.
        return DebugConfig.isEnabled() ? this.getParentJob().describe("New") : super.toString();
    }
}
