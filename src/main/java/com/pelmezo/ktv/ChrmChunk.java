/*
 * Handles a chunk registered under the "cHRM" identifier, checking that its payload is exactly 32
 * bytes and then reading it as eight consecutive 4-byte integers, each passed through
 * PngHelper.fixedToDouble.
 */
package com.pelmezo.ktv;

public class ChrmChunk extends ChunkHandler {
    public ChrmChunk(ChunkContext context) {
        super("cHRM", context);
    }

    @Override
    public void parse(final RawChunk chunk) {
        // Eight fields of four bytes make 32; any other length is rejected before anything is
        // read.
        if (chunk.length != 32) {
            throw new PngChunkException("bad chunk " + chunk);
        }
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 0));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 4));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 8));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 12));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 16));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 20));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 24));
        PngHelper.fixedToDouble(PngHelper.readInt4(chunk.data, 28));
    }
}
