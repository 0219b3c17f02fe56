package com.peanut.input;

// Stand-in for the pinyin input engine (com.peanut.input, a device input engine served by no
// registry here). It has no dictionary, so it offers no candidates: the lists the callers hand in
// come back as they were, and key input changes nothing.

import android.content.Context;

import java.util.List;

public class IMEInterface {

    private static IMEInterface instance;

    public static synchronized IMEInterface getInstance(Context context) {
        if (instance == null) {
            instance = new IMEInterface();
        }
        return instance;
    }

    public void initCore() {
    }

    public void switchToPinyinMode(boolean pinyin) {
    }

    public void commitInputCode(int keyCode) {
    }

    public void deleteLastInputCode(int index) {
    }

    public void resetToNoInputStatus() {
    }

    /**
     * Adds the predictions for keyCode to candidates: none without a dictionary.
     */
    public void makePrediction(int keyCode, List<String> candidates) {
    }

    /**
     * The pinyin of the candidate at index; null, as there are no candidates.
     */
    public String getCandidatePinyin(int index) {
        return null;
    }

    /**
     * Fills codes with the candidates' key codes: there are no candidates.
     */
    public void getCandidateCode(List<CharSequence> codes) {
    }

    /**
     * Applies the selected candidate to the candidate list and the page numbers: without a
     * dictionary nothing follows from a selection.
     */
    public void handleInput(String selected, List<String> candidates, List<Integer> pages) {
    }
}
