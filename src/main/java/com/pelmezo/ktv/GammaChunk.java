/*
 * Handles a PNG gAMA chunk; process accepts only a four-byte payload, reading it as an int from
 * offset zero, and rejects any other length with ChunkException.
 */
package com.pelmezo.ktv;

/**
 * gAMA Gamma
 */
public class GammaChunk extends AbstractChunk {

	public GammaChunk(ChunkData2 chunkData) {
		super("gAMA", chunkData);

	}

	@Override
	public void process(PngChunk chunk) {
		if (chunk.length != 4)
			throw new ChunkException("bad chunk " + chunk);

		ByteReader3.readInt(chunk.data, 0);
	}

}
