/*
 * Produces lyrics by decoding the raw bytes of lyricsSource with LyricsDecoder.
 */
package com.pelmezo.ktv;

public class LyricsProvider extends BaseLyricsProvider {

    public LyricsProvider(boolean val) {
        super(val);
    }

    /**
     * Any decoder exception is printed and gives null instead of propagating.
     */
    public String decode(byte[] data) {

        String str = null;
        try {
            str = LyricsDecoder.decode(data);
        } catch (Exception e) {
            Exception exp = e;
            exp.printStackTrace();
        }
        return str;
    }

    @Override
    public String getLyrics() {
        byte[] data = lyricsSource.getBytes();
        return decode(data);
    }
}
