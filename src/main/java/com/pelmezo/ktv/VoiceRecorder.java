package com.pelmezo.ktv;

import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VoiceRecorder {

    public boolean recording = false;
    public Thread recordThread;
    public static VoiceRecorder instance;

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                if (instance == null) {
                    instance = new VoiceRecorder();
                }
            }
        }
        return instance;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public void start() {
        startRecordingThread();
    }

    /**
     * Starts at most one reader thread per instance. That thread loops forever and is never
     * stopped.
     */
    public final void startRecordingThread() {
        if (recordThread == null) {
            recordThread = new Thread(new RecordRunnable(), "RecorderVoice");
            recordThread.start();
        }
    }

    /**
     * Turning saving on picks a new file name, so each session starts a new file. The flag is
     * written only after capture has been started or stopped.
     */
    public synchronized void setSaveRecordData(boolean save) {
        DebugLog.log("ReceiveDataThread", "  setSaveRecordData : " + save);
        if (save) {
            fileName = createFileName();
            AudioCapture.getInstance().start();
        } else {
            AudioCapture.getInstance().stop();
        }

        this.recording = save;
    }


    public class RecordRunnable implements Runnable {

        @Override
        public void run() {
            // Reads 320-byte chunks. An empty read waits 10 ms, and the idle state polls every 50
            // ms.
            byte[] buffer = new byte[320];
            while (true) {
                if (isRecording()) {

                    int len = AudioCapture.getInstance().read(buffer, 320);
                    if (len == 0) {
                        sleep(10);
                    } else {
                        writeToFile(fileName, buffer, len);
                    }
                } else {
                    sleep(50);
                }
            }
        }
    }
    public String fileName;

    public final String createFileName() {
        // Second resolution: two sessions started within the same second share, and append to, one
        // file.
        return (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date(System.currentTimeMillis()))) + ".data";
    }

    /**
     * Opens and closes the file in append mode for every chunk. When the directory's size measure
     * exceeds 10, it is cleaned before writing.
     */
    public final void writeToFile(String fileName, byte[] data, int length) {
        String dir = Environment.getExternalStorageDirectory() + "/xiaoai/speechdata/";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        if (FileSizeUtils.getSize(dir, 3) > 10.0) {
            FileUtils3.deleteRecursive(dir);
            dirFile.mkdirs();
        }

        try (BufferedOutputStream bufferingOutStream = new BufferedOutputStream(new FileOutputStream(new File(dir + fileName), true))) {
            bufferingOutStream.write(data, 0, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Interruption is only printed, so the loop keeps running.
     */
    public final void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
