/*
 * Captures the device log into rolling files in a dump directory and passes finished files to
 * UploadManager. startDump starts a LogcatWriter thread, which renames leftover .working files,
 * opens the log stream and sends each chunk to writeLine. writeLine fills a
 * <serial>-<minute>-000.working file. When the main-thread timer, an ANR or a stop call asks, it
 * renames that file with a suffix picked from the shared crash, restart and ANR flags. Serials
 * come from a counter kept in the directory's .meta file.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LogcatDump {

    /**
     * When true, the full log is kept unfiltered, rotation happens only past 10 MiB, and the
     * uploader is neither started nor given finished files.
     */
    public boolean pressureMode = false;
    /**
     * SimpleDateFormat keeps state while formatting, so buildFileName locks on it before use.
     */
    private static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);

    private static final ThreadLocal<Date> dateHolder = new ThreadLocal<Date>() {
        @Override
        public Date initialValue() {
            return new Date();
        }
    };

    /**
     * The flags are volatile because the stop and ANR methods set them while writeLine and
     * renameFinished read them; this one selects the .crash.log suffix.
     */
    private volatile boolean crashFlag = false;
    /**
     * Makes writeLine close the open file as .anr.log; writeLine clears it, while renameFinished
     * only reads it.
     */
    private volatile boolean anrFlag = false;
    private volatile boolean restartFlag = false;
    private LogcatWriter writer = null;
    /**
     * Static so saveAnrTraces can use the directory from the last startDump.
     */
    private static String dumpDir;

    /**
     * Since buildFileName is always called with index 0, a plain finished
     * <serial>-<minute>-000.log name passes the 000.log test.
     */
    public static boolean isDumpFile(String name) {
        return name.endsWith(".crash.log")
                || name.endsWith("000.log")
                || name.endsWith(".interrupt.log")
                || name.endsWith(".anr.log");
    }

    /**
     * writeLine must come before killLogcat, because once stopRequested is set writeLine writes
     * nothing. crashFlag makes closeCurrent finish the file as .crash.log, and join waits for the
     * thread before it is dropped. Without a writer nothing happens.
     */
    public void stopWithMessage(String s) {
        if (writer != null) {
            crashFlag = true;
            writer.writeLine(s);
            writer.killLogcat();
            writer.closeCurrent();
            try {
                writer.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            writer = null;
        }
    }

    /**
     * Renames every .working file in dir to .interrupt.log, also dropping a .log that sits before
     * .working. A missing or unreadable directory gives a null listing, and nothing changes.
     */
    private void recoverWorkingFiles(String dir) {
        File dirFile = new File(dir);
        File[] files = dirFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isFile() && f.getName().endsWith(".working");
            }
        });
        if (files == null) return;
        for (File f : files) {
            String path = f.getAbsolutePath();
            int pos = path.lastIndexOf(".log.working");
            if (pos < 0) pos = path.lastIndexOf(".working");
            if (pos > 0) {
                String dst = path.substring(0, pos) + ".interrupt.log";
                f.renameTo(new File(dst));
            }
        }
    }

    /**
     * The JVM builds the instance on the first getInstance call, and class initialization is
     * thread-safe.
     */
    private static class SingletonHolder {
        private static LogcatDump instance = new LogcatDump();
    }

    private LogcatDump() {
        if (pressureMode) {
            Logger3.debug("LogcatDump", "The pressure.conf file exists, is pressure test mode");
        } else {
            Logger3.debug("LogcatDump", "The pressure.conf file not exists, is not pressure test mode");
        }
    }

    public static LogcatDump getInstance() {
        return SingletonHolder.instance;
    }

    private UploadManager uploader;

    /**
     * An empty dir logs a warning and changes nothing. UploadManager is initialized only once,
     * with the first call's dir. An old writer is stopped and joined before the new thread starts,
     * so its file is already renamed when the new thread recovers .working files.
     */
    public void startDump(String dir) {
        Logger3.debug("LogcatDump", "startDump dir:" + dir);
        if (TextUtils.isEmpty(dir)) {
            Logger3.warn("LogcatDump", "logcat-dump service start failed: dir not specified");
            return;
        }
        dumpDir = dir;
        if (uploader == null) {
            uploader = UploadManager.getInstance();
            uploader.init(dir);
        }
        if (writer != null) {
            writer.killLogcat();
            writer.closeCurrent();
            try {
                writer.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        writer = new LogcatWriter(dir);
        writer.start();
    }

    /**
     * Needs dumpDir from startDump. anrFlag makes the next log line finish the open file as
     * .anr.log. The traces copy gets its own serial and the name <base>.anr.trace.log, and it is
     * uploaded only if the source exists and the copy succeeds.
     */
    public void saveAnrTraces() {
        if (StringUtils2.isEmpty(dumpDir)) return;
        anrFlag = true;
        String baseName = buildFileName(dumpDir, 0);
        File src = new File("/data/anr/traces.txt");
        File dst = new File(dumpDir + '/' + baseName + ".anr.trace.log");
        if (src.exists() && DbUtils.copy(src, dst, true)) {
            if (uploader != null)
                uploader.upload(dst);
        }
    }

    /**
     * Works like stopWithMessage without a message; the file finishes as .restart.log.
     */
    public void stopForRestart() {
        if (writer != null) {
            restartFlag = true;
            writer.killLogcat();
            writer.closeCurrent();
            try {
                writer.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            writer = null;
        }
    }


    // Returns the stored serial number and saves the next one to the .meta file.
    private synchronized long nextSerial(String baseDir) {
        // A missing, empty or unreadable .meta counts as 0. Example: stored 5 returns 5 and writes
        // {"sn":6}; stored 0xfffffe writes 0, so the counter wraps.
        long sn = 0;
        File metaFile = new File(baseDir + "/.meta");
        if (metaFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(metaFile))) {
                String line = reader.readLine();
                if (!StringUtils2.isEmpty(line)) {
                    JSONObject json = new JSONObject(line);
                    sn = json.getLong("sn");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long nextSn = (sn + 1) % 0xffffff;
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(metaFile))) {
            JSONObject json = new JSONObject();
            json.put("sn", nextSn);
            writer.write(json.toString());
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sn;
    }

    /**
     * Neither joins the thread nor sets a flag, so the file finishes as plain .log, or as .anr.log
     * if an ANR is pending.
     */
    public void stop() {
        if (writer != null) {
            writer.killLogcat();
            writer.closeCurrent();
            writer = null;
        }
    }

    public class LogcatWriter extends Thread {

        private final String dir;
        private volatile boolean stopRequested = false;
        private FileWriter writer;
        /**
         * Set by the main-thread timer; the rotation itself happens only when the next line
         * reaches writeLine.
         */
        private volatile boolean rotateRequested = false;
        private String currentBaseName;
        File currentFile;

        private final Handler handler = new Handler(Looper.getMainLooper());


        LogcatWriter(String fileDir) {
            super("logcat-dump");
            dir = fileDir;
        }


        // Kills every logcat process not owned by root.
        public void killLogcat() {
            // Once it sees this flag, writeLine closes the current file, if any, and writes nothing.
            stopRequested = true;
            // A null or empty list means only the stop flag is set.
            List<ProcessUtils.ProcessInfo> pids = ProcessUtils.findByName("logcat");
            if (pids != null && pids.size() > 0) {
                for (ProcessUtils.ProcessInfo pi : pids) {
                    if (!"root".equals(pi.user)) {
                        CmdlineProxyClient.submitAsRoot(new String[]{"kill", "" + pi.pid});
                    }
                }
            }
        }


        /**
         * Removes any pending timer so only one is queued. After 10 minutes rotation is requested;
         * in pressure mode an open file of 10 MiB (10,485,760 bytes) or less re-arms the timer
         * instead.
         */
        private void scheduleRotation() {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //这里判断日志文件是否大于预定大小
                    if (pressureMode && currentFile != null) {
                        if (currentFile.length() > 10*1024*1024) {
                            Logger3.debug("LogcatDump", "The logfile more than 10M, will rotate file");
                            rotateRequested = true;
                        }else { // 小于10M, 重新构建定时器.
                            scheduleRotation();
                        }
                    }else {
                        rotateRequested = true;
                    }
                }
            }, 10 * 60 * 1000);
        }

        @Override
        public void run() {
            // Leftover .working files are renamed before the stream starts, so the file this
            // thread opens is not mistaken for an interrupted one. The class lock keeps the setup
            // of two writers apart.
            synchronized (LogcatWriter.class) {
                recoverWorkingFiles(dir);
                if (!pressureMode) {
                    uploader.start();
                }
                scheduleRotation();
                // Normal mode drops lines matching the three grep patterns.
                String cmd = "-v threadtime|grep -Ev \"MediaScanner|HI_MPI_WIN_GetLatestFrameInfo|thunder_logcat\"";
                if (pressureMode) {
                    cmd = "-v threadtime *";
                }
                Logger3.debug("LogcatDump", "cmd -> " + cmd);
                CmdlineProxyClient.startReportLog(cmd, new CmdlineProxyClient.LogCallback() {
                    @Override
                    public void onLog(byte[] bytes) {
                        // Each chunk is decoded with the platform default charset and written
                        // without an added line break.
                        LogcatWriter.this.writeLine(new String(bytes));
                    }
                });
            }
        }


        /**
         * Consumes a serial and records the new .working file as current before opening a writer
         * that truncates it. On IOException it returns null, which writeLine treats as an error.
         */
        private synchronized FileWriter openNewFile() {
            new File(dir).mkdirs();
            String baseFileName = buildFileName(dir, 0);
            String wFileName = baseFileName + ".working";
            FileWriter fo = null;
            File wFile = new File(dir + '/' + wFileName);
            try {
                if (!wFile.exists())
                    wFile.createNewFile();
                currentFile = wFile;
                currentBaseName = baseFileName;
                fo = new FileWriter(wFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return fo;
        }

        /**
         * Renames the current file as finished and closes its writer. Does nothing when no file
         * is open.
         */
        private void closeCurrent() {
            // Takes the same lock as writeLine, so a close cannot interleave with a writer swap.
            // Clearing currentFile makes repeat calls rename nothing.
            synchronized (LogcatDump.class) {
                renameFinished(currentBaseName, currentFile);
                currentFile = null;
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    writer = null;
                }
            }
        }

        /**
         * Under the lock, in order: a stop closes the file and drops the line; a pending ANR
         * finishes the file as .anr.log; a rotation finishes the file, opens a new one and re-arms
         * the timer; a missing file is opened. The write then runs outside the lock on the writer
         * chosen there, after stopRequested is checked again.
         */
        private void writeLine(String line) {
            boolean error = false;
            FileWriter out = null;
            synchronized (LogcatDump.class) {
                if (stopRequested) {
                    closeCurrent();
                    return;
                }
                // closeCurrent must run before the flag is cleared, since renameFinished reads the
                // flag.
                if (anrFlag) {
                    closeCurrent();
                    anrFlag = false;
                }
                if (rotateRequested) {
                    rotateRequested = false;
                    renameFinished(currentBaseName, currentFile);
                    if (writer != null) { // close current writer
                        try {
                            writer.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    writer = openNewFile();
                    scheduleRotation();
                }
                if (writer == null) {
                    writer = openNewFile();
                }
                if (writer == null) {
                    error = true;
                }
                out = writer;
            }
            if (!error && !stopRequested) {
                try {
                    out.write(line);
                    // on disk at once: a finished file is renamed and uploaded with its writer open
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Suffix priority is crash, then restart, then ANR, then plain .log. A blank base name or
         * a null file does nothing; pressure mode renames without uploading.
         */
        private void renameFinished(String baseFileName, File fd) {
            if (StringUtils2.isBlank(baseFileName) || fd == null) {
                return;
            }
            String fileName;
            if (crashFlag) {
                fileName = baseFileName + ".crash.log";
                crashFlag = false;
            } else if (restartFlag) {
                fileName = baseFileName + ".restart.log";
                restartFlag = false;
            } else {
                if (anrFlag) {
                    fileName = baseFileName + ".anr.log";
                } else {
                    fileName = baseFileName + ".log";
                }
            }
            File finished = new File(dir + '/' + fileName);
            fd.renameTo(finished);
            if (pressureMode) {
                Logger3.info("LogcatDump", "Is pressure test, will save full log, don't upload");
                return;
            }
            uploader.upload(finished);
        }
    }

    /**
     * Each call consumes a serial. Example: serial 26 with index 0 gives
     * 00001A-<yyyyMMddHHmm>-000.
     */
    private String buildFileName(String baseDir, int index) {
        long sn = nextSerial(baseDir);
        Date date = dateHolder.get();
        date.setTime(System.currentTimeMillis());
        String dateStr;
        synchronized (fileNameFormat) {
            dateStr = fileNameFormat.format(date);
        }
        return String.format("%06X-%s-%03d", sn, dateStr, index);
    }
}
