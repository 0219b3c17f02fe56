/*
 * Contract for tying a relation state and a search-result callback to a lifecycle owner.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleBinder {
    void bind(RelationState relationState, Callback<MusicSearchResult> callback, LifecycleOwner lifecycleOwner);
}
