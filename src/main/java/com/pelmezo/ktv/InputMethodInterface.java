package com.pelmezo.ktv;

/**
 * The pinyin engine: letters in, candidate phrases and the chosen text out, all as GBK bytes.
 */
public interface InputMethodInterface {
    void startEngine();

    void setDictPath(String pinyinDict);

    int getPinyinData(byte[] pinyin, byte[][] phrases, int[] scores);

    int getDeleteData(byte[][] phrases, int[] scores);

    int getFinalString(byte[] phrase);

    int getTempString(byte[] temp);

    void clearData();
}
