package com.pelmezo.ktv;

/**
 * A singer's type (sex and region) and forms picture from the song-library update.
 */
public class SingerSexRegion {
    public String singerId;
    public String singerType;
    public String singerForms;

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getSingerType() {
        return singerType;
    }

    public void setSingerType(String singerType) {
        this.singerType = singerType;
    }

    public String getSingerForms() {
        return singerForms;
    }

    public void setSingerForms(String singerForms) {
        this.singerForms = singerForms;
    }
}
