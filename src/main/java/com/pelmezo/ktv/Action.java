/*
 * Defines a callback with no arguments and no return value.
 */
package com.pelmezo.ktv;

/**
 * 没有返回值的方法
 */
public interface Action {
    void run();
}
