package com.pelmezo.ktv;

import android.view.View;

/**
 * The two layouts' handles on the MV window's image view.
 */
public class MvImgHandles {

    public static class Full implements MvImgHandle {
        public final View imageView;

        public Full(View imageView) {
            this.imageView = imageView;
        }

        @Override
        public View getImageView() {
            return imageView;
        }

        @Override
        public boolean isFullScreen() {
            return true;
        }
    }

    public static class Adapter implements MvImgHandle {
        public final View imageView;

        public Adapter(View imageView) {
            this.imageView = imageView;
        }

        @Override
        public View getImageView() {
            return imageView;
        }

        @Override
        public boolean isFullScreen() {
            return false;
        }
    }
}
