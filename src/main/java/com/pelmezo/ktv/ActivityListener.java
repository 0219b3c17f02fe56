/*
 * Callback interface that hands a single Activity to its implementer.
 */
package com.pelmezo.ktv;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
