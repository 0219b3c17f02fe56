/*
 * Deprecated callback that receives a non-null context together with the event raised.
 */
package com.pelmezo.ktv;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ContextListener {
    void onContextEvent(@NonNull Context context, @NonNull ContextEvent event);
}
