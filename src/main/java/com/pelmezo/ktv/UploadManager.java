package com.pelmezo.ktv;

import com.syrilor.lib_common.reported.entity.ReportConfigResponse;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Response;

/**
 * Sends finished logcat files to the log server (LogServerConfig.baseUrl), one at a time on its
 * own thread. A file is deleted once the server has taken it; one it refused stays for the next
 * start. Finished files left from an earlier run are sent when capture starts.
 */
public class UploadManager {
    private static final String TAG = "UploadManager";
    private static final UploadManager INSTANCE = new UploadManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean enabled = true;
    private String dir;

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void init(String dir) {
        this.dir = dir;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Queues the finished files already in the folder.
     */
    public void start() {
        File[] files = dir == null ? null : new File(dir).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File folder, String name) {
                return LogcatDump.isDumpFile(name);
            }
        });
        if (files != null) {
            for (File file : files) {
                upload(file);
            }
        }
    }

    public void upload(final File file) {
        if (!enabled || file == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                send(file);
            }
        });
    }

    private void send(File file) {
        if (!enabled || !file.exists()) {
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("mac_id", NetworkUtils2.getMacAddress());
        options.put("file", file.getName());
        try {
            // What the file holds now: a file finished by a stop keeps its writer (the capture
            // writes on into it), and a body read from the file as it grows is longer than the
            // length it was sent with, which fails the upload.
            byte[] content;
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                content = source.readByteArray();
            }
            Response<ReportConfigResponse> response = OkHttpFactory.getInstance()
                    .createService(LogServerConfig.ReportApi.class)
                    .reportLog("http://" + LogServerConfig.baseUrl, options, RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), content))
                    .execute();
            if (response.isSuccessful()) {
                Logger3.info(TAG, "uploaded " + file.getName());
                file.delete();
            } else {
                Logger3.error(TAG, "upload " + file.getName() + " refused: " + response.code());
            }
        } catch (Exception e) {
            Logger3.error(TAG, "upload " + file.getName() + " failed: " + e.getMessage());
        }
    }
}
