package com.pelmezo.ktv;

import android.content.Context;

/**
 * Every factory method returns an unsupported placeholder; the context argument is not kept.
 */
public class ComponentFactory2 extends LazyComponentHolder {

    public ComponentFactory2(Context context) {
        
    }

    @Override
    public PartLabelProvider createRenderer() {

        return new UnsupportedPartProvider();
    }

    @Override
    public DisplayConfig2 createPlayer() {
        return new UnsupportedDisplayController();
    }

    @Override
    public PartLabelProvider createSecondaryPlayer() {
        return new UnsupportedPartProvider();
    }
}
