package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A picture (still or animated) with an optional mask. repeatCount 0 plays an animation once
 * through the image's own count, a negative count loops.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PictureInfo extends BoundedInfo implements SourceInfo {
    public Source path;
    public Source mask;
    public int repeatCount;
    public boolean hideOnEnd;
    public boolean useCallback;
    public int scaleType;
    // Horizontal first, vertical second; a picture is centred in its box unless the command says.
    public int[] picGravity = {Gravity.CENTER, Gravity.CENTER};
    public float roundRectRx;
    public float roundRectRy;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (path != null) {
            consumer.onSource(path);
        }
        if (mask != null) {
            consumer.onSource(mask);
        }
    }
}
