/*
 * Adds no behaviour; it only passes the AudioPlayer on to the DiskPartProvider constructor.
 */
package com.pelmezo.ktv;

public class PagTaskBase extends DiskPartProvider {
    public PagTaskBase(AudioPlayer player) {
        super(player);
    }
}
