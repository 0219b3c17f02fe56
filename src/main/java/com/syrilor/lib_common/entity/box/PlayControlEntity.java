/*
 * Holds playback control values as five plain integers: originalAccompany, pausePlay and three
 * volumes for music, microphone and tune. No ranges are checked, so each setter stores what it is
 * given and unset fields stay 0; toString prints all five in declaration order.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

@Keep
public class PlayControlEntity {
    public int originalAccompany;
    public int pausePlay;
    public int musicVol;
    public int micVol;
    public int tuneVol;

    public int getMicVol() {
        return micVol;
    }

    public int getMusicVol() {
        return musicVol;
    }

    public int getOriginalAccompany() {
        return originalAccompany;
    }

    public int getPausePlay() {
        return pausePlay;
    }

    public int getTuneVol() {
        return tuneVol;
    }

    public void setMicVol(int micVol) {
        this.micVol = micVol;
    }

    public void setMusicVol(int musicVol) {
        this.musicVol = musicVol;
    }

    public void setOriginalAccompany(int originalAccompany) {
        this.originalAccompany = originalAccompany;
    }

    public void setPausePlay(int pausePlay) {
        this.pausePlay = pausePlay;
    }

    public void setTuneVol(int tuneVol) {
        this.tuneVol = tuneVol;
    }

    @Override
    public String toString() {
        return "PlayControlEntity{" +
                "originalAccompany=" + originalAccompany +
                ", pausePlay=" + pausePlay +
                ", musicVol=" + musicVol +
                ", micVol=" + micVol +
                ", tuneVol=" + tuneVol +
                '}';
    }
}
