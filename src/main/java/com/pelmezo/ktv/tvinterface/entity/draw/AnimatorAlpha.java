package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Fades an item from one alpha to another.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnimatorAlpha extends AnimatorBase<AlphaAnimation> {
    public float fromAlpha;
    public float toAlpha;

    @Override
    public Animation getAnimation() {
        if (animation == null) {
            animation = new AlphaAnimation(fromAlpha, toAlpha);
            animation.setDuration(duration);
        }
        return animation;
    }
}
