/*
 * Wraps a native crypt object: the constructor takes a handle from native code, instance methods
 * pass it to native calls, and release frees it and sets the field to 0. checkHeader probes the
 * start of a buffer and reports an init flag and an offset through its out-parameters, while
 * decrypt checks range and block alignment first. encrypt, encryptAt, checkHeader, decrypt and
 * release lock the instance; the other methods do not.
 */
package com.pelmezo.player.playerjni.thunderapi;

import com.pelmezo.ktv.NativeLibLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ThunderDecrypt {
    // 用于保存本地方法指针的变量
    public long nativeHandle = 0;
    /**
     * Static and non-final, so changing it affects decrypt on every instance.
     */
    public static int blockSize = 8 * 1024;

    static {
        try{
            // Exceptions here are printed and swallowed, so class initialization still completes.
            NativeLibLoader.load();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public ThunderDecrypt() {
        nativeHandle = nativeNewDecrypt();
    }

    public synchronized boolean encrypt(final byte[] data, int offset, int len) {
        return nativeEncrypt(nativeHandle, data, offset, len);
    }

    public synchronized boolean checkHeader(byte[] data, AtomicInteger ai, AtomicBoolean inited) {

        // Together with the next check, arrays shorter than 640 bytes (128 * 5) are rejected
        // before native code runs.
        if (data == null || data.length < 128) {
            return false;
        }

        if (data.length < 128 * 5) {
            return false;
        }

        if (0 == nativeHandle) {
            return false;
        }
        // A non-zero result sets inited true and moves to the copied-window check. Zero sets it
        // false and checks the whole array, setting ai to 512 on success or 0 on failure.
        int result = nativeInitCrypt(nativeHandle, data, false, false, null);
        if (result != 0) {
            inited.set(true);
        }
        else {
            inited.set(false);
        }
        if (result == 0) {
            if (nativeCheckDecrypt(nativeHandle, data)) {
                ai.set(128 * 4);
                return true;
            } else {
                ai.set(0);
                return false;
            }
        }

        // Bytes 128 through 639 go into a 512-byte buffer; success sets ai to 640 and failure sets
        // it to 128.
        byte[] dst = new byte[128 * 4];
        System.arraycopy(data, 128, dst, 0, 128 * 4);
        if (nativeCheckDecrypt(nativeHandle, dst)) {
            ai.set(128 * 5);
            return true;
        }

        ai.set(128);
        return false;
    }

    public void setPosition(long nPos)
    {
        nativeSetPosition(nativeHandle, nPos);
    }

    public synchronized void release() {
        // 调用本地方法
        nativeDelDecrypt(nativeHandle);
        // A zero handle makes checkHeader return false from then on.
        nativeHandle = 0;
    }

    public synchronized boolean decrypt(byte[] data, int offset, int len) {
        if (data == null) {
            return false;
        }
        // offset plus len is checked against the array size.
        if (offset < 0 || len > data.length - offset) {
            return false;
        }
        // Only whole blocks pass: 16384 does, 10000 does not.
        if (len % blockSize != 0) {
            return false;
        }
        return nativeCrypt(nativeHandle, data, offset, len);
    }

    public int initCrypt(byte[] keySecret, boolean bReaderDecMode, boolean bEncMode, String password) {
        return nativeInitCrypt(nativeHandle, keySecret, bReaderDecMode, bEncMode, password);
    }

    public static void setCpuOptimize(boolean mode) {
        nativeSetCPUOptimize(mode);
    }

    public void setSegPosition(int nPos)
    {
        nativeSetSegPosition(nativeHandle, nPos);
    }

    public synchronized boolean encryptAt(final byte[] data, int offset) {
        return nativeEncrypt(nativeHandle, data, offset, 0);
    }
    public boolean seek(long offset) {
        return nativeSeek(nativeHandle, offset);
    }
    public boolean flush()
    {
        return nativeFFlush(nativeHandle);
    }
    public static native void nativeSetCPUOptimize(boolean mode);

    public final native long nativeNewDecrypt();

    public final native void nativeDelDecrypt(long handle);

    public final native boolean nativeCheckDecrypt(long handle, byte[] key);

    public final native boolean nativeCrypt(long handle, byte[] data, int offset, int len);

    public final native int nativeInitCrypt(long handle, byte[] keySecret, boolean bReaderDecMode, boolean bEncMode, String password);

    public final native boolean nativeEncrypt(long handle, byte[] in, int inoff, int inlen);

    public final native boolean nativeSetPosition(long handle, long nPos);

    public final native boolean nativeSeek(long handle, long offset);

    public final native boolean nativeFFlush(long handle);

    public final native boolean nativeSetSegPosition(long handle, int nSeg);
}
