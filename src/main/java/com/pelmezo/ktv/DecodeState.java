package com.pelmezo.ktv;

/**
 * Describes decoding state used in the process.
 */
public class DecodeState {
	public final ImageHeader source;
	public int frameCount;
	public int rowBytes;
	public int predictor;
	public int bytesPerRow;
	/**
	 * Set by {@link #setBytes}.
	 */
	public int written;
	public final ChunkData2 config;
	public int width;
	public int bitsPerSample;
	public final boolean hasSource;

	public DecodeState(ChunkData2 config, ImageHeader source) {
		this.config = config;
		this.source = source;
		hasSource = source != null;
	}

	/**
	 * physicalBytesPerRow is used only when there is no source.
	 */
	public void prepare(int physicalBytesPerRow) {
		if (hasSource) {
			// The header must be read before any of its fields are copied below.
			source.readHeader();
			frameCount = source.frameCount;
			final int bitdepth = source.bitDepth;
			bitsPerSample = source.bitsPerSample;
			final int interlace = source.interlace;
			predictor = source.getPredictor();
			rowBytes = source.getRowBytes();
			source.readRows();
			width = source.getWidth();
			// Rounds channels times bit depth times width in bits up to whole bytes. For example,
			// 3 channels, bit depth 8 and width 10 give (240 + 7) / 8 = 30.
			bytesPerRow = (this.config.channels * bitdepth * width + 7) / 8;
		} else { // without a source, values come from the configuration
			// Without a source there is one frame and bitsPerSample is 0. rowBytes and predictor
			// both take physicalBytesPerRow.
			frameCount = 1;
			bitsPerSample = 0;
			rowBytes = physicalBytesPerRow;
			predictor = physicalBytesPerRow;
			final int bitDepth = config.sampleBits;
			width = this.config.width;
			bytesPerRow = this.config.rowStride;
		}
	}

	/**
	 * Records the length of the supplied bytes.
	 */
	public void setBytes(byte[] frameData, int frameLength) {
		// Only the length is kept. frameData is not read or stored.
		written = frameLength;
	}
}
