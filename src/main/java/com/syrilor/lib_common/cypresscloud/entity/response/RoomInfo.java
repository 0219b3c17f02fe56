/*
 * Holds a room's configuration as plain strings and ints: identity and profile, server and
 * recording addresses, network settings, skin and theme choices, a language file reference, type
 * and state. Every field is public and also has a getter and setter, so callers may read it either
 * way. Jackson fills it and skips unknown JSON keys. Fields absent from the input keep Java
 * defaults, null for strings and 0 for ints.
 */
package com.syrilor.lib_common.cypresscloud.entity.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomInfo {
    public String room_no;
    public String room_name;
    public String room_profile;
    public String room_svr;
    public String room_dns;
    /**
     * Like the other int fields, room_state can't tell a missing key from an explicit 0, since
     * both read as 0.
     */
    public int room_state;
    /**
     * room_newskin is a String and room_skin an int; they are separate values, and setting one
     * leaves the other unchanged.
     */
    public String room_newskin;
    public int room_skin;
    /**
     * The network fields are kept as plain text; nothing here parses or validates them, so a
     * malformed address reaches callers unchanged.
     */
    public String room_ip;
    public String room_mac;
    public String room_gw;
    public String room_mask;
    public String room_languageini;
    public String room_recordsvr;
    public int room_type;
    public int room_theme;
    public int room_stbtype;//机顶盒型号
    public int room_cansing_always;

    /**
     * Getters and setters read and assign the fields directly, with no copying, trimming or null
     * checks.
     */
    public String getRoom_no() {
        return room_no;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_profile() {
        return room_profile;
    }

    public String getRoom_svr() {
        return room_svr;
    }

    public int getRoom_state() {
        return room_state;
    }

    public String getRoom_ip() {
        return room_ip;
    }

    public String getRoom_mac() {
        return room_mac;
    }

    public String getRoom_gw() {
        return room_gw;
    }

    public String getRoom_mask() {
        return room_mask;
    }

    public String getRoom_dns() {
        return room_dns;
    }

    public String getRoom_languageini() {
        return room_languageini;
    }

    public String getRoom_recordsvr() {
        return room_recordsvr;
    }

    public int getRoom_type() {
        return room_type;
    }

    public int getRoom_theme() {
        return room_theme;
    }

    public int getRoom_skin() {
        return room_skin;
    }

    public String getRoom_newskin() {
        return room_newskin;
    }

    public int getRoom_stbtype() {
        return room_stbtype;
    }

    public void setRoom_languageini(String room_languageini) {
        this.room_languageini = room_languageini;
    }

    public void setRoom_dns(String room_dns) {
        this.room_dns = room_dns;
    }

    public void setRoom_gw(String room_gw) {
        this.room_gw = room_gw;
    }

    public void setRoom_ip(String room_ip) {
        this.room_ip = room_ip;
    }

    public void setRoom_mac(String room_mac) {
        this.room_mac = room_mac;
    }

    public void setRoom_mask(String room_mask) {
        this.room_mask = room_mask;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_newskin(String room_newskin) {
        this.room_newskin = room_newskin;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setRoom_profile(String room_profile) {
        this.room_profile = room_profile;
    }

    public void setRoom_recordsvr(String room_recordsvr) {
        this.room_recordsvr = room_recordsvr;
    }

    public void setRoom_skin(int room_skin) {
        this.room_skin = room_skin;
    }

    public void setRoom_state(int room_state) {
        this.room_state = room_state;
    }

    public void setRoom_stbtype(int room_stbtype) {
        this.room_stbtype = room_stbtype;
    }

    public void setRoom_svr(String room_svr) {
        this.room_svr = room_svr;
    }

    public void setRoom_theme(int room_theme) {
        this.room_theme = room_theme;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    /**
     * Read as a raw int; nothing here maps it to a boolean, so any nonzero value comes through
     * exactly as received.
     */
    public int getRoom_cansing_always() {
        return room_cansing_always;
    }

    public void setRoom_cansing_always(int room_cansing_always) {
        this.room_cansing_always = room_cansing_always;
    }
}
