package com.pelmezo.ktv;

// Stand-in for the SVGA player's parser (the SVGA library, served by no registry here, under the
// name the app uses): there is no SVGA decoder, so every load reports failure to its callback.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SvgaLoader {

    private static SvgaLoader sharedLoader;

    private Context context;

    public static class Companion {
        public static synchronized SvgaLoader shareLoader() {
            if (sharedLoader == null) {
                sharedLoader = new SvgaLoader();
            }
            return sharedLoader;
        }

        public static SvgaLoader getInstance() {
            return shareLoader();
        }
    }

    public interface SvgaLoadCallback {
        void onComplete(SvgaVideoItem videoItem);

        void onError();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reports the failure on the given handler, or on the main thread when it is null.
     */
    public void load(String path, final SvgaLoadCallback callback, Handler handler) {
        if (callback == null) {
            return;
        }
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        target.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }
}
