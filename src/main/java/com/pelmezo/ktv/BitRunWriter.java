/*
 * Writes length bytes of an array, from index start, to a BitOutput as 8-bit values, each run led
 * by headers made of a 5-bit 31 marker and a count; start and length are narrowed to short, so
 * both must fit in 16 bits.
 */
package com.pelmezo.ktv;

public final class BitRunWriter extends BitChunk {

    public final short start;
    public final short length;

    public BitRunWriter(BitChunk bitChunk, int i, int i2) {
        super(bitChunk);
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override
    public void write(BitOutput bitOutput, byte[] bArr) {
        for (int i = 0; i < this.length; i++) {
            // A 5-bit marker plus the run length precedes the first byte, and byte 31 of runs up to 62 bytes
            if (i == 0 || (i == 31 && this.length <= 62)) {
                bitOutput.writeBits(31, 5);
                int i2 = this.length;
                // Example: length 100 gives one header of 31 then 69 in 16 bits; length 40 gives
                // 31,31 before byte 0 and 31,9 before byte 31; length 10 gives 31,10.
                if (i2 > 62) {
                    bitOutput.writeBits(i2 - 31, 16);
                } else if (i == 0) {
                    bitOutput.writeBits(Math.min(i2, 31), 5);
                } else {
                    bitOutput.writeBits(i2 - 31, 5);
                }
            }
            bitOutput.writeBits(bArr[this.start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
    }
}
