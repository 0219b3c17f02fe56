/*
 * Validates and reads the chunk tagged sBIT, which holds one byte per colour channel plus one for
 * alpha when present.
 */
package com.pelmezo.ktv;

public class SbitChunk extends AbstractKeyedItem {

    public SbitChunk(ChunkInput dataInput) {
        super("sBIT", dataInput);
    }

    @Override
    public void parse(ChunkData chunk) {
        // The length must match exactly: a colour image with alpha needs 4 bytes, a grayscale
        // image without alpha needs 1.
        if (chunk.length != getChunkLength()) {
            throw new KtvRuntimeException("bad chunk length " + chunk);
        }
        // Bytes are read in channel order: gray then alpha, or the three colour bytes then alpha.
        if (input.grayscale) {
            ByteReader.read(chunk.data, 0);
            if (input.alpha) {
                ByteReader.read(chunk.data, 1);
            }
        } else {
            ByteReader.read(chunk.data, 0);
            ByteReader.read(chunk.data, 1);
            ByteReader.read(chunk.data, 2);
            if (input.alpha) {
                ByteReader.read(chunk.data, 3);
            }
        }
    }

    public final int getChunkLength() {
        int len = input.grayscale ? 1 : 3;
        len = input.alpha ? len + 1 : len;
        return len;
    }
}
