/*
 * Holds a background, a QR code URL and a default QR URL. fastjson reads the last one from the
 * JSON key default_gzh_qr.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONField;

public class QRCodeInfo {
    public String background;
    public String qrUrl;
    @JSONField(name = "default_gzh_qr")
    public String defaultGzhQrUrl;

    @Override
    public String toString() {
        return "QRCodeInfo{bg='" + this.background + "', qr='" + this.qrUrl + "', default_gzh_qr='" + this.defaultGzhQrUrl + "'}";
    }
}
