/*
 * Parses a PNG tRNS chunk against the image info given at construction. Only the palette case
 * fills alphaValues; for greyscale and RGB images it keeps its empty initial array.
 */
package com.pelmezo.ktv;

public class TransparencyChunk extends AbstractKeyedItem {

    public int[] alphaValues = new int[0];

    public TransparencyChunk(ChunkInput chunkImageInfo) {
        super("tRNS", chunkImageInfo);
    }

    @Override
    public void parse(ChunkData chunk) {
        ChunkInput imi = imageInfo;
        if (imi.greyscale) { // gray
            ByteReader.readInt2(chunk.data, 0);
        } else if (imi.indexed) { // palette
            alphaValues = new int[chunk.data.length];
            // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 becomes alpha 255.
            for (int i = 0; i < alphaValues.length; i++)
                alphaValues[i] = chunk.data[i] & 0xFF;
        } else { // rgb
            ByteReader.readInt2(chunk.data, 0);
            ByteReader.readInt2(chunk.data, 2);
            ByteReader.readInt2(chunk.data, 4);
        }
    }
}
