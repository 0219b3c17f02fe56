/*
 * Plain holder for a song command made of three ints (a position, a target position and a source)
 * with getters, setters and a readable toString; @Keep keeps the class and its members intact
 * under code shrinking.
 */
package com.syrilor.ktv.wechat.entity.cmd;

import androidx.annotation.Keep;

@Keep
public class SongCommand {
    public int position;
    public int targetPosition;
    public int source;

    public int getPosition() {
        return position;
    }

    public int getSource() {
        return source;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    /**
     * Prints all three ints in declaration order, e.g. SongCommand{position=2, targetPosition=0,
     * source=1}.
     */
    @Override
    public String toString() {
        return "SongCommand{" +
                "position=" + position +
                ", targetPosition=" + targetPosition +
                ", source=" + source +
                '}';
    }
}
