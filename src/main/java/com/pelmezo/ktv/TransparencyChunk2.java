/*
 * Parses a PNG tRNS chunk, picking the branch from the grayscale and indexed flags in chunkData;
 * for indexed images each data byte becomes one palette alpha value.
 */
package com.pelmezo.ktv;

/**
 * Transparency information
 */
public class TransparencyChunk2 extends AbstractChunk {

    public TransparencyChunk2(ChunkData2 chunkData) {
        super("tRNS", chunkData);
    }

    /**
     * Empty until an indexed chunk is processed; the length then equals the chunk's data length,
     * which PNG allows to be shorter than the palette.
     */
    public int[] paletteAlpha = new int[0]; // 0-255

    @Override
    public void process(PngChunk chunk) {
        if (chunkData.grayscale) { // grayscale
            ByteReader3.readShort(chunk.data, 0);
        } else if (chunkData.indexed) { // indexed
            int n = chunk.data.length;
            paletteAlpha = new int[n];
            for (int r = 0; r < n; r++) {
                // Masking with 0xff reads the signed byte as unsigned: byte -1 becomes 255, and
                // 0x80 becomes 128.
                paletteAlpha[r] = chunk.data[r] & 0xff;
            }
        } else { // for rgb
            ByteReader3.readShort(chunk.data, 0);
            ByteReader3.readShort(chunk.data, 2);
            ByteReader3.readShort(chunk.data, 4);
        }
    }

}
