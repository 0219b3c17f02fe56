package com.pelmezo.ktv;

import android.view.View;

/**
 * The two MvImgHandle kinds: the full-screen layout and the small (adapter) window.
 */
public class MvImgHandles {

    public static class Full implements MvImgHandle {
        public final View view;

        public Full(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }
    }

    public static class Adapter implements MvImgHandle {
        public final View view;

        public Adapter(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }
    }
}
