/*
 * Supplies fallback components: the chapter list and secondary player get an
 * UnsupportedPartProvider, and media and audio info get an UnsupportedDisplayController. The
 * constructor ignores its context.
 */
package com.pelmezo.ktv;

import android.content.Context;

public abstract class ComponentFactory2 extends LazyComponentHolder {

    public ComponentFactory2(Context context) {
        
    }

    @Override
    public PartLabelProvider createChapterList() {

        return new UnsupportedPartProvider();
    }

    @Override
    public DisplayConfig2 createMediaInfo() {
        return new UnsupportedDisplayController();
    }

    @Override
    public DisplayConfig2 createAudioInfo() {
        return new UnsupportedDisplayController();
    }

    public PartLabelProvider createSecondaryPlayer() {
        return new UnsupportedPartProvider();
    }
}
