package com.pelmezo.ktv;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Supplies a set of items and promises never to return null.
 */
public interface ItemSource {
    @NonNull
    Set<Item> getItems();
}
