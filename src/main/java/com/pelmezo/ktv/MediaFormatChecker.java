package com.pelmezo.ktv;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells the video and audio files of a U-disk by their extension.
 */
public class MediaFormatChecker {
    public static final MediaFormatChecker INSTANCE = new MediaFormatChecker();

    public final Set<String> videoExtensions = new HashSet<>(Arrays.asList("mp4", "ts", "mkv", "mpg", "mpeg", "avi", "mov", "vob", "dat"));
    public final Set<String> audioExtensions = new HashSet<>(Arrays.asList("mp3", "wav", "aac", "flac", "m4a", "ogg", "wma"));

    public static MediaFormatChecker getInstance() {
        return INSTANCE;
    }

    public boolean isVideo(String fileName) {
        return videoExtensions.contains(extensionOf(fileName));
    }

    public boolean isAudio(String fileName) {
        return audioExtensions.contains(extensionOf(fileName));
    }

    /** The text after the last dot; a name with no dot (the callers pass the extension) whole. */
    public static String extensionOf(String fileName) {
        if (fileName == null) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
