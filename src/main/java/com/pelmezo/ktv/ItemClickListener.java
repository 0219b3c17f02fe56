/*
 * Callback contract for list items: it reports a click, a checked-state change and a selection,
 * each with the item's view and MediaItem.
 */
package com.pelmezo.ktv;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view, MediaItem mediaItem);

    void onItemClickChecked(int mode, View view, MediaItem mediaItem, boolean checked);

    void onItemSelected(int jingxiDisable, int mode, MediaItem mediaItem, View view);
}
