/*
 * Serves recorded audio to a client through shared memory. startRecord creates a MemoryFile with a
 * SharedRingBuffer over it and starts an AudioRecorder whose callback copies each chunk into the
 * ring buffer. openPipe hands out a duplicated descriptor of that memory, and stopRecord stops and
 * drops the recorder. The other interface methods return false or null or do nothing.
 */
package com.pelmezo.ktv;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.FileDescriptor;
import java.lang.reflect.Method;
import java.util.Arrays;

public class TsLiveRecordStub extends AudioRecordService.AudioRecordStub {
    public ParcelFileDescriptor pipe;
    public SharedRingBuffer ringBuffer;
    public AudioRecorder recorder;
    private MemoryFile memory;

    @Override
    public ParcelFileDescriptor openPipe() throws RemoteException {
        // Null until createMemory() has succeeded once.
        return pipe;
    }


    public AudioRecorder.DataListener recordCallback = new AudioRecorder.DataListener() {
        @Override
        public void onData(byte[] buffer, int offset, int size) {
            if(buffer == null){
                AppLogger.error("TsThunderLiveRecordImpl", "buffer is null");
                return;
            }
            // pipe and ringBuffer are assigned together in createMemory(), so a non-null pipe
            // means the ring buffer is set.
            if (pipe != null) {
                try {
                    // Only the slice from offset to offset + size is copied; write failures are
                    // printed and the chunk is dropped.
                    ringBuffer.write(Arrays.copyOfRange(buffer, offset, offset + size));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public final void createMemory() {
        MemoryFile memoryFile = null;
        try {
            memoryFile = new MemoryFile("thunder_live_memory", 1024 * 1024);
            SharedRingBuffer newBuffer = new SharedRingBuffer(memoryFile, 1024 * 1024, 5 * 1024);
            // The descriptor is obtained by reflectively calling getFileDescriptor; any failure
            // before the swap lands in the catch and leaves the previous memory, buffer and pipe
            // in place.
            Method method = MemoryFile.class.getDeclaredMethod("getFileDescriptor");
            FileDescriptor des = (FileDescriptor) method.invoke(memoryFile);
            ParcelFileDescriptor newPipe = ParcelFileDescriptor.dup(des);
            ParcelFileDescriptor oldPipe = pipe;
            MemoryFile oldMemory = memory;
            // New objects are published before the old pipe and memory are closed, and memoryFile
            // is nulled so the catch block cannot close memory the field now owns.
            ringBuffer = newBuffer;
            pipe = newPipe;
            memory = memoryFile;
            memoryFile = null;
            if (oldPipe != null) {
                try { oldPipe.close(); } catch (Exception ignored) { }
            }
            if (oldMemory != null) {
                oldMemory.close();
            }
        } catch (Exception e) {
            if (memoryFile != null) {
                memoryFile.close();
            }
            e.printStackTrace();
            AppLogger.error("TsThunderLiveRecordImpl", "  Exception "+e.getMessage());
        }
    }

    @Override
    public void startRecord(final PopDataCallback callback) throws RemoteException {
        try {
            AppLogger.info("TsThunderLiveRecordImpl", "  startRecordPopData ");
            // Every start replaces the shared memory, even while a recorder is running; the
            // recorder itself is created only once until stopRecord clears it.
            createMemory();
            if ((recorder == null)) {
                recorder = new AudioRecorder(AudioSourceType.LIVE_STREAM.value, 48000, 8, recordCallback);
                recorder.startRecording();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopRecord(PopDataCallback callback) throws RemoteException {
        try {
            AppLogger.info("TsThunderLiveRecordImpl", "  stopRecordPopData ");
            if (recorder != null) {
                recorder.stopRecording();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Cleared in finally so the next startRecord builds a new recorder even if stopping
            // threw.
            recorder = null;
        }
    }

    @Override
    public boolean isRecording() throws RemoteException {
        return false;
    }

    @Override
    public String getRecordInfo(String recordType) throws RemoteException {
        return null;
    }

    @Override
    public void setBitrate(int i, int i1) throws RemoteException {

    }

    @Override
    public void setSource(String s) throws RemoteException {

    }

    @Override
    public String getStatus(String recordType) throws RemoteException {
        return null;
    }


}
