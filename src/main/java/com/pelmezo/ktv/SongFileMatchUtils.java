/*
 * Finds song files on disk and adds them to SongFileType collections by matching file names
 * against each type's pattern. matchRecursive descends through folders and runs matchFile on every
 * file, matchDirectory checks only a folder's direct entries, and scanSongFiles recursively
 * collects media files with numeric names into SONG_DB using paths relative to the media root.
 */
package com.pelmezo.ktv;

import java.io.File;

public class SongFileMatchUtils {

    /**
     * NOTE: 本方法会自动遍历文件夹
     */
    public static void matchRecursive(File file, SongFileType... mts) {
        if (file == null || !file.exists()) {
            return;
        }
        //文件夹
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (File item : files) {
                if (item.isDirectory()) {
                    matchRecursive(item, mts);
                } else {
                    matchFile(item, mts);
                }
            }
        }
        //文件
        else {
            matchFile(file, mts);
        }
    }

    public static void matchDirectory(File dir, SongFileType... mts) {
        if (dir == null || !dir.exists()) {
            return;
        }
        final String[] names = dir.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            for (SongFileType mt : mts) {
                // Stops at the first matching type, so a name is added to at most one type,
                // whereas matchFile adds a file to every type that matches.
                if (mt.getPattern().matcher(name).matches()) {
                    mt.addSong(new MusicFile(dir.getAbsolutePath() + File.separator + name, name));
                    break;
                }
            }
        }
    }

    /**
     * NOTE: 本方法不会遍历文件夹
     */
    public static void matchFile(File file, SongFileType... mts) {
        final String fileName = file.getName();
        for (SongFileType mt : mts) {
            if (mt.getPattern().matcher(fileName).matches()) {
                AppLogger.debug("SongFileMatchUtils", "match file:" + file.getAbsolutePath());
                mt.addSong(new MusicFile(file.getAbsolutePath(), fileName));
            }
        }
    }

    public static void scanSongFiles(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        String[] files = dir.list();
        if (files == null) {
            return;
        }
        // Keeps the part of the absolute path after the media root, e.g. root /mnt/media and
        // folder /mnt/media/songs/a give /songs/a; split treats the root as a regex, and a path
        // without the root leaves no element at index 1 and throws.
        String dirPath = dir.getAbsolutePath().split(MediaPaths.getInstance().getRootDir(), -1)[1];
        for (String name : files) {
            if (name.endsWith(".ts")
                    || name.endsWith(".mp4")
                    || name.endsWith(".mp3")
                    || name.endsWith(".ls")
                    || name.endsWith(".mpg")) {
                //跳过以 55 或 9 开头的文件
                if (name.startsWith("55") || name.startsWith("9")) {
                    continue;
                }
                // Takes the text before the first dot, e.g. 10023.mp4 gives 10023, and only names
                // whose prefix passes isNumeric are added.
                String songId = name.split("\\.")[0];
                if (StringUtils4.isNumeric(songId)) {
                    SongFileType.SONG_DB.addSong(new MusicFile(dirPath + File.separator + name, name));
                }
            } else {
                // Other entries are recursed into only when they are directories, so a folder
                // whose name ends in a media extension is never scanned.
                File file = new File(dir, name);
                if (file.isDirectory()) {
                    scanSongFiles(file);
                }
            }
        }
    }
}
