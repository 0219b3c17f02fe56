package com.syrilor.lib_common.cypresscloud.erp;

/**
 * The ERP call service's answer (call, remaining time, cancel call): an error code (0 is success),
 * a message and, for the remaining time, the hours and minutes left in the room.
 */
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

    public static class DataBean {
        public int hour;
        public int minute;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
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
