package com.pelmezo.ktv;

import android.content.Context;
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

    /**
     * The dictionaries the boot step put in place for handwriting: the dictionary folder and the
     * character dictionary file, for the recognizer service to read.
     */
    public volatile String dictDir;
    public volatile String charDictPath;

    public void init(Context context, String dictDir, String charDictPath) {
        this.dictDir = dictDir;
        this.charDictPath = charDictPath;
        Logger3.info("HandwritingRecognizer", "init dict " + dictDir + " chars " + charDictPath);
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
