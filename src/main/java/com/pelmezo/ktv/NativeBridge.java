/*
 * Implements the input-method interface by forwarding each call to the PinYinInput singleton and
 * returning its results unchanged.
 */
package com.pelmezo.ktv;

import java.io.UnsupportedEncodingException;

public class NativeBridge implements InputMethodInterface {

    @Override
    public void startEngine() {
        PinYinInput.getInstance().startEngine();
    }

    /**
     * The path is passed on as GBK bytes; if GBK is unsupported, the exception is printed and null
     * is passed on.
     */
    @Override
    public void setDictPath(String pinyinDict) {
        byte[] dictBytes = null;
        try {
            dictBytes = pinyinDict.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PinYinInput.getInstance().setDictPath(dictBytes);
    }

    @Override
    public int getPinyinData(byte[] pinyin, byte[][] phrases, int[] scores) {
        return PinYinInput.getInstance().getPinyinData(pinyin, phrases, scores);
    }

    @Override
    public int getDeleteData(byte[][] phrases, int[] scores) {
        return PinYinInput.getInstance().getDeleteData(phrases, scores);
    }

    @Override
    public int getFinalString(byte[] phrase) {
        return PinYinInput.getInstance().getFinalString(phrase);
    }

    @Override
    public int getTempString(byte[] temp) {
        return PinYinInput.getInstance().getTempString(temp);
    }

    @Override
    public void clearData() {
        PinYinInput.getInstance().clearData();
    }
}
