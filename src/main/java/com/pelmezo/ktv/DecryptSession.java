/*
 * Wraps one ThunderDecrypt for a stream. decrypt runs the header check, stores its result and
 * shares cancelFlag so the check can be cancelled. feed hands byte ranges to the decryptor, seek
 * repositions it, and release drops it, after which no other method may be called.
 */
package com.pelmezo.ktv;

import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DecryptSession {
    public boolean decrypted = false;
    public AtomicBoolean cancelFlag = new AtomicBoolean(false);
    public ThunderDecrypt decryptor = new ThunderDecrypt();

    public boolean decrypt(byte[] data, AtomicInteger ai) {
        decrypted = decryptor.checkHeader(data, ai, cancelFlag);
        // True also when cancelled, so a caller stops waiting even though decrypted stays false.
        return decrypted || cancelFlag.get();
    }

    public boolean isCancelled() {
        return cancelFlag.get();
    }

    public void release() {
        decryptor.release();
        decryptor = null;
    }

    public int feed(byte[] buf, int start, int len) {
        decryptor.decrypt(buf, start, len);
        return len;
    }

    public void seek(long position) {
        // Both the block index (position divided by blockSize, integer division) and the byte
        // position are passed.
        int segPos = (int)(position / ThunderDecrypt.blockSize);
        decryptor.setSegPosition(segPos);
        decryptor.setPosition(position);
    }

    public boolean isDecrypted() {
        return decrypted;
    }
}
