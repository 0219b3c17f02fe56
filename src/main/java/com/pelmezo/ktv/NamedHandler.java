/*
 * Player action whose name is always "NamedHandler", even in subclasses. Its clearState resets the
 * inherited state and empties the inherited entries.
 */
package com.pelmezo.ktv;

public class NamedHandler extends BasePlayerAction {
    public String tag;

    public NamedHandler(AudioTrackPlayer player) {
        super(player);
        this.tag = NamedHandler.class.getSimpleName();
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public void clearState() {
        state.reset();
        entries.clear();
    }

}
