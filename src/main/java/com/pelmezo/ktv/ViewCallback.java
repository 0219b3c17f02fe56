/*
 * Receives show, hide and click events for a given View.
 */
package com.pelmezo.ktv;

import android.view.View;

public interface ViewCallback {

    void onShow(View view);

    void onHide(View view);

    void onClick(View view);
}
