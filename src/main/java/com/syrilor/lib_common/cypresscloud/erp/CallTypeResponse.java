package com.syrilor.lib_common.cypresscloud.erp;

import androidx.annotation.Keep;

/**
 * The ERP call service's answer (call, cancel call, remaining time): errcode 0 is success; data
 * carries the room's remaining time.
 */
@Keep
public class CallTypeResponse {
    public int errcode;
    public String errmsg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        public int hour;
        public int minute;

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        @Override
        public String toString() {
            return "DataBean{hour=" + hour + ", minute=" + minute + '}';
        }
    }
}
