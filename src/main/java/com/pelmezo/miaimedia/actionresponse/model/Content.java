/*
 * Jackson-bound model for the content block of an action response, with unknown JSON properties
 * ignored. Each value is both a public field and a getter/setter pair, and toString dumps every
 * field for logging.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Content {
    public String to_speak;
    /**
     * The JSON key "to_display" is read into this field as a ContentDisplay object. The String
     * toDisplay below is bound only under its own name "toDisplay".
     */
    @JsonProperty("to_display")
    public ContentDisplay contentDisplay;
    public String toDisplay;

    public int hits;

    /**
     * Kept as an int, not a boolean, so it stays 0 when the JSON omits it.
     */
    public int isFound;

    /**
     * These lists stay null when their keys are absent, so callers must check for null before
     * iterating.
     */
    public List<MusicInfo> musics;
    public List<StationInfo> stations;
    public List<DirectiveInfo> directive;

    public ContentDisplay getContentDisplay() {
        return contentDisplay;
    }

    public List<DirectiveInfo> getDirective() {
        return directive;
    }

    public int getHits() {
        return hits;
    }

    public int getIsFound() {
        return isFound;
    }

    public List<MusicInfo> getMusics() {
        return musics;
    }

    public List<StationInfo> getStations() {
        return stations;
    }

    public String getToDisplay() {
        return toDisplay;
    }

    /**
     * Reads the snake_case field to_speak, which Jackson fills directly from the key "to_speak".
     */
    public String getToSpeak() {
        return to_speak;
    }

    public void setContentDisplay(ContentDisplay contentDisplay) {
        this.contentDisplay = contentDisplay;
    }

    public void setDirective(List<DirectiveInfo> directive) {
        this.directive = directive;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setIsFound(int isFound) {
        this.isFound = isFound;
    }

    public void setMusics(List<MusicInfo> musics) {
        this.musics = musics;
    }

    public void setStations(List<StationInfo> stations) {
        this.stations = stations;
    }

    public void setToDisplay(String toDisplay) {
        this.toDisplay = toDisplay;
    }

    public void setToSpeak(String to_speak) {
        this.to_speak = to_speak;
    }

    @Override
    public String toString() {
        // contentDisplay is printed under the label to_display and toDisplay under its own label,
        // so both display values show up in logs.
        return "Content{" +
            "to_speak='" + to_speak + '\'' +
            ", to_display='" + contentDisplay + '\'' +
            ", toDisplay='" + toDisplay + '\'' +
            ", hits=" + hits +
            ", isFound=" + isFound +
            ", musics=" + musics +
            ", stations=" + stations +
            ", directive=" + directive +
            '}';
    }
}
