/*
 * Parses an iCCP chunk by reading the zero-terminated name, checking the compression byte after it
 * and copying the remaining bytes.
 */
package com.pelmezo.ktv;

public class IccpChunk extends AbstractKeyedItem {
    public IccpChunk(ChunkInput info) {
        // 只是能解析，不能处理
        super("iCCP", info);
    }

    @Override
    public void parse(ChunkData data) {
        final int n = ChunkFilter.indexOfZero(data.bytes);
        ChunkFilter.readString(data.bytes, 0, n);
        // The byte after the terminator at n must be 0, otherwise parsing fails with
        // KtvRuntimeException.
        if ((data.bytes[n + 1] & 0xff) != 0) {
            throw new KtvRuntimeException("bad compression for ChunkTypeICCP");
        }
        byte[] profile = new byte[data.bytes.length - (n + 2)];
        System.arraycopy(data.bytes, n + 2, profile, 0, profile.length);
    }
}
