/*
 * Base type for animators that Jackson builds by the "type" property, choosing AnimatorScale or
 * AnimatorAlpha, with nextAnimator linking animators into a chain. getAnimation throws here, so
 * only a subclass that overrides it can produce an Animation. resolveSize converts a size value
 * using one of the three mode constants.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.Animation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
        {
                @JsonSubTypes.Type(name = AnimatorBase.ANIMATOR_SCALE, value = AnimatorScale.class),
                @JsonSubTypes.Type(name = AnimatorBase.ANIMATOR_ALPHA, value = AnimatorAlpha.class)
        }
)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
public class AnimatorBase<T> {
    public static final int ABSOLUTE = 0;
    public static final int RELATIVE_TO_SELF = 1;
    public static final int RELATIVE_TO_PARENT = 2;

    public static final String ANIMATOR_SCALE = "SCALE";
    public static final String ANIMATOR_ALPHA = "ALPHA";

    public AnimatorBase nextAnimator = null;
    // Excluded from JSON, so it stays null after deserialization until runtime code sets it.
    @JsonIgnore
    public T animation = null;
    public int duration = 0;
    public long startTime = Long.MAX_VALUE;

    public AnimatorBase() {
    }

    public Animation getAnimation() {
        throw new RuntimeException("Do not support this method, please implement!");
    }

    public int getDuration() {
        return duration;
    }

    public AnimatorBase getNextAnimator() {
        return nextAnimator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNextAnimator(AnimatorBase nextAnimator) {
        this.nextAnimator = nextAnimator;
    }

    // ABSOLUTE returns the value unchanged, RELATIVE_TO_SELF multiplies it by size and
    // RELATIVE_TO_PARENT by parentSize. For example, type 1 with value 0.5 and size 200 gives
    // 100.0. Any unrecognized type falls back to the raw value.
    public float resolveSize(int type, float value, int size, int parentSize) {
        float result;
        switch (type) {
            case ABSOLUTE:
                result = value;
                break;
            case RELATIVE_TO_SELF:
                result = size * value;
                break;
            case RELATIVE_TO_PARENT:
                result = parentSize * value;
                break;
            default:
                result = value;
        }
        return result;
    }
}
