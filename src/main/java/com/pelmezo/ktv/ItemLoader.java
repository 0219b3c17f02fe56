/*
 * Contract for preparing with a Context and loading TypeMapping items from one.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.util.List;

public interface ItemLoader {
    List<TypeMapping> loadItems(Context context);

    void prepare(Context context);
}
