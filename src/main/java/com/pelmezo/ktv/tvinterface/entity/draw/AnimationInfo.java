package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How a list view scrolls: speed in px/s (its sign is the direction), duration in ms, and whether
 * the items come round again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnimationInfo {
    public float speed;
    public float duration;
    public boolean isCircle;
}
