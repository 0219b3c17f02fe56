/*
 * Shares one AudioRecorder among remote PopDataCallback clients. startRecordPopData registers a
 * callback and creates and starts the recorder if none exists, and each block the recorder
 * delivers is broadcast to every registered callback. stopRecordPopData and a client's death
 * notice both unregister a callback and stop the recorder once none remain, and both do this under
 * the instance lock. A level in decibels is also computed for each block from its 16-bit samples,
 * and fifty of these are collected in a string and logged together. The other interface methods
 * return null or false, or do nothing.
 */
package com.pelmezo.ktv;

import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class AudioRecordImpl extends AudioRecordService.AudioRecordStub {

    /**
     * Removes a callback whose client process has died and stops the recorder if that callback was
     * the last one.
     */
    private class PopDataCallbackList extends RemoteCallbackList<PopDataCallback> {
        PopDataCallbackList() {
            super();
        }

        @Override
        public void onCallbackDied(PopDataCallback callback) {

            if (callback != null) {
                // Takes the same outer lock as startRecordPopData and stopRecordPopData, so death
                // cleanup cannot overlap a start that is creating the recorder.
                synchronized (AudioRecordImpl.this) {
                    unregisterCallback(callback);

                    stopRecorderIfUnused();
                }
            }

        }
    }

    PopDataCallbackList callbacks = new PopDataCallbackList();
    private AudioRecorder recorder;
    /**
     * Semicolon-separated level values, guarded by bufferLock because onRecordData runs on the
     * recorder's delivery path while startRecordPopData replaces the buffer.
     */
    private StringBuilder buffer;
    /**
     * Counts the blocks since the last log flush and is reset to 0 when it reaches 50.
     */
    private int sampleCount;
    private final Object bufferLock = new Object();

    /**
     * Only the array is passed on, not offset or length, so onRecordData treats the whole array as
     * sample data.
     */
    private AudioRecorder.DataListener dataListener = new AudioRecorder.DataListener() {
        @Override
        public void onData(byte[] data, int offset, int length) {
            onRecordData(data);
        }
    };

    private void registerCallback(PopDataCallback callback) {

        if (callback != null) {
            callbacks.register(callback);
        }
    }

    private void unregisterCallback(PopDataCallback callback) {
        if (callback != null) {
            callbacks.unregister(callback);
        }
    }

    /**
     * beginBroadcast takes a snapshot of the callbacks and each one gets onPopData; a
     * RemoteException from one client is logged and delivery to the rest continues.
     * finishBroadcast at the end must pair with beginBroadcast, because RemoteCallbackList permits
     * only one broadcast at a time.
     */
    private void onRecordData(byte[] data) {

        int n = callbacks.beginBroadcast();

            for (int i = 0; i < n; i++) {
                PopDataCallback callback = callbacks.getBroadcastItem(i);

                if (callback != null) {
                    try {
                        callback.onPopData(data);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        AppLogger.error("TsAudioRecordImpl", "onRecordData  RemoteException " + e.getMessage());
                    }
                }
            }

            long sum = 0;

            if (data != null) {

                // Reads little-endian 16-bit samples two bytes at a time and adds their squares to
                // a long; bytes 0x10, 0x01 give 272 and add 73984.
                for (int i = 0; i < data.length; i += 2) {
                    short value = 0;

                    // 将 short 的高位和低位，由 byte 数组的相邻两位表示
                    value |= data[i] & 0xFF;
                    value |= data[i + 1] << 8;
                    sum += (value * value);
                }
            }

            // The division by 800 is done on longs before the result becomes a double; a sum of
            // 80000 gives mean 100 and level 10*log10(100) = 20, while a sum below 800 gives mean
            // 0, for which Math.log10 returns negative infinity.
            double mean = sum / 800;
            double rootMeanSquare = 10 * Math.log10(mean);
            synchronized (bufferLock) {
            if (buffer != null) {
                buffer.append(rootMeanSquare).append(";");
            }
            sampleCount++;
            // After every 50th block the collected levels are logged and the buffer is emptied.
            if (sampleCount == 50) {
                AppLogger.debug("TsAudioRecordImpl", "mean " + buffer.toString());
                buffer.delete(0, buffer.length());
                sampleCount = 0;
            }
            }

        callbacks.finishBroadcast();
    }

    /**
     * Stops the recorder only when no callbacks are registered; the finally block clears the
     * reference even if stopRecording throws, so the next start builds a new recorder. Callers
     * hold the instance lock.
     */
    private void stopRecorderIfUnused() {
        int count = callbacks.getRegisteredCallbackCount();
        AppLogger.debug("TsAudioRecordImpl", " count: " + count);
        if (count == 0) {
            try {
                if (recorder != null) {
                    recorder.stopRecording();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                recorder = null;
            }
        }
    }

    @Override
    public String getValue(String key) throws RemoteException {
        return null;
    }

    @Override
    public ParcelFileDescriptor getFd() throws RemoteException {
        return null;
    }

    @Override
    public void setTag(String tag) throws RemoteException {

    }

    @Override
    public boolean isEnabled() throws RemoteException {
        return false;
    }

    @Override
    public void startRecordPopData(PopDataCallback callback) throws RemoteException {

        AppLogger.info("TsAudioRecordImpl", "  startRecordPopData ");

        synchronized (this) {
            try {
                synchronized (bufferLock) {
                    // A fresh buffer is created on every start, which discards any levels not yet
                    // logged.
                    buffer = new StringBuilder();
                }
                registerCallback(callback);

                // A recorder is created only when none is running, so later clients share the
                // existing one.
                if (recorder == null) {

                    AudioRecorder newRecorder = new AudioRecorder(AudioSourceType.FLY_PIG.value, 48000, 4, dataListener);

                    newRecorder.startRecording();
                    // The field is assigned only after startRecording returns; if it throws, the
                    // catch logs the error, the field stays null and the next start tries again,
                    // while the callback stays registered.
                    recorder = newRecorder;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopRecordPopData(PopDataCallback callback) throws RemoteException {
        AppLogger.info("TsAudioRecordImpl", "  stopRecordPopData ");
        synchronized (this) {
            unregisterCallback(callback);

            stopRecorderIfUnused();
        }
    }

    @Override
    public void setConfig(int code, int configValue) throws RemoteException {
    }

    @Override
    public String getConfig(String key) throws RemoteException {
        return null;
    }
}
