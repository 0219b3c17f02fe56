/*
 * Queues file tasks and hands them one at a time to the provider's download call, each task
 * carrying a key, a directory and a file name. dispatchFile returns the local path when the file
 * already exists, and otherwise submits a task and returns an empty string. Submission moves off
 * the UI thread onto the IO executor; the volatile uploading flag then decides whether a task is
 * sent at once or added to pendingTasks, which sendTask drains after each call. Access goes
 * through the Holder singleton.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FileUploader {

    /**
     * True while sendTask is inside the provider call; submitFile reads it without locking to
     * choose between sending and queueing.
     */
    public volatile boolean uploading;

    public final ConcurrentLinkedQueue<FileTask> pendingTasks = new ConcurrentLinkedQueue<>();

    private FileUploader() {
    }

    /**
     * The first argument becomes the task key and the second is wrapped as the target File;
     * dispatchFile passes the key first and the path second.
     */
    public void uploadFile(String filePath, String key) {
        if (UiThreadUtils.isUiThread()) {
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    submitFile(filePath, new File(key));
                }
            });
        } else {
            submitFile(filePath, new File(key));
        }
    }

    /**
     * A blank key returns an empty string without checking the disk.
     */
    public String dispatchFileIfKeyed(String key, String filePath) {
        if (StringUtils4.isBlank(key)) return "";
        return dispatchFile(key, filePath);
    }

    public String dispatchFileWithSuffix(String key, String filePath) {
        if (StringUtils4.isBlank(key)) return "";
        // Appends the shortened file name of the key to filePath, so filePath is expected to end
        // with a separator.
        filePath += toBaseName(StringUtils4.getFileName(key));
        return dispatchFile(key, filePath);
    }

    public final String dispatchFile(String key, String filePath) {
        if (new File(filePath).exists()) {
            FileUploader.getInstance().onDispatch(key, filePath);
            return filePath;
        }
        FileUploader.getInstance().uploadFile(key, filePath);
        return "";
    }


    public final void submitFile(String key, File file) {
        FileTask task
                = new FileTask(key, file.getParent(), file.getName());
        if (uploading) {
            pendingTasks.add(task);
            // Checks the flag again after queueing so a task added just as the previous send
            // finished is picked up instead of waiting.
            if (!uploading) {
                FileTask next = pendingTasks.poll();
                if (next != null) {
                    sendTask(next);
                }
            }
        } else {
            sendTask(task);
        }
    }

    public final synchronized void sendTask(final FileTask task) {
        uploading = true;
        ProviderHolder
                .getInstance()
                .getProvider()
                .download(
                        task.getKey(),
                        task.getDirectory(),
                        task.getFileName(),
                        null,
                        false,
                        1,
                        null,
                        null
                );

        uploading = false;

        // Drains the queue recursively, so each queued task adds one stack frame to the current
        // send.
        FileTask next = pendingTasks.poll();
        if (next != null) {
            sendTask(next);
        }
    }

    /**
     * Keeps the text before the first underscore plus the last extension, e.g. "song_01.mp4" gives
     * "song.mp4" and "a_b" with no dot gives "a"; names without an underscore come back unchanged.
     */
    public final String toBaseName(String name) {
        if (StringUtils4.isBlank(name)) return "";
        String baseName = StringUtils4.getFileName(name);
        if (baseName.contains("_")) {
            String tmp = baseName.split("_")[0];
            int dot = baseName.lastIndexOf(".");
            baseName = dot >= 0 ? baseName.substring(dot) : "";
            baseName = tmp + baseName;
        }
        return baseName;
    }

    public void onDispatch(String key, String filePath) {}

    public static class Holder {
        public static final FileUploader INSTANCE = new FileUploader();

        public static FileUploader getInstance() {
            return INSTANCE;
        }
    }

    public static FileUploader getInstance() {
        return Holder.getInstance();
    }
}
