/*
 * Declares one method, execute, which takes nothing and returns nothing.
 */
package com.pelmezo.ktv;

public interface Task3 {
    void execute();
}
