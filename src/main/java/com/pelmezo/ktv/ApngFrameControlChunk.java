/*
 * Parses the payload of an APNG fcTL (frame control) chunk into public fields, which the getters
 * then return. parseData reads fixed offsets: four-byte width, height, x offset and y offset
 * starting at byte 4, two-byte delay numerator and denominator at bytes 20 and 22, then the
 * dispose and blend bytes at 24 and 25. buildChunkInput pairs the parsed width and height with the
 * stream, offset, length and limit of this chunk's own input.
 */
package com.pelmezo.ktv;

public class ApngFrameControlChunk extends ActiveCommand {
    public int width;
    public int height;
    public int xOffset;
    public int yOffset;
    public int delayNum;
    public int delayDen;
    public byte disposeOp;
    public byte blendOp;

    public ApngFrameControlChunk(ChunkInput input) {
        super("fcTL", input);

    }

    @Override
    public void parseData(ChunkData chunkData) {
        int offset = 0;

        // The first four bytes are read and the result is discarded. Every later read advances
        // offset first, so width comes from byte 4.
        offset += 0; ByteReader.readInt(chunkData.data, offset);
        width = ByteReader.readInt(chunkData.data, offset += 4);
        height = ByteReader.readInt(chunkData.data, offset += 4);
        xOffset = ByteReader.readInt(chunkData.data, offset += 4);
        yOffset = ByteReader.readInt(chunkData.data, offset += 4);
        delayNum = ByteReader.readShort(chunkData.data, offset += 4);
        delayDen = ByteReader.readShort(chunkData.data, offset += 2);

        offset += 2;

        disposeOp = chunkData.data[offset];
        blendOp = chunkData.data[offset + 1];
    }

    public byte getBlendOp() {
        return blendOp;
    }

    public int getDelayDen() {
        return delayDen;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public byte getDisposeOp() {
        return disposeOp;
    }

    public ChunkInput buildChunkInput() {

        return new ChunkInput(width, height, input.stream, input.offset, input.length, input.limit);
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
