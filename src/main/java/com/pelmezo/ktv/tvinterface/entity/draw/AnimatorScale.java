package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Scales an item around a pivot; pivotType is ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnimatorScale extends AnimatorBase<ScaleAnimation> {
    public float fromX = 1f;
    public float toX = 1f;
    public float fromY = 1f;
    public float toY = 1f;
    public int pivotXType = ABSOLUTE;
    public float pivotX;
    public int pivotYType = ABSOLUTE;
    public float pivotY;

    @Override
    public Animation getAnimation() {
        if (animation == null) {
            animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotX, pivotYType, pivotY);
            animation.setDuration(duration);
        }
        return animation;
    }
}
