/*
 * Computes how an image maps onto a target of another size for a given ImageView.ScaleType, and
 * stores the result in public fields that the getters read. Scales are ratios of image size to
 * target size, and offsets are in image units. fillWidth records whether the width ratio was
 * chosen. Each calculate call starts from reset values, except when a dimension is zero, in which
 * case the previous values stay.
 */
package com.pelmezo.ktv;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public final class ScaleCalculator {

    public boolean fillWidth = false;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float offsetX;
    public float offsetY;

    public final boolean isFillWidth() {
        return fillWidth;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final float getOffsetY() {
        return offsetY;
    }

    public final void reset(){
        offsetX=0;
        offsetY=0;
        scaleX = 1f;
        scaleY = 1f;
        fillWidth = false;
    }

    public final void calculate(float imageWidth,float imageHeight,
                         float targetWidth,float targetHeight, @NotNull ImageView.ScaleType scaleType) {
        // A zero size would give infinite or NaN ratios.
        if (imageWidth == 0F || imageHeight == 0F || targetWidth == 0F || targetHeight == 0F) {
            return;
        }
        reset();
        // dx and dy center the target inside the image. An image of 200x100 with a target of
        // 100x50 gives dx 50 and dy 25.
        float dx = (imageWidth - targetWidth) / 2F;
        float dy = (imageHeight - targetHeight) / 2F;
        // Despite its name, sourceRatio is the target's aspect ratio. scale is the width ratio and
        // the local scaleY is the height ratio, so a 200x100 image on a 100x100 target gives scale
        // 2 and scaleY 1.
        float sourceRatio = targetWidth/targetHeight;
        float imageRatio = imageWidth/imageHeight;
        float scaleY = imageHeight / targetHeight;
        float scale = imageWidth / targetWidth;


        switch (scaleType) {
            case CENTER:
                offsetX = dx;
                offsetY = dy;
                break;
            case CENTER_INSIDE:
                // When the target is smaller than the image in both directions, only the centering
                // offsets apply and the scales stay 1. Otherwise this case behaves like
                // FIT_CENTER.
                if (targetWidth < imageWidth && targetHeight < imageHeight) {

                    offsetX = dx;
                    offsetY = dy;
                }
                else if(sourceRatio > imageRatio){
                    fillWidth = true;
                    this.scaleX = scale;
                    this.scaleY = scale;
                    offsetY = (imageHeight - targetHeight * scale)/2F;
                } else {
                    fillWidth = false;
                    this.scaleX = scaleY;
                    this.scaleY = scaleY;
                    offsetX = (imageWidth - targetWidth * scaleY)/2F;
                }
                break;
            case FIT_CENTER:
                // A target with a wider aspect than the image uses the width ratio and centers
                // vertically. For a 200x100 image on a 400x100 target, sourceRatio 4 exceeds
                // imageRatio 2, so scale is 0.5 and offsetY is (100 - 100*0.5)/2 = 25.
                if(sourceRatio > imageRatio){
                    fillWidth = true;
                    this.scaleX = scale;
                    this.scaleY = scale;
                    offsetY = (imageHeight - targetHeight * scale)/2F;
                } else {
                    fillWidth = false;
                    this.scaleX = scaleY;
                    this.scaleY = scaleY;
                    offsetX = (imageWidth - targetWidth * scaleY)/2F;
                }
                break;
            case FIT_START:
                // Makes the same scale choice as FIT_CENTER but keeps zero offsets, which aligns
                // to the start edge.
                if (sourceRatio > imageRatio) {
                    fillWidth = true;
                    this.scaleX = scale;
                    this.scaleY = scale;
                } else {
                    fillWidth = false;
                    this.scaleX = scaleY;
                    this.scaleY = scaleY;
                }
            break;
            case FIT_END:
                // The offsets take the whole leftover rather than half, which aligns to the end
                // edge.
                if(sourceRatio > imageRatio){
                    fillWidth = true;
                    this.scaleX = scale;
                    this.scaleY = scale;
                    offsetY = imageHeight - targetHeight * scale;
                } else {
                    fillWidth = false;
                    this.scaleX = scaleY;
                    this.scaleY = scaleY;
                    offsetX = imageWidth - targetWidth * scaleY;
                }
                break;
            case CENTER_CROP:
                // Picks the opposite ratio from FIT_CENTER in each aspect case.
                if (sourceRatio > imageRatio) {
                    fillWidth = false;
                    this.scaleX = scaleY;
                    this.scaleY = scaleY;
                    offsetX = (imageWidth - targetWidth * scaleY)/2F;
                } else {
                    fillWidth = true;
                    this.scaleX = scale;
                    this.scaleY = scale;
                    offsetY = (imageHeight - targetHeight * scale)/2F;
                }
                break;
            case FIT_XY:
                Math.max(scale,scaleY);
                // Width and height scale independently. fillWidth is true when the width ratio is
                // the larger one.
                fillWidth = scale > scaleY;
                this.scaleX = scale;
                this.scaleY = scaleY;
                break;
            default:
                // MATRIX, the only scale type not listed above, uses the width ratio on both axes
                // with no offset.
                fillWidth = true;
                this.scaleX = scale;
                this.scaleY = scale;
                break;
        }
    }

}
