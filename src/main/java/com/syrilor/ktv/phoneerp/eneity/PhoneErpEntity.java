package com.syrilor.ktv.phoneerp.eneity;

import androidx.annotation.Keep;

/**
 * A room command from the phone ERP: status 1 opens the room for opentime seconds (or raises the
 * fire alarm), 0 closes it; sign and time sign the request.
 */
@Keep
public class PhoneErpEntity {
    public int status;
    public long opentime;
    public String sign;
    public String time;

    public int getStatus() {
        return status;
    }

    public long getOpentime() {
        return opentime;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOpentime(long opentime) {
        this.opentime = opentime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
