/*
 * Reads the background value of a PNG bKGD chunk, picking the layout from the image type held by
 * the base class: a two-byte grey value, a one-byte palette index, or three two-byte RGB samples
 * at offsets 0, 2 and 4.
 */
package com.pelmezo.ktv;

public class BackgroundChunkHandler extends AbstractChunk {

    public BackgroundChunkHandler(ChunkData2 params) {
        super("bKGD", params);
    }

    @Override
    public void processChunk(PngChunk chunk) {
        if (imageInfo.greyscale) { // greyscale
            ByteReader3.readInt2(chunk.data, 0);
        } else if (imageInfo.indexed) { // palette
            byte b0 = chunk.data[0];
        } else { // rgb
            ByteReader3.readInt2(chunk.data, 0);
            ByteReader3.readInt2(chunk.data, 2);
            ByteReader3.readInt2(chunk.data, 4);
        }
    }
}
