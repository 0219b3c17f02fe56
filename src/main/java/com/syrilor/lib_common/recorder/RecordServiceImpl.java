package com.syrilor.lib_common.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.AppLogger;
import com.syrilor.ktv.router.arouter.IRecordService;
import com.syrilor.lib_common.recorder.manager.submit.RecordStateManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The record service (IRecordService at "/biz_record/service"): PlayProcess starts it with the file
 * of the song's recording; the microphone's 16-bit PCM goes into that file while the record state
 * stays 1 (recording); the song's end (handlePlayFinished) moves the state on and closes the file.
 */
@Route(path = "/biz_record/service")
public class RecordServiceImpl implements IRecordService {
    private static final int RATE = 44100;

    @Override
    public void init(Context context) {
    }

    @Override
    public void startRecord(String path) {
        new Thread(() -> {
            int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            byte[] buffer = new byte[size];
            try (OutputStream out = new FileOutputStream(path)) {
                mic.startRecording();
                while (RecordStateManager.getInstance().getState() == 1) {
                    int n = mic.read(buffer, 0, size);
                    if (n > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException | RuntimeException e) {
                AppLogger.error("RecordServiceImpl", "record " + path + " failed: " + e.getMessage());
            } finally {
                mic.release();
            }
        }, "RecordService").start();
    }
}
