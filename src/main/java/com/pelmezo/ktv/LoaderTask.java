package com.pelmezo.ktv;

/**
 * Initialising this class calls the four VideoFormat getters once; the array is not kept.
 */
public class LoaderTask extends AltMediaApiImpl {

    static {
        // Touches the supported video formats when the class is initialised
        VideoFormat[] formats = {
                VideoFormat.getP480(),
                VideoFormat.getP720P60(),
                VideoFormat.getP1080I60(),
                VideoFormat.getP1080P60()
        };
    }

    public LoaderTask(AudioPlayer client) {
        super(client);
    }
}
