/*
 * Forwards a chunk's payload bytes to a ChunkWriter as they arrive, and can also copy them into
 * the chunk's data buffer. For an fdAT chunk, the first four payload bytes are held in
 * sequenceBytes instead of being written. When the chunk finishes, those four bytes are read as an
 * int and compared with the value given to setSequence.
 */
package com.pelmezo.ktv;

/**
 * Data chunk whose payload is passed to a {@link ChunkWriter}; for fdAT the
 * leading sequence number is collected and checked.
 */
public class ApngFrameChunk extends BaseChunk {
    public final ChunkWriter writer;
    public boolean isFdAT = false;
    public boolean copyEnabled = false;
    public byte[] sequenceBytes;
    /**
     * -1 leaves the sequence check off; setSequence with a value of 0 or more turns it on for
     * finishChunk.
     */
    public int expectedSequence = -1;

    public ApngFrameChunk(int length, String type, boolean copy, long offset, ChunkWriter writer) {
        super(length, type, offset, Kind.PROCESS);
        this.writer = writer;
        if (type.equals("fdAT")) {
            isFdAT = true;
            sequenceBytes = new byte[4];
        }
        writer.register(this);
    }

    @Override
    public void feedData(int length, byte[] buffer, int bufferPos, int count) {
        // length is the number of payload bytes that came before this call. For example, with
        // length 2 and count 10, two bytes go into sequenceBytes[2..3] and the other 8 go to the
        // writer.
        if (isFdAT && length < 4) {
            for (; length < 4 && count > 0; length++) {
                final byte c = buffer[bufferPos];
                sequenceBytes[length] = c;
                bufferPos++;
                count--;
            }
        }
        if (count > 0) {
            writer.write(buffer, bufferPos, count);
            if (copyEnabled) {
                System.arraycopy(buffer, bufferPos, getData().bytes, dataOffset, count);
            }
        }
    }

    @Override
    public void finishChunk() {
        if (isFdAT && getData().name.equals("fdAT")) {
            if (expectedSequence >= 0) {
                // Only runs once a sequence has been set; the four collected bytes become the
                // received sequence number.
                int s = ByteReader3.readInt(sequenceBytes, 0);
                if (s != expectedSequence) {
                    throw new ChunkSequenceException("bad chunk sequence for fDAT chunk "
                            + s + " expected " + expectedSequence);
                }
            }
        }
    }

    public void setSequence(int sequence) {
        expectedSequence = sequence;
    }
}
