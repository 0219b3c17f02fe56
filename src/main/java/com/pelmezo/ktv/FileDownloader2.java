/*
 * Downloads one byte range of a URL into a local file, on whichever thread runs it. The task
 * supplies the URL (from getAuthToken) and the range as its start and end times. openStream
 * requests that range, and run writes each chunk at the current start offset and then advances
 * start by the bytes written, so the task records how far the download has got. After more than
 * ten empty reads in a row, the connection and the file are reopened from the recorded offset.
 * Another thread can stop the loop through setRunning(false), and any exception sets the task's
 * start to -1.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader2 implements Runnable {
    public File file;

    public ClientConfig task = null;
    /**
     * Volatile so that a setRunning(false) from another thread is seen by the loop; run sets it
     * true on entry and false when the range is complete.
     */
    public volatile boolean running;

    public FileDownloader2(ClientConfig clientConfig, File file) {
        this.running = false;
        this.file = file;
        this.task = clientConfig;
    }

    @Override
    public void run() {
        this.running = true;
        // A range whose start is not below its end returns at once, without opening a connection.
        if (this.task.getStartTime() < this.task.getEndTime()) {
            InputStream inputStream = null;
            BufferedRandomAccessFile raccessFile = null;
            try {
                inputStream = openStream(task);
                final byte[] buffer = new byte[32768];
                raccessFile = new BufferedRandomAccessFile(this.file, "rwd");
                // Writes land at the current start offset, so a task resumed with a larger start
                // continues where it stopped.
                raccessFile.seek(this.task.getStartTime());
                // consecutive empty reads; after more than 10 the stream is reopened
                int emptyReads = 0;
                while (this.running) {
                    int bytesRead = inputStream.read(buffer);
                    // A -1 from a closed stream also counts as empty, so a connection that ends
                    // before the range is complete is retried rather than treated as finished.
                    if (bytesRead <= 0) {
                        emptyReads++;
                        Thread.sleep(500L);
                        // Reconnecting happens on the eleventh consecutive empty read, after about
                        // 5.5 s of 500 ms sleeps.
                        if (emptyReads > 10) {
                            inputStream.close();
                            raccessFile.close();
                            // Cleared before reopening so that the finally block does not close
                            // this file a second time if openStream throws.
                            raccessFile = null;
                            // openStream reads the updated start, so the new Range header resumes
                            // after the bytes already written.
                            inputStream = openStream(task);
                            raccessFile = new BufferedRandomAccessFile(this.file, "rwd");
                            raccessFile.seek(this.task.getStartTime());
                            emptyReads = 0;
                        }
                        continue;
                    }
                    raccessFile.write(buffer, 0, bytesRead);
                    // Example: with start 0 and end 100000, a full 32768-byte read leaves start at
                    // 32768; the loop ends once start reaches 100000 or more.
                    this.task.setStartTime(this.task.getStartTime() + bytesRead);
                    emptyReads = 0;
                    // Stops once start reaches or passes end.
                    if (this.task.getStartTime() >= this.task.getEndTime()) {
                        this.running = false;
                    }
                }
                // Also reached after an external stop, when running is already false.
                this.setRunning(false);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a read timeout or an interrupted sleep, marks the task by
                // setting start to -1.
                this.task.setStartTime(-1L);
            } finally {
                try {
                    if (raccessFile != null) {
                        raccessFile.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }


    public final InputStream openStream(ClientConfig clientConfig) throws IOException {
        URL url = null;
        String urlString = clientConfig.getAuthToken();
        url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is 5 s and read timeout is 10 s; a read that waits longer throws and
        // ends the task through the catch in run.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
        connection.setRequestProperty("Accept-Language", "zh-CN");
        connection.setRequestProperty("Referer", urlString);
        connection.setRequestProperty("Charset", "UTF-8");
        // With start 1000 and end 2000 the header is bytes=1000-2000; a reopen after progress
        // sends the advanced start.
        connection.setRequestProperty("Range", "bytes=" + clientConfig.getStartTime() + "-" + clientConfig.getEndTime());
        connection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
        connection.setRequestProperty("Connection", "Keep-Alive");
        return connection.getInputStream();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

}
