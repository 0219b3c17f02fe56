package com.pelmezo.ktv;

/**
 * Adds no methods; it only gives a Runnable this type.
 */
public interface RunnableTask extends Runnable {

}
