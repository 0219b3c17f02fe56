/*
 * Tracks which byte ranges of a partially downloaded file are on disk, and lets a reader block
 * until the range it needs has arrived. The segment table sits in the file from baseOffset to the
 * end as 8-byte (start, end) records. initFileInfo loads that table into FileStructInfo, and
 * saveBreakpoints writes the merged table back. The writer-side callbacks onDataWritten,
 * onDownloadAdvance and completeReset update segments and post a positive value to pendingEvents;
 * read waits on that queue before reading through its RandomAccessFile. initFileInfo has to run
 * first: most methods dereference fileInfo, and saveBreakpoints refuses to run until initialized
 * is set. cancelWait posts -1 to end a pending wait.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.helper.TypeUtils;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderextension.jni.thunderapi.TDFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class DownloadFileManager {
    /**
     * Read handle used by read and seekTo. Both open it lazily when it is null, and close sets it
     * back to null, so the next read reopens it and seeks to the saved read position.
     */
    public RandomAccessFile randomAccessFile = null;
    /**
     * Set only by initFileInfo; until then saveBreakpoints returns false.
     */
    public boolean initialized = false;
    public FileStructInfo fileInfo = null;
    /**
     * Guards only saveBreakpoints. The read and seek methods synchronize on this manager, and the
     * segment lookups synchronize on fileInfo.
     */
    public final Object lock = new Object();
    // 等待下载到对应的位置
    public LinkedBlockingQueue<Integer> pendingEvents = new LinkedBlockingQueue<>();

    public DownloadFileManager() {
    }
    /**
     * Byte range [startPos, endPos] known to be on disk. Merging treats a segment whose endPos
     * equals the next startPos as touching it.
     */
    public static class Segment {
        public Segment(int start, int end) {
            this.startPos = start;
            this.endPos = end;
        }

        public int startPos;
        public int endPos;

        /**
         * Adds the given amount to endPos rather than setting it, so the argument acts as a
         * length.
         */
        public void extendEnd(int end) {
            endPos += end;
        }

        public void setEndPos(int endPos) {
            this.endPos = endPos;
        }

        public int getEndPos() {
            return endPos;
        }
    }

    /**
     * Segment list plus the current download and read positions. The lookups and mergeSegments
     * scan infos front to back and expect it ordered by startPos.
     */
    public static class FileStructInfo {
        public FileStructInfo(String fileLocalName, int baseOffset, byte[] bytes) {
            this.filePath = fileLocalName;
            this.baseOffset = baseOffset;
            // A missing or empty table starts the list with one empty segment at 0, so a lookup at
            // position 0 finds a segment.
            if(bytes == null || bytes.length == 0) {
                infos = new ArrayList<>();
                infos.add(new Segment(0, 0));
            } else {
                infos = parseInfos(bytes);
            }
        }

        public String filePath;
        public int downloadPosition;
        public int readPosition;
        public int baseOffset;
        public List<Segment> infos;
        public boolean complete = false;

        /**
         * Inserts at the count of segments whose start is smaller, keeping starts ascending. For
         * example, starts 0, 100 and 300 with a new start of 200 give index 2. When no segment
         * starts below the new one, or every one does, the new segment is appended.
         */
        public synchronized void insertSegment(Segment info) {
            Segment preInfo = null;
            int index = 0;
            for (Segment infoInner : infos) {
                if (info.startPos > infoInner.startPos) {
                    preInfo = infoInner;
                    index++;
                } else {
                    if (preInfo == null) {
                        Logger.error("preInfo is null");
                    }
                    break;
                }
            }
            if (preInfo == null || index >= infos.size()) {
                infos.add(info);
            } else {
                infos.add(index, info);
            }
        }

        public void setReadPosition(int readPosition) {
            this.readPosition = readPosition;
        }

        /**
         * Merges first, then returns the segment that contains downloadPosition. Segments ending
         * before the position are skipped, and the first remaining one is returned only if it
         * starts at or before it. With [0,100] and [200,300], position 250 yields the second
         * segment, while 150 falls in the gap and 400 passes every segment; both of those give
         * null. An empty list gets a new (0,0) segment.
         */
        public synchronized Segment findDownloadSegment() {
            mergeSegments();
            if (infos.size() == 0) {
                Segment info = new Segment(0, 0);
                insertSegment(info);
                return info;
            }
            // When downloadPosition equals baseOffset and there are several segments, the first
            // one is returned without checking that it contains the position.
            if (downloadPosition == baseOffset) {
                Logger.error("downloadPosition:" + downloadPosition);
                if (infos.size() > 1) {
                    return infos.get(0);
                }
            }
            for (Segment info : infos) {
                if (downloadPosition > info.endPos) continue;
                if (downloadPosition < info.startPos) {
                    Logger.debug("currentPosition:" + downloadPosition + ",info.endPos:" + info.endPos);
                    return null;
                }
                return info;
            }
            return null;
        }

        /**
         * Size the file must have after saving: baseOffset plus 8 bytes per segment, e.g. 1000 + 2
         * * 8 = 1016.
         */
        public int getStoredLength() {
            if(infos == null) {
                return baseOffset;
            }
            return baseOffset + infos.size() * SIZE_OF_INFO;
        }

        /**
         * Collapses neighbours whose ranges overlap or touch, assuming the list is sorted by
         * start; [0,100], [100,250], [300,400] become [0,250], [300,400]. Kept Segment objects are
         * widened in place, so any reference held elsewhere sees the new end.
         */
        public void mergeSegments() {
            List<Segment> result = new ArrayList<>();
            Segment pre = null;
            for (Segment current : infos) {
                if (pre != null && pre.endPos >= current.startPos) {
                    pre.endPos = Math.max(pre.endPos, current.endPos);
                    continue;
                } else {
                    result.add(current);
                    pre = current;
                }
            }
            infos = result;
        }

        public int getReadPosition() {
            return readPosition;
        }

        /**
         * Same lookup as findDownloadSegment, driven by readPosition.
         */
        public synchronized Segment findReadSegment() {
            mergeSegments();
            if (infos.size() == 0) {
                Segment info = new Segment(0, 0);
                insertSegment(info);
                return info;
            }
            if (readPosition == baseOffset) {
                Logger.error("readPosition:" + readPosition);
                if (infos.size() > 1) {
                    return infos.get(0);
                }
            }
            for (Segment info : infos) {
                if (readPosition > info.endPos) continue;
                if (readPosition < info.startPos) {
                    Logger.debug("currentPosition:" + readPosition + ",info.endPos:" + info.endPos);
                    return null;
                }
                return info;
            }
            return null;
        }

        public void setDownloadPosition(int position) {
            this.downloadPosition = position;
        }
    }

    public long getStartOffset() {
        if(fileInfo == null) {
            return 0;
        }
        return fileInfo.baseOffset;
    }

    public String getFilePath() {
        if(fileInfo == null) {
            return null;
        }
        return fileInfo.filePath;
    }

    /**
     * Both delegates need initFileInfo to have run; with fileInfo null they throw
     * NullPointerException.
     */
    public final Segment getReadSegment() {
        return fileInfo.findReadSegment();
    }

    public final Segment getDownloadSegment() {
        return fileInfo.findDownloadSegment();
    }

    /**
     * Needs a segment covering downloadPosition; when the lookup gives null, this throws
     * NullPointerException.
     */
    public int getDownloadPos() {
        Segment downloadSegment = getDownloadSegment();
        return downloadSegment.getEndPos();
    }

    /**
     * One table record: a 4-byte start followed by a 4-byte end.
     */
    private static int SIZE_OF_INFO = 8;


    /**
     * Opens the file read-only, returning 0 on success and -1 when it cannot be opened.
     */
    public synchronized int openFile() {
        try {
            randomAccessFile = new RandomAccessFile(fileInfo.filePath, "r");
            return 0;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }


    public void mergeInfos() {
        if (fileInfo != null) {
            fileInfo.mergeSegments();
        }
    }

    /**
     * Persists the segment table. Merging runs before getStoredLength, so the truncated size
     * matches the encoded byte count. Truncating first drops records left from a longer earlier
     * table, and then the new records are written at baseOffset. Returns false, writing nothing,
     * when not initialized, without fileInfo, with an empty list, or when truncation fails.
     */
    public boolean saveBreakpoints() throws IOException {
        synchronized (lock) {
            Logger.d("saveBreakpoints");
            if (!initialized) {
                Logger.error("Util is not init, can not save breakpoints!");
                return false;
            }
            if (fileInfo == null) {
                Logger.error("fileStructInfo is null");
                return false;
            }
            List<Segment> infos = fileInfo.infos;
            if (infos == null || infos.size() == 0) {
                Logger.warn("there is no breakpoints");
                return false;
            }
            mergeInfos();
            int infoDataToWriteLen = fileInfo.getStoredLength();
            boolean ret = TDFileUtils.fileTruncate(fileInfo.filePath, infoDataToWriteLen);
            if (!ret) {
                Logger.error("ftruncate file failed!");
                return false;
            }
            byte[] dataToWrite = encodeInfos(fileInfo.infos);
            File file = new File(fileInfo.filePath);
            RandomAccessFile infoSaver = new RandomAccessFile(file, "rw");
            infoSaver.seek(fileInfo.baseOffset);
            infoSaver.write(dataToWrite);
            infoSaver.close();
            return true;
        }
    }

    /**
     * -1 is the cancel value; a waiting reader returns false when it takes or drains it.
     */
    public void cancelWait() {
        pendingEvents.offer(-1);
    }

    // 重新初始化
    public void initFileInfo(String filePath, int baseOffset) throws IOException {
        byte[] bytes = null;
        File file = new File(filePath);
        // A missing file, or one no longer than baseOffset, has no table: it is truncated to
        // baseOffset and the list starts fresh. Otherwise everything from baseOffset to the end is
        // read as the table; e.g. a 1016-byte file with baseOffset 1000 gives 16 bytes, which is
        // two segments.
        if (!file.exists() || (file.length() <= baseOffset)) {
            Logger.d("initFileInfo");
            TDFileUtils.fileTruncate(filePath, baseOffset);
        } else {
            RandomAccessFile infoPersist = new RandomAccessFile(file, "rw");
            infoPersist.seek(baseOffset);
            bytes = new byte[(int) (file.length() - baseOffset)];
            infoPersist.read(bytes);
            infoPersist.close();
        }
        fileInfo = new FileStructInfo(filePath, baseOffset, bytes);
        initialized = true;
    }

    public static List<Segment> parseInfos(byte[] bytes) {
        return decodeInfos(bytes);
    }

    /**
     * Decodes consecutive 8-byte records, taking start from the first 4 bytes and end from the
     * next 4. Trailing bytes that do not fill a record are ignored, so 20 bytes give two segments.
     */
    public static List<Segment> decodeInfos(byte[] bytes) {
        List<Segment> infos = new ArrayList<>();
        int infoNum = bytes.length / SIZE_OF_INFO;
        byte[] infoBytes = new byte[SIZE_OF_INFO];
        int offset = 0;
        for (int i = 0; i < infoNum; i++) {
            System.arraycopy(bytes, offset, infoBytes, 0, SIZE_OF_INFO);
            offset += SIZE_OF_INFO;
            int start = TypeUtils.bytes2Int(infoBytes, 0);
            int end = TypeUtils.bytes2Int(infoBytes, 4);
            Segment fileStructInfo = new Segment(start, end);
            infos.add(fileStructInfo);
        }
        return infos;
    }

    /**
     * Output is exactly 8 bytes per segment, the size writeInfos fills.
     */
    public static byte[] encodeInfos(List<Segment> infos) {
        int bytesSize = infos.size() * SIZE_OF_INFO;
        byte[] segmentBytes = new byte[bytesSize];
        writeInfos(infos, segmentBytes);
        return segmentBytes;
    }

    /**
     * Blocks until toReadLen bytes starting at readPosition lie inside one segment. Returns true
     * at once for a completed file, and false without fileInfo or when readPosition equals
     * baseOffset with a positive length. Example: readPosition 500 in segment [0,600] with
     * toReadLen 200 leaves only 100 bytes, so it waits.
     */
    public final boolean waitForData(int toReadLen) {
        if (fileInfo == null) return false;
        if (fileInfo.complete) return true;
        // 如果要读的数据正在下载，需要等待
        if ((fileInfo.readPosition == fileInfo.baseOffset) && toReadLen > 0) {
            Logger.error("readPos == fileLength:" + fileInfo.readPosition + ", toReadLen:" + toReadLen);
            return false;
        }
        Segment readSegment;
        // Each pass reruns the lookup, which merges segments, so data that arrives next to the
        // read segment is counted.
        while ((readSegment = getReadSegment()) == null
                || readSegment.endPos - fileInfo.readPosition < toReadLen) {
            if (fileInfo.complete) {
                break;
            }
            // A read segment ending at baseOffset stops the wait, and the caller reads what is
            // there.
            if (readSegment != null && readSegment.endPos == fileInfo.baseOffset) {
                break;
            }
            try {
                // take blocks until a writer posts. Queued values only signal a recheck, except
                // negative ones, which cancel.
                Integer event = pendingEvents.take();
                if (event < 0) return false;
                //重新读取文件长度
                List<Integer> drained = new ArrayList<>();
                // Draining collapses several queued notifications into one recheck while still
                // honouring a cancel posted among them.
                pendingEvents.drainTo(drained);
                if (drained.contains(-1)) return false;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the file if needed, moves the handle and records pos as the read position; returns
     * pos, or -1 on failure.
     */
    public synchronized int seekTo(int pos) {
        if (randomAccessFile == null) {
            if (fileInfo == null) {
                Logger.error("fileStructInfo is null!");
                return -1;
            }
            try {
                randomAccessFile = new RandomAccessFile(fileInfo.filePath, "r");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return -1;
            }
        }
        try {
            randomAccessFile.seek(pos);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        fileInfo.setReadPosition(pos);
        return pos;
    }

    /**
     * Records fileLength as the download position and sets the end of the segment containing it.
     * When no segment contains it, a new empty segment is started at fileLength. This method is
     * not synchronized on the manager, so it can run while read holds the monitor during its wait.
     */
    public void onDataWritten(int fileLength) {
        fileInfo.setDownloadPosition(fileLength);
        Segment downloadSegment = getDownloadSegment();
        if (downloadSegment == null) {
            addSegment(new Segment(fileLength, fileLength));
        } else {
            downloadSegment.setEndPos(fileLength);
        }
        // 通知读线程取数据
        pendingEvents.offer(1);
    }

    /**
     * The table is saved before complete is set. The post wakes a waiting reader, which sees
     * complete and returns true.
     */
    public void completeReset() throws IOException {
        Logger.d("completeResetFileSize");
        if (fileInfo == null) {
            Logger.error("complete fileStructInfo is null");
            return;
        }
        saveBreakpoints();
        fileInfo.complete = true;
        // 通知读线程取数据
        pendingEvents.offer(1);
    }

    public void addSegment(Segment segment) {
        if (fileInfo != null) {
            fileInfo.insertSegment(segment);
        }
    }

    /**
     * Suggests where to resume. pos comes back unchanged when readPosition lies in no segment;
     * otherwise the result is the end of the read segment. If that segment ends at baseOffset,
     * downloadPosition is reset to 0 and the end of the segment containing 0 is returned instead.
     */
    public int adjustPosition(int pos) {
        Segment segment = getReadSegment();
        if (segment == null) return pos;
        if (segment.getEndPos() == fileInfo.baseOffset) {
            fileInfo.downloadPosition = 0;
            return getDownloadPos();
        } else {
            return segment.getEndPos();
        }
    }

    /**
     * bytes must hold 8 bytes per segment; each record is written as start then end, at 4-byte
     * steps.
     */
    public static void writeInfos(List<Segment> infos, byte[] bytes) {
        int offset = 0;
        for (Segment info : infos) {
            TypeUtils.int2Bytes(info.startPos, bytes, offset);
            offset += 4;
            TypeUtils.int2Bytes(info.endPos, bytes, offset);
            offset += 4;
        }
    }

    /**
     * Grows the segment containing downloadPosition by size, then moves downloadPosition to the
     * merged end. With [0,100] and [150,300] at position 90, a size of 60 widens the first segment
     * to [0,160]. The merge then joins it with the second to give [0,300], and the position
     * becomes 300.
     */
    public void onDownloadAdvance(int size) {
        Segment segment = getDownloadSegment();
        segment.extendEnd(size);
        int pos = getDownloadPos();
        Logger.debug("download pos:" + pos);
        fileInfo.setDownloadPosition(pos);
        // 通知读线程取数据
        pendingEvents.offer(1);
    }

    /**
     * Holds the manager's monitor for the whole wait, so seekTo and close block meanwhile;
     * onDataWritten and onDownloadAdvance are not synchronized on the manager and can still post.
     * A freshly opened handle is positioned at readPosition, which advances only by the bytes
     * actually read. Returns -1 when opening fails or the wait fails.
     */
    public synchronized int read(byte[] buffer, int offset, int toReadLen) throws IOException {
        if (randomAccessFile == null) {
            if (fileInfo == null) {
                Logger.error("fileStructInfo is null!");
                return -1;
            }
            try {
                randomAccessFile = new RandomAccessFile(fileInfo.filePath, "r");
                randomAccessFile.seek(fileInfo.getReadPosition());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return -1;
            }
        }
        if (!waitForData(toReadLen)) {
            return -1;
        }
        int readLen = randomAccessFile.read(buffer, offset, toReadLen);
        if (readLen > 0) {
            fileInfo.setReadPosition(fileInfo.getReadPosition() + readLen);
        }
        return readLen;
    }

    /**
     * Setting the handle to null lets a later read reopen it at the saved read position.
     */
    public synchronized void close() {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            randomAccessFile = null;
        }
    }
}
