/*
 * Forwards a chunk's payload to a ChunkDataSink as it arrives and registers itself with that sink
 * when constructed. For "fdAT" chunks the first four payload bytes are kept as a sequence number
 * and are not forwarded; verifySequence compares that number with the value given to setSequence.
 */
package com.pelmezo.ktv;

public class FdatChunk extends ChunkReaderBase {
    public final ChunkDataSink dataConsumer;
    public boolean copyToOutput;
    public boolean isFdatChunk;
    public int expectedSequence;
    public byte[] sequenceBytes;

    public FdatChunk(int packetId, String chunkId, boolean crcEnabled, long headerPosition, ChunkDataSink consumer) {
        super(packetId, chunkId, headerPosition, ChunkReaderBase.Mode.PROCESS);
        this.copyToOutput = false;
        this.isFdatChunk = false;
        // -1 means no expected number, so verifySequence skips the check until setSequence is
        // called.
        this.expectedSequence = -1;
        this.dataConsumer = consumer;
        if (chunkId.equals("fdAT")) {
            this.isFdatChunk = true;
            this.sequenceBytes = new byte[4];
        }
        consumer.registerChunk(this);
    }

    @Override
    public void appendData(int offset, byte[] data, int dataOffset, int length) {
        // the first four bytes of an fdAT chunk hold its sequence number
        if (this.isFdatChunk && offset < 4) {
            // A piece may end mid-number: offset 2 with length 1 fills byte 2 only, and a later
            // piece starting at offset 3 completes it.
            for (; offset < 4 && length > 0; --length) {
                this.sequenceBytes[offset] = data[dataOffset];
                offset++;
                dataOffset++;
            }
        }
        if (length > 0) {
            this.dataConsumer.processBytes(data, dataOffset, length);
            if (this.copyToOutput) {
                // The raw chunk's buffer must already be large enough to hold readOffset plus
                // length bytes.
                System.arraycopy(data, dataOffset, this.getRawChunk().data, this.readOffset, length);
            }
        }
    }

    @Override
    public void verifySequence() {
        if (!this.isFdatChunk || !this.getRawChunk().id.equals("fdAT") || this.expectedSequence < 0) {
            return;
        }
        // Built from the four bytes gathered by appendData.
        final int sequence = PngHelper.readInt4(this.sequenceBytes, 0);
        if (sequence != this.expectedSequence) {
            throw new PngInputException("bad chunk sequence for fDAT chunk " + sequence + " expected " + this.expectedSequence);
        }
    }

    public void setSequence(int sequence) {
        this.expectedSequence = sequence;
    }
}
