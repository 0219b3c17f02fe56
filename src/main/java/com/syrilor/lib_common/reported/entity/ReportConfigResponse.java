/*
 * Carries a reporting configuration reply: a code, a message and three threshold numbers for
 * count, size and time, read and written through plain getters and setters.
 */
package com.syrilor.lib_common.reported.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field instead of throwing, so extra fields
 * do not break parsing. Missing thresholds stay 0 and missing strings stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class ReportConfigResponse {

    public String code;
    public String msg;
    public int log_threshold_count;
    public int log_threshold_size;
    public int log_threshold_time;

    public String getCode() {
        return code;
    }

    public int getLog_threshold_count() {
        return log_threshold_count;
    }

    public int getLog_threshold_size() {
        return log_threshold_size;
    }

    public int getLog_threshold_time() {
        return log_threshold_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLog_threshold_count(int log_threshold_count) {
        this.log_threshold_count = log_threshold_count;
    }

    public void setLog_threshold_size(int log_threshold_size) {
        this.log_threshold_size = log_threshold_size;
    }

    public void setLog_threshold_time(int log_threshold_time) {
        this.log_threshold_time = log_threshold_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
