package com.huawei.hms.hmsscankit;

// Stand-in for the HMS scan kit's camera scan view (com.huawei.hms, served by no registry here):
// there is no camera and no decoder, so it shows an empty frame and never reports a result.

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {

    private OnResultCallback onResultCallback;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    // The lifecycle calls would drive the camera; there is none.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        /**
         * The scan area; without a camera nothing is scanned in it.
         */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /**
         * The barcode formats to look for, as bit flags; without a decoder none is found.
         */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
