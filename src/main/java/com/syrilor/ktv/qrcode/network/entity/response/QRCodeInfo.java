/*
 * Holds a background string, a qr string and a string read from default_gzh_qr. It also holds x,
 * y, width and height boxes for the background, the QR, a room label and a room id. fastjson
 * annotations map each snake_case JSON key onto a camelCase field.
 */
package com.syrilor.ktv.qrcode.network.entity.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class QRCodeInfo {

    public String bg;
    public String qr;
    /**
     * These are primitive ints, so a missing key leaves 0, and a box of all zeros cannot be told
     * apart from an absent one.
     */
    @JSONField(name = "bg_x")
    public int bgX;
    @JSONField(name = "bg_y")
    public int bgY;
    @JSONField(name = "bg_w")
    public int bgWidth;
    @JSONField(name = "bg_h")
    public int bgHeight;
    @JSONField(name = "qr_x")
    public int qrX;
    @JSONField(name = "qr_y")
    public int qrY;
    @JSONField(name = "qr_w")
    public int qrWidth;
    @JSONField(name = "qr_h")
    public int qrHeight;
    @JSONField(name = "roomlabel_x")
    public int roomLabelX;
    @JSONField(name = "roomlabel_y")
    public int roomLabelY;
    @JSONField(name = "roomlabel_w")
    public int roomLabelWidth;
    @JSONField(name = "roomlabel_h")
    public int roomLabelHeight;
    @JSONField(name = "roomid_x")
    public int roomIdX;
    @JSONField(name = "roomid_y")
    public int roomIdY;
    @JSONField(name = "roomid_w")
    public int roomIdWidth;
    @JSONField(name = "roomid_h")
    public int roomIdHeight;

    @JSONField(name = "default_gzh_qr")
    public String default_gzh_qr;

    /**
     * Prints only the three strings and leaves out all sixteen coordinates.
     */
    @Override
    public String toString() {
        return "QRCodeInfo{" +
                "bg='" + bg + '\'' +
                ", qr='" + qr + '\'' +
                ", default_gzh_qr='" + default_gzh_qr + '\'' +
                '}';
    }
}
