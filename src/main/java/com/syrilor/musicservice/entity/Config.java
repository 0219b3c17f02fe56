/*
 * Holds auto-update settings as plain strings: dates, state, span and an in-progress flag. The
 * no-arg constructor leaves every field null; the five-argument one fills them all, reusing one
 * argument for two dates.
 */
package com.syrilor.musicservice.entity;

import androidx.annotation.Keep;

@Keep
public class Config {

    public String update_date;
    public String update_state;
    public String updateing;
    public String update_span;
    public String update_all_song_date;
    public String update_recommend_rank_date;

    public Config() {

    }

    public Config(String update_date, String update_state, String updateing, String update_span, String update_all_song_date) {
        this.update_date = update_date;
        this.update_state = update_state;
        this.updateing = updateing;
        this.update_span = update_span;
        this.update_all_song_date = update_all_song_date;
        // No parameter exists for the recommend-rank date, so it starts equal to the all-song
        // date; for example, passing "A" as update_all_song_date sets both fields to "A". Call
        // setUpdate_recommend_rank_date afterwards to give it its own value.
        this.update_recommend_rank_date = update_all_song_date;
    }

    public String getUpdate_all_song_date() {
        return update_all_song_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getUpdate_recommend_rank_date() {
        return update_recommend_rank_date;
    }

    public String getUpdate_span() {
        return update_span;
    }

    public String getUpdate_state() {
        return update_state;
    }

    public String getUpdateing() {
        return updateing;
    }

    public void setUpdate_all_song_date(String update_all_song_date) {
        this.update_all_song_date = update_all_song_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setUpdate_recommend_rank_date(String update_recommend_rank_date) {
        this.update_recommend_rank_date = update_recommend_rank_date;
    }

    public void setUpdate_span(String update_span) {
        this.update_span = update_span;
    }

    public void setUpdate_state(String update_state) {
        this.update_state = update_state;
    }

    public void setUpdateing(String updateing) {
        this.updateing = updateing;
    }
}
