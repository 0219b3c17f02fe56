package com.pelmezo.ktv;

/**
 * The voice assistant's microphone audio: frames written by the audio engine's callback while
 * capture is started, read in order by the wake-up and recording threads. At most one second of
 * 16 kHz 16-bit mono audio is kept; older audio is dropped.
 */
public class AudioCapture {
    public static final int CAPACITY = 32000;

    public static final AudioCapture INSTANCE = new AudioCapture();

    public static AudioCapture getInstance() {
        return INSTANCE;
    }

    public final byte[] buffer = new byte[CAPACITY];
    public int head = 0;
    public int size = 0;
    public boolean started = false;

    public synchronized void init() {
        head = 0;
        size = 0;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }

    public synchronized void write(byte[] data, int offset, int length) {
        if (!started) {
            return;
        }
        for (int i = 0; i < length; i++) {
            buffer[(head + size) % CAPACITY] = data[offset + i];
            if (size < CAPACITY) {
                size++;
            } else {
                head = (head + 1) % CAPACITY;
            }
        }
    }

    /**
     * Up to length bytes into out; 0 when nothing is waiting.
     */
    public synchronized int read(byte[] out, int length) {
        int count = Math.min(length, size);
        for (int i = 0; i < count; i++) {
            out[i] = buffer[head];
            head = (head + 1) % CAPACITY;
        }
        size -= count;
        return count;
    }
}
