/*
 * Models a JSON reply that carries a single format object, read through Jackson into AvInfo and
 * its inner Format class. Unknown JSON keys are skipped instead of failing the parse, so extra
 * fields in a reply do not break reading. Format's fields keep the snake_case JSON key names so
 * they bind by name. Most values, including bit_rate, duration, size and start_time, stay strings,
 * and only the three counts and the probe score are ints.
 */
package com.pelmezo.android.stb.util.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class AvInfo {

    /**
     * Null until a reply with a format key is read or setFormat is called, so callers must check
     * it before reading Format fields.
     */
    public Format format ;

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public class Format{
        public String bit_rate;
        public String duration;
        public String format_long_name;
        public String format_name;
        /**
         * These int fields default to 0 when their key is absent, so a 0 cannot be told apart from
         * a missing value.
         */
        public int nb_programs;
        public int nb_streams;
        public int probe_score;
        public String size;
        public String start_time;

        public String getBit_rate() {
            return bit_rate;
        }

        public String getDuration() {
            return duration;
        }

        public String getFormat_long_name() {
            return format_long_name;
        }

        public String getFormat_name() {
            return format_name;
        }

        public int getNb_programs() {
            return nb_programs;
        }

        public int getNb_streams() {
            return nb_streams;
        }

        public int getProbe_score() {
            return probe_score;
        }

        public String getSize() {
            return size;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setBit_rate(String bit_rate) {
            this.bit_rate = bit_rate;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFormat_long_name(String format_long_name) {
            this.format_long_name = format_long_name;
        }

        public void setFormat_name(String format_name) {
            this.format_name = format_name;
        }

        public void setNb_programs(int nb_programs) {
            this.nb_programs = nb_programs;
        }

        public void setNb_streams(int nb_streams) {
            this.nb_streams = nb_streams;
        }

        public void setProbe_score(int probe_score) {
            this.probe_score = probe_score;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
