package com.pelmezo.ktv;

/**
 * An audio EQ mode: the equalizer bands it sets.
 */
public class AudioMode {
    public final EqualizerInfo[] effects;

    public AudioMode(EqualizerInfo... effects) {
        this.effects = effects;
    }
}
