/*
 * Callback interface through which a producer hands over a block of bytes.
 */
package com.pelmezo.ktv;

public interface DataListener {

    /**
     * 接收数据.
     */
    public void onBytes(final byte[] data);
}
