package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

/**
 * A draw item that needs files (pictures, QR codes) before it can be drawn.
 */
public interface SourceInfo {

    void forEachSource(@NonNull Consumer consumer);

    interface Consumer {
        void onSource(Source source);
    }
}
