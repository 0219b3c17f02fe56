/*
 * Reads a "pHYs" keyed chunk. readChunk accepts only a 9-byte payload and throws
 * KtvRuntimeException for any other length. It then parses two unsigned 32-bit values at offsets 0
 * and 4 and one unsigned byte at offset 8.
 */
package com.pelmezo.ktv;

public class PhysChunk extends AbstractKeyedItem {
    public PhysChunk(ChunkInput chunkBase) {
        super("pHYs", chunkBase);
    }

    @Override
    public void readChunk(ChunkData chunk) {
        // 9 bytes = 4 + 4 + 1, covering the three fields read below.
        if (chunk.length != 9) {
            throw new KtvRuntimeException("bad chunk length " + chunk);
        }
        byte[] buf = chunk.data;
        // Values are read but not used
        long ppux = ByteReader.readUnsignedInt(buf, 0);
        long ppuy = ByteReader.readUnsignedInt(buf, 4);
        ByteReader.readUnsignedByte(buf, 8);
    }
}
