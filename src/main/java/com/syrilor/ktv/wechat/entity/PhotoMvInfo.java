/*
 * Plain data holder for a photo MV request: a command string, two nick names, a Resource with
 * image entries and a SongInfo. Every field is public and also has a getter and setter, and
 * nothing is validated. Object fields stay null and the one int stays 0 until set. @Keep on each
 * class stops shrinking tools from removing or renaming these classes and their members, so the
 * field names stay exactly as written.
 */
package com.syrilor.ktv.wechat.entity;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

import java.util.List;

@Keep
public class PhotoMvInfo implements INonObscured {
    /**
     * Free-form string with no check or default.
     */
    public String command;
    /**
     * Null until set; callers must check it before reading the images.
     */
    public Resource resource;
    public String nick_name;
    public String nick_name1;
    /**
     * Null until set, like resource.
     */
    public SongInfo songInfo;

    public String getCommand() {
        return command;
    }

    public Resource getResource() {
        // Returns the held object itself, not a copy, so changes made through it show up in this
        // instance.
        return resource;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNick_name1() {
        return nick_name1;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setCommand(String command) {
        // Each setter stores exactly what it is given, including null, with no copy.
        this.command = command;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNick_name1(String nick_name1) {
        this.nick_name1 = nick_name1;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    @Keep
    public static class Resource implements INonObscured {
        /**
         * A single string, while user_img below is a list of strings.
         */
        public String bk_img;
        public List<String> user_img;
        /**
         * The element type is left open as List<?>, so any reader must check or cast each element.
         */
        public List<?> gif_img;

        public String getBk_img() {
            return bk_img;
        }

        public List<String> getUser_img() {
            // Returns the list itself, so adding or removing items through it changes this
            // Resource.
            return user_img;
        }

        public List<?> getGif_img() {
            return gif_img;
        }

        public void setBk_img(String bk_img) {
            this.bk_img = bk_img;
        }

        public void setUser_img(List<String> user_img) {
            // The list is stored by reference; a later change to the caller's list also shows
            // here.
            this.user_img = user_img;
        }

        public void setGif_img(List<?> gif_img) {
            this.gif_img = gif_img;
        }
    }

    @Keep
    public static class SongInfo implements INonObscured {
        /**
         * Every field here is a String except btMediaGroup. dwMediaID and dwActorID are therefore
         * text, and any arithmetic on them needs a parse first.
         */
        public String dwSPos;
        public String btMediaLanguage;
        public String btMediaStar;
        public String btSupportMR;
        /**
         * The only int field. It stays 0 until set, so an unset value cannot be told apart from a
         * real 0.
         */
        public int btMediaGroup;
        public String btMediaType;
        public String dwMediaID;
        /**
         * Three separate singer name fields are kept side by side, and each one may be null
         * independently of the others.
         */
        public String szSingerName;
        public String szSingerName1;
        public String szSingerName2;
        public String btMyLib;
        public String szMediaName;
        public String dwActorID;
        public String szMediaSerialNo;

        public String getDwSPos() {
            return dwSPos;
        }

        public String getBtMediaLanguage() {
            return btMediaLanguage;
        }

        public String getBtMediaStar() {
            return btMediaStar;
        }

        public String getBtSupportMR() {
            return btSupportMR;
        }

        public int getBtMediaGroup() {
            return btMediaGroup;
        }

        public String getBtMediaType() {
            return btMediaType;
        }

        public String getDwMediaID() {
            return dwMediaID;
        }

        public String getSzSingerName() {
            return szSingerName;
        }

        public String getSzSingerName1() {
            return szSingerName1;
        }

        public String getSzSingerName2() {
            return szSingerName2;
        }

        public String getBtMyLib() {
            return btMyLib;
        }

        public String getSzMediaName() {
            return szMediaName;
        }

        public String getDwActorID() {
            return dwActorID;
        }

        public String getSzMediaSerialNo() {
            return szMediaSerialNo;
        }

        public void setDwSPos(String dwSPos) {
            this.dwSPos = dwSPos;
        }

        public void setBtMediaLanguage(String btMediaLanguage) {
            this.btMediaLanguage = btMediaLanguage;
        }

        public void setBtMediaStar(String btMediaStar) {
            this.btMediaStar = btMediaStar;
        }

        public void setBtSupportMR(String btSupportMR) {
            this.btSupportMR = btSupportMR;
        }

        public void setBtMediaGroup(int btMediaGroup) {
            // Unlike the other setters in this class, this one takes an int, so the value must be
            // converted before it can be set from text.
            this.btMediaGroup = btMediaGroup;
        }

        public void setBtMediaType(String btMediaType) {
            this.btMediaType = btMediaType;
        }

        public void setDwMediaID(String dwMediaID) {
            this.dwMediaID = dwMediaID;
        }

        public void setSzSingerName(String szSingerName) {
            this.szSingerName = szSingerName;
        }

        public void setSzSingerName1(String szSingerName1) {
            this.szSingerName1 = szSingerName1;
        }

        public void setSzSingerName2(String szSingerName2) {
            this.szSingerName2 = szSingerName2;
        }

        public void setBtMyLib(String btMyLib) {
            this.btMyLib = btMyLib;
        }

        public void setSzMediaName(String szMediaName) {
            this.szMediaName = szMediaName;
        }

        public void setDwActorID(String dwActorID) {
            this.dwActorID = dwActorID;
        }

        public void setSzMediaSerialNo(String szMediaSerialNo) {
            // As with every setter here, the string is stored unchanged, with no trimming or
            // format check.
            this.szMediaSerialNo = szMediaSerialNo;
        }
    }
}
