/*
 * Handles the "sTER" chunk, which must be exactly one byte long; any other length raises
 * KtvRuntimeException.
 */
package com.pelmezo.ktv;

public class SterChunk
        extends AbstractKeyedItem {
    public SterChunk(ChunkInput chunkInput) {
        super("sTER", chunkInput);
    }

    @Override
    public void processChunk(ChunkData chunkData) {
        if (chunkData.length != 1) {
            throw new KtvRuntimeException("bad chunk length " + chunkData);
        }
        byte modeByte = chunkData.data[0];
    }
}
