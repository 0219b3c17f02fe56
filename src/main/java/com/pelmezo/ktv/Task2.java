/*
 * Contract for a unit of work run through execute, with no arguments or result.
 */
package com.pelmezo.ktv;

public interface Task2 {
    void execute();
}
