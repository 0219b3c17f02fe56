/*
 * Four log categories, each declared with an integer constructor argument.
 */
package com.pelmezo.ktv;

public enum LogType {
    RECORD(6),
    OTHERS(7),
    LOG(8),
    CRASH(9);

    LogType(int value) {
    }
}
