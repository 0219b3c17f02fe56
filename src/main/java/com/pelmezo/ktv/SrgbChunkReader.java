/*
 * Handles sRGB chunks: any length other than one byte throws ChunkException, and that single byte
 * is read but not kept.
 */
package com.pelmezo.ktv;

public class SrgbChunkReader extends AbstractChunk {

    public SrgbChunkReader(ChunkData2 chunkData2) {
        super("sRGB", chunkData2);
    }

    @Override
    public void processChunk(PngChunk chunk) {
        if (chunk.length != 1) {
            throw new ChunkException("bad chunk length " + chunk);
        }
        ByteReader3.readByte(chunk.data, 0);
    }
}
