package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A QR code drawn from its content; the image is made on the TV side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRCodeSource extends Source {
    public String content;

    public QRCodeSource() {
        super(OPT_QRCODE);
    }

    public QRCodeSource(String content) {
        super(OPT_QRCODE);
        this.content = content;
    }

    @Override
    @JsonIgnore
    public String getKey() {
        return OPT_QRCODE + ":" + content;
    }
}
