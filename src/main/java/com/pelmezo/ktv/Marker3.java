package com.pelmezo.ktv;

/**
 * Declares no members of its own; an implementation serves as a task's handle.
 */
public interface Marker3 extends TaskHandle {
}
