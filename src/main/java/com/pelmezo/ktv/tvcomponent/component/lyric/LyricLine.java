package com.pelmezo.ktv.tvcomponent.component.lyric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One timed line of a lyric in LRC form ("[mm:ss.xx]text", several time tags may lead one text).
 */
public class LyricLine implements Comparable<LyricLine> {
    public static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    public final long time;
    public final String text;

    public LyricLine(long time, String text) {
        this.time = time;
        this.text = text;
    }

    @Override
    public int compareTo(LyricLine other) {
        return Long.compare(time, other.time);
    }

    /**
     * The timed lines of the lyric, in time order; lines without a time tag (title tags and such)
     * are left out.
     */
    public static List<LyricLine> parse(String lyric) {
        List<LyricLine> lines = new ArrayList<>();
        if (lyric == null) {
            return lines;
        }
        for (String raw : lyric.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (matcher.find() && matcher.start() == end) {
                long minutes = Long.parseLong(matcher.group(1));
                long seconds = Long.parseLong(matcher.group(2));
                long millis = 0;
                String fraction = matcher.group(3);
                if (fraction != null) {
                    millis = Long.parseLong(fraction);
                    if (fraction.length() == 1) {
                        millis *= 100;
                    } else if (fraction.length() == 2) {
                        millis *= 10;
                    }
                }
                times.add(minutes * 60000 + seconds * 1000 + millis);
                end = matcher.end();
            }
            String text = raw.substring(end).trim();
            for (long time : times) {
                lines.add(new LyricLine(time, text));
            }
        }
        Collections.sort(lines);
        return lines;
    }
}
