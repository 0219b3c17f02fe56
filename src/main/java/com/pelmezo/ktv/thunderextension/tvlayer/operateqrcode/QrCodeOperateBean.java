/*
 * Plain data holder read by Jackson, with public fields plus getters. JSON properties it does not
 * declare are ignored instead of failing the parse.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.operateqrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrCodeOperateBean implements Serializable {
    public int type;
    public int status;
    public int index;
    public String content;

    public int getStatus() {
        return status;
    }

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
