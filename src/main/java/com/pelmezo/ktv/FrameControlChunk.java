/*
 * Holds one frame-control ("fcTL") chunk of an animated image. parse() reads the frame's size,
 * position, delay numerator and denominator, and dispose and blend bytes from fixed offsets in the
 * chunk data. toFrame() then builds a header for that frame from this size plus the bit depth,
 * color type, filter and interlace method of the info given to the constructor.
 */
package com.pelmezo.ktv;

public class FrameControlChunk extends TrueResultBase {

	public int width, height;
	public int xOffset, yOffset;
	public int delayNum;
	public int delayDen;
	public byte disposeOp;
	public byte blendOp;

	public FrameControlChunk(ChunkData2 info) {
		super("fcTL", info);
	}

	@Override
	public void parse(PngChunk chunk) {
		// sequence number: 4
		ByteReader3.readInt(chunk.data, 0);
		// The chunk data must hold at least 26 bytes, because the last byte read is at index 25.
		width = ByteReader3.readInt(chunk.data, 4);
		height = ByteReader3.readInt(chunk.data, 8);
		xOffset = ByteReader3.readInt(chunk.data, 12);
		yOffset = ByteReader3.readInt(chunk.data, 16);
		delayNum = ByteReader3.readShort(chunk.data, 20);
		delayDen = ByteReader3.readShort(chunk.data, 22);
		disposeOp = chunk.data[24];
		blendOp = chunk.data[25];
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

    /**
     * Only width and height come from this chunk; the pixel format fields are copied from the
     * image info.
     */
    public ChunkData2 toFrame() {
		return new ChunkData2(width, height, info.bitDepth,
				info.colorType, info.filterMethod, info.interlaceMethod);
	}

	public int getXOffset() {
		return xOffset;
	}

	public int getYOffset() {
		return yOffset;
	}

}
