/*
 * Handles a PNG sBIT chunk. It checks that the chunk length equals the colour channel count of the
 * image plus alpha, throws ChunkException otherwise, then reads one byte per channel in order.
 */
package com.pelmezo.ktv;

public class SbitChunkWriter extends AbstractChunk {

    public SbitChunkWriter(ChunkData2 chunkData) {
        super("sBIT", chunkData);
    }

    /**
     * The length check must pass before any byte is read, so a short chunk fails with
     * ChunkException rather than an index error.
     */
    @Override
    public void write(PngChunk chunk) {
        int len = chunk.length;
        if (len != expectedLength()) {
            throw new ChunkException("bad chunk length " + chunk);
        }
        if (imageInfo.greyscale) {
            ByteReader3.readByte(chunk.data, 0);
            if (imageInfo.alpha) {
                ByteReader3.readByte(chunk.data, 1);
            }
        } else {
            ByteReader3.readByte(chunk.data, 0); // red
            ByteReader3.readByte(chunk.data, 1); // green
            ByteReader3.readByte(chunk.data, 2); // blue
            if (imageInfo.alpha) {
                ByteReader3.readByte(chunk.data, 3);
            }
        }

    }

    // one byte per colour channel, plus one for alpha
    public final int expectedLength(){
        // For example, RGBA gives 3 + 1 = 4 bytes, and greyscale without alpha gives 1 byte.
        int expected = (imageInfo.greyscale ? 1 : 3) + (imageInfo.alpha ? 1 : 0);
        return expected;
    }
}
