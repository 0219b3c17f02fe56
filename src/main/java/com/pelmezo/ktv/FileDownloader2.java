package com.pelmezo.ktv;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the byte range from the task's start to its end into file. Start is advanced as bytes
 * are written, so it always marks the next byte to fetch.
 */
public class FileDownloader2 implements Runnable {
    public File file;

    public ClientConfig task = null;
    public volatile boolean running;

    public FileDownloader2(ClientConfig clientConfig, File file) {
        this.running = false;
        this.file = file;
        this.task = clientConfig;
    }

    @Override
    public void run() {
        this.running = true;
        // Nothing is fetched when start has already reached end.
        if (this.task.getStartTime() < this.task.getEndTime()) {
            InputStream inputStream = null;
            BufferedRandomAccessFile raccessFile = null;
            try {
                inputStream = openStream(task);
                final byte[] arrayOfByte = new byte[32768];
                // Writing begins at the task's current start, so a resumed task continues where it
                // stopped.
                raccessFile = new BufferedRandomAccessFile(this.file, "rwd");
                raccessFile.seek(this.task.getStartTime());
                // consecutive empty reads; after more than 10 the stream is reopened
                int j = 0;
                while (this.running) {
                    int i = inputStream.read(arrayOfByte);
                    // Eleven empty reads in a row, about 5.5 s of 500 ms sleeps, trigger a reopen
                    // at the current start offset.
                    if (i <= 0) {
                        j++;
                        Thread.sleep(500L);
                        if (j > 10) {
                            inputStream.close();
                            raccessFile.close();
                            raccessFile = null;
                            inputStream = openStream(task);
                            raccessFile = new BufferedRandomAccessFile(this.file, "rwd");
                            raccessFile.seek(this.task.getStartTime());
                            j = 0;
                        }
                        continue;
                    }
                    raccessFile.write(arrayOfByte, 0, i);
                    // Start advances by exactly the bytes written, so the next reopen's Range
                    // begins right after them.
                    this.task.setStartTime(this.task.getStartTime() + i);
                    j = 0;
                    // Stops once start reaches or passes end.
                    if (this.task.getStartTime() >= this.task.getEndTime()) {
                        this.running = false;
                    }
                }
                this.setRunning(false);
            } catch (Exception e2) {
                e2.printStackTrace();
                // -1 marks the task as failed; start is no longer a resume offset.
                this.task.setStartTime(-1L);
            } finally {
                try {
                    if (raccessFile != null) {
                        raccessFile.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e3) {
                }
            }
        }
    }


    /**
     * The URL is taken from getAuthToken. With start 0 and end 1000, the header reads
     * "bytes=0-1000".
     */
    public final InputStream openStream(ClientConfig clientConfig) throws IOException {
        URL url = null;
        String str = clientConfig.getAuthToken();
        url = new URL(str);
        HttpURLConnection localHttpURLConnection = (HttpURLConnection) url.openConnection();
        // 5 s to connect and 10 s per read. A timeout throws into run's catch and marks the task
        // failed.
        localHttpURLConnection.setConnectTimeout(5000);
        localHttpURLConnection.setReadTimeout(10000);
        localHttpURLConnection.setRequestMethod("GET");
        localHttpURLConnection.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
        localHttpURLConnection.setRequestProperty("Accept-Language", "zh-CN");
        localHttpURLConnection.setRequestProperty("Referer", str);
        localHttpURLConnection.setRequestProperty("Charset", "UTF-8");
        localHttpURLConnection.setRequestProperty("Range", "bytes=" + clientConfig.getStartTime() + "-" + clientConfig.getEndTime());
        localHttpURLConnection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
        localHttpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        return localHttpURLConnection.getInputStream();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

}
