/*
 * Holds QR code settings from a response: a session string and a qr string at the top, then five
 * nested types and two string lists. Four of the nested types carry a bg string and a QR rectangle
 * in qr_x, qr_y, qr_w and qr_h. Fields are public and also have plain getters and setters that
 * neither copy nor check values. Every number is a boxed Integer, so a key missing from the data
 * leaves null rather than 0.
 */
package com.syrilor.ktv.qrcode.network.entity.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LkQrCodeInfo {
    /**
     * session and qr are kept as raw strings; nothing in this class parses or validates them.
     */
    public String session;
    public String qr;
    public NoSearchResultDTO noSearchResult;
    public PhoneClickSongDTO phoneClickSong;
    public PhoneClickSongV2DTO phoneClickSong_v2;
    public SongListPickDTO songListPick;
    /**
     * songListTail and singerListImage are plain string lists. Like every object field here, they
     * stay null when the key is absent, so check for null before iterating.
     */
    public List<String> songListTail;
    public InputMethodDTO inputMethod;
    public List<String> singerListImage;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public NoSearchResultDTO getNoSearchResult() {
        return noSearchResult;
    }

    public void setNoSearchResult(NoSearchResultDTO noSearchResult) {
        this.noSearchResult = noSearchResult;
    }

    public PhoneClickSongDTO getPhoneClickSong() {
        return phoneClickSong;
    }

    public void setPhoneClickSong(PhoneClickSongDTO phoneClickSong) {
        this.phoneClickSong = phoneClickSong;
    }

    public PhoneClickSongV2DTO getPhoneClickSong_v2() {
        return phoneClickSong_v2;
    }

    public void setPhoneClickSong_v2(PhoneClickSongV2DTO phoneClickSong_v2) {
        this.phoneClickSong_v2 = phoneClickSong_v2;
    }

    public SongListPickDTO getSongListPick() {
        return songListPick;
    }

    public void setSongListPick(SongListPickDTO songListPick) {
        this.songListPick = songListPick;
    }

    public List<String> getSongListTail() {
        return songListTail;
    }

    public void setSongListTail(List<String> songListTail) {
        this.songListTail = songListTail;
    }

    public InputMethodDTO getInputMethod() {
        return inputMethod;
    }

    public void setInputMethod(InputMethodDTO inputMethod) {
        this.inputMethod = inputMethod;
    }

    public List<String> getSingerListImage() {
        return singerListImage;
    }

    public void setSingerListImage(List<String> singerListImage) {
        this.singerListImage = singerListImage;
    }

    /**
     * Unlike the other nested types, this one has both a bg and a qr string, plus a full rectangle
     * for each: the background in bg_x to bg_h and the QR in qr_x to qr_h.
     */
    @Keep
    public static class NoSearchResultDTO {
        public String bg;
        public String qr;
        /**
         * Boxed so that absence is visible. With no bg_x key, getBg_x() returns null, and writing
         * int x = dto.getBg_x() would then throw a NullPointerException on unboxing.
         */
        public Integer bg_x;
        public Integer bg_y;
        public Integer bg_w;
        public Integer bg_h;
        /**
         * qr_x to qr_h follow the same nullable convention, so a rectangle is usable only when all
         * four values are non-null.
         */
        public Integer qr_x;
        public Integer qr_y;
        public Integer qr_w;
        public Integer qr_h;

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getQr() {
            return qr;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public Integer getBg_x() {
            return bg_x;
        }

        public void setBg_x(Integer bg_x) {
            this.bg_x = bg_x;
        }

        public Integer getBg_y() {
            return bg_y;
        }

        public void setBg_y(Integer bg_y) {
            this.bg_y = bg_y;
        }

        public Integer getBg_w() {
            return bg_w;
        }

        public void setBg_w(Integer bg_w) {
            this.bg_w = bg_w;
        }

        public Integer getBg_h() {
            return bg_h;
        }

        public void setBg_h(Integer bg_h) {
            this.bg_h = bg_h;
        }

        public Integer getQr_x() {
            return qr_x;
        }

        public void setQr_x(Integer qr_x) {
            this.qr_x = qr_x;
        }

        public Integer getQr_y() {
            return qr_y;
        }

        public void setQr_y(Integer qr_y) {
            this.qr_y = qr_y;
        }

        public Integer getQr_w() {
            return qr_w;
        }

        public void setQr_w(Integer qr_w) {
            this.qr_w = qr_w;
        }

        public Integer getQr_h() {
            return qr_h;
        }

        public void setQr_h(Integer qr_h) {
            this.qr_h = qr_h;
        }
    }

    /**
     * Holds a background and the QR rectangle placed on it. It uses the same four Integer keys as
     * NoSearchResultDTO but has no qr string of its own.
     */
    @Keep
    public static class PhoneClickSongDTO {
        public Integer qr_x;
        public Integer qr_y;
        public Integer qr_w;
        public Integer qr_h;
        public String bg;

        public Integer getQr_x() {
            return qr_x;
        }

        public void setQr_x(Integer qr_x) {
            this.qr_x = qr_x;
        }

        public Integer getQr_y() {
            return qr_y;
        }

        public void setQr_y(Integer qr_y) {
            this.qr_y = qr_y;
        }

        public Integer getQr_w() {
            return qr_w;
        }

        public void setQr_w(Integer qr_w) {
            this.qr_w = qr_w;
        }

        public Integer getQr_h() {
            return qr_h;
        }

        public void setQr_h(Integer qr_h) {
            this.qr_h = qr_h;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }
    }

    /**
     * Has exactly the fields of PhoneClickSongDTO yet is a separate type, filled from the
     * phoneClickSong_v2 key, so the two cannot be assigned to each other.
     */
    @Keep
    public static class PhoneClickSongV2DTO {
        public Integer qr_x;
        public Integer qr_y;
        public Integer qr_w;
        public Integer qr_h;
        public String bg;

        public Integer getQr_x() {
            return qr_x;
        }

        public void setQr_x(Integer qr_x) {
            this.qr_x = qr_x;
        }

        public Integer getQr_y() {
            return qr_y;
        }

        public void setQr_y(Integer qr_y) {
            this.qr_y = qr_y;
        }

        public Integer getQr_w() {
            return qr_w;
        }

        public void setQr_w(Integer qr_w) {
            this.qr_w = qr_w;
        }

        public Integer getQr_h() {
            return qr_h;
        }

        public void setQr_h(Integer qr_h) {
            this.qr_h = qr_h;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }
    }

    /**
     * Adds cycle and trigger to the background and QR rectangle. All seven fields are nullable and
     * are stored exactly as they arrive, with no range checks.
     */
    @Keep
    public static class SongListPickDTO {
        public Integer cycle;
        public Integer trigger;
        public String bg;
        public Integer qr_x;
        public Integer qr_y;
        public Integer qr_w;
        public Integer qr_h;

        public Integer getCycle() {
            return cycle;
        }

        public void setCycle(Integer cycle) {
            this.cycle = cycle;
        }

        public Integer getTrigger() {
            return trigger;
        }

        public void setTrigger(Integer trigger) {
            this.trigger = trigger;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public Integer getQr_x() {
            return qr_x;
        }

        public void setQr_x(Integer qr_x) {
            this.qr_x = qr_x;
        }

        public Integer getQr_y() {
            return qr_y;
        }

        public void setQr_y(Integer qr_y) {
            this.qr_y = qr_y;
        }

        public Integer getQr_w() {
            return qr_w;
        }

        public void setQr_w(Integer qr_w) {
            this.qr_w = qr_w;
        }

        public Integer getQr_h() {
            return qr_h;
        }

        public void setQr_h(Integer qr_h) {
            this.qr_h = qr_h;
        }
    }

    /**
     * The only nested type with no bg or rectangle fields. Its two Integers are nullable like the
     * rest, so check each one for null before unboxing it.
     */
    @Keep
    public static class InputMethodDTO {
        public Integer qr_disabled;
        public Integer qr_ex;

        public Integer getQr_disabled() {
            return qr_disabled;
        }

        public void setQr_disabled(Integer qr_disabled) {
            this.qr_disabled = qr_disabled;
        }

        public Integer getQr_ex() {
            return qr_ex;
        }

        public void setQr_ex(Integer qr_ex) {
            this.qr_ex = qr_ex;
        }
    }
}
