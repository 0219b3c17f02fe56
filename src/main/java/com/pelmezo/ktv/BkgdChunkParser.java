/*
 * Handles a bKGD chunk: it reads one 16-bit value for greyscale input, one palette byte for
 * indexed input, or three 16-bit values otherwise, and keeps none of the results.
 */
package com.pelmezo.ktv;

public class BkgdChunkParser extends AbstractKeyedItem {

	public BkgdChunkParser(ChunkInput chunkinput) {
		super("bKGD", chunkinput);
	}

	@Override
	public void parseChunk(ChunkData chunkdata) {
		byte data[] = chunkdata.data;
		if (input.greyscale)
			ByteReader.readShort(data, 0);
		else if (input.indexed) {
			byte paletteIndex = data[0];
		} else {
			ByteReader.readShort(data, 0);
			ByteReader.readShort(data, 2);
			ByteReader.readShort(data, 4);
		}
	}
}
