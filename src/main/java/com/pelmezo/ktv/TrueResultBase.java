package com.pelmezo.ktv;

/**
 * 继承自 ListItem，isEnabled() 始终返回 true。
 */
public abstract class TrueResultBase extends ListItem {

    /**
     * Passes token and type straight to ListItem and adds no state.
     */
    public TrueResultBase(String token, ChunkData2 type) {
        super(token, type);
    }

    /**
     * 始终返回 true。
     *
     * @return true
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
