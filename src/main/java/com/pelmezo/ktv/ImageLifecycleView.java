/*
 * A view with resume and pause hooks and ImageView binding.
 */
package com.pelmezo.ktv;

import android.widget.ImageView;

public interface ImageLifecycleView extends BaseView {
    void onResume();

    void onPause();

    void bindImage(ImageView imageView);
}
