package com.pelmezo.ktv;

import android.os.RemoteException;

/**
 * Holds the handwriting recognition service once it is bound, and hands the keyboards a
 * recognizer over it. While no service is bound, nothing is recognized.
 */
public class HandwritingRecognizerManager {

    public static HandwritingRecognizerManager getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final HandwritingRecognizerManager INSTANCE = new HandwritingRecognizerManager();
    }

    public volatile ThunderHandwriteInput service;

    public void setService(ThunderHandwriteInput service) {
        this.service = service;
    }

    public CharCodec getRecognizer() {
        return new CharCodec() {
            @Override
            public int lookupIndex(String name) {
                ThunderHandwriteInput input = service;
                if (input == null) {
                    return 0;
                }
                try {
                    return input.getStrokeCount(name);
                } catch (RemoteException e) {
                    Logger3.errorWithThrowable("HandwritingRecognizer", "getStrokeCount", e);
                    return 0;
                }
            }

            @Override
            public String fromChars(char[] arr, int len) {
                ThunderHandwriteInput input = service;
                if (input == null) {
                    return "";
                }
                try {
                    return input.recognize(arr, len);
                } catch (RemoteException e) {
                    Logger3.errorWithThrowable("HandwritingRecognizer", "recognize", e);
                    return "";
                }
            }
        };
    }
}
