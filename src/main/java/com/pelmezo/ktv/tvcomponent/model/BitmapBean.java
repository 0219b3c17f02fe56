/*
 * Draws one picture element onto a Canvas from images held in a shared key-to-ImageBean map,
 * choosing by the entry's format: a "png" entry is played as an animated ApngDrawable, and any
 * other entry is drawn as a Bitmap that may be rounded, masked or fitted with gravity. draw and
 * updateRect both look up the entry by the element's path key and cache it in imageBean, which
 * start, stop and isRunning then act on, so those calls do nothing until one of the two has run.
 * updateRect also fills a zero width or height in the element info from the image size, and later
 * draws use that size. Animation end and progress, and the end of each static draw, are reported
 * through the optional ICommonDrawCallback.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.Gravity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.kris520.apng.apngdrawable.AnimatableProgress;
import com.kris520.apng.apngdrawable.ApngDrawable;
import com.pelmezo.android.stb.tvutil.image.ImageDisplayInfo;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.HashMap;

/**
 * 通用的图片Bean
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BitmapBean extends SimpleBoundedBean<PictureInfo> implements Animatable {

    /**
     * Images shared by key; both the picture and its mask are looked up here, and the casts below
     * require a "png" entry to hold an ApngDrawable and any other entry to hold a Bitmap.
     */
    public HashMap<String, ImageBean> imageMap;

    /**
     * Set only when info.path is a StoreSource, otherwise null; sent as the last argument of every
     * "onEnd" report.
     */
    public String orgPath;

    /**
     * Handed to the ApngDrawable on each draw, so invalidations from the running animation reach
     * the holder of this bean.
     */
    public Drawable.Callback callback;

    /**
     * Entry found by the last draw or updateRect; start, stop and isRunning act on its image.
     */
    public ImageBean imageBean = null;

    public ICommonDrawCallback animationCallback = null;

    /**
     * Turns the APNG end event into an "onEnd" report carrying orgPath; the start event is passed
     * on to the base class with no report.
     */
    public Animatable2.AnimationCallback apngCallback = new Animatable2.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
            super.onAnimationEnd(drawable);
            if(null != animationCallback){
                animationCallback.onCommonDrawCallback(null,null,0,"onEnd",orgPath);
            }
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
            super.onAnimationStart(drawable);
        }
    };

    /**
     * Forwards each progress value as an "onProgress" report, with the value written as a decimal
     * string.
     */
    public AnimatableProgress.AnimationProgressCallback apngProgressCallback = new AnimatableProgress.AnimationProgressCallback() {
        @Override
        public void onAnimationProgress(int value) {
            if(null != animationCallback){
                animationCallback.onCommonDrawCallback(null,null,0,"onProgress",String.valueOf(value));
            }
        }
    };

    /**
     * info must not be null here because info.path is read directly.
     */
    public BitmapBean(PictureInfo info, Drawable.Callback callback, HashMap<String, ImageBean> imageMap) {
        super(info);
        this.callback=callback;
        if(info.path instanceof StoreSource){
            orgPath = ((StoreSource)info.path).path;
        }
        this.imageMap=imageMap;
    }

    /**
     * Once an animation set to hide on end has finished, nothing is drawn, so its area stays
     * blank.
     */
    private void drawApng(Canvas canvas, ApngDrawable apng) {
        if(info.hideOnEnd && apng.isPlayEnd()){
            return;
        }
        // The element's position is taken relative to the offset and then multiplied by scale; for
        // example x 100, offsetLeft 20 and scale 1.5 give rectX 120.
        int rectX=(int) (((info.x - offsetLeft) * scale));
        int rectY=(int)(((info.y - offsetTop) * scale));
        int rectW=(int) (info.w * scale);
        int rectH=(int)(info.h * scale);

        // Callbacks and rect are applied again on every draw, so the drawable follows the current
        // scale and offset.
        apng.registerAnimationCallback(apngCallback);
        apng.registerAnimationProgressCallback(apngProgressCallback);
        apng.setCallback(callback);

        apng.setRect(rectX,rectY,rectW,rectH);
        // A repeatCount of 0 leaves the drawable's play count unchanged; a negative count is
        // passed as 0.
        if(info.repeatCount != 0){
            apng.setNumPlays(info.repeatCount<0?0:info.repeatCount);
        }
        apng.setHideOnEnd(info.hideOnEnd);
        apng.draw(canvas);
        // The animation is started after its first draw; later draws find it running and skip
        // this.
        if (!apng.isRunning()) {
            apng.start();
        }
    }

    /**
     * When the mask entry exists, the mask branch is taken, and scaleType, the zero-size fallback
     * and the corner radii are not applied.
     */
    private void drawBitmap(Canvas canvas, Bitmap bmp) {
        String ma = null != info.mask ? info.mask.getKey() : null;
        Bitmap mask = null;
        if (null != ma && null != imageMap.get(ma)) {
            mask = (Bitmap) imageMap.get(ma).image;
        }
        int rectX=(int) (((info.x - offsetLeft) * scale));
        int rectY=(int)(((info.y - offsetTop) * scale));
        int rectW=(int) (info.w * scale);
        int rectH=(int)(info.h * scale);
        if(null == mask) {
            // FIT_XY stretches the whole bitmap over the rect; a zero width or height falls back
            // to the bitmap's own size times scale.
            if (info.scaleType == ImageDisplayInfo.FIT_XY) {
                if (rectW == 0) {
                    rectW = (int) (bmp.getWidth() * scale);
                }
                if (rectH == 0) {
                    rectH = (int) (bmp.getHeight() * scale);
                }
                RectF rectf = new RectF(rectX, rectY, rectX + rectW, rectY + rectH);
                float rx = Math.max(info.roundRectRx, 0);
                float ry = Math.max(info.roundRectRy, 0);
                // Corners are rounded only when both radii are positive, and each radius is capped
                // at half the side by integer division; for example rectW 101 caps rx at 50.
                if(rx > 0 && ry > 0){
                    rx = Math.min(rx, rectW / 2);
                    ry = Math.min(ry, rectH / 2);
                    // The outer layer receives a white rounded rect as the shape. The inner layer,
                    // saved with the SRC_IN paint, receives the bitmap. restoreToCount(count) pops
                    // both layers, so only bitmap pixels inside the shape reach the canvas.
                    int count=canvas.saveLayer(rectf, null, Canvas.MATRIX_SAVE_FLAG
                            | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                            | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                    Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.WHITE);
                    canvas.drawRoundRect(rectf, rx, ry, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.saveLayer(rectf, paint, Canvas.MATRIX_SAVE_FLAG
                            | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                            | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                    canvas.drawBitmap(bmp, null, rectf, null);
                    canvas.restoreToCount(count);
                }else {
                    canvas.drawBitmap(bmp, null, rectf, null);
                }

            }else{
                // Every other scale type goes to the gravity-aware overload, with this rect as the
                // zone.
                drawBitmap(canvas,bmp,rectX,rectY,rectW,rectH,info.scaleType,info.picGravity);
            }
        }else{
            // The bitmap is drawn into its own layer, and the mask is then drawn over it with
            // DST_IN, which keeps bitmap pixels only where the mask has alpha. Both images are
            // stretched over the full rect, and restore composites the result.
            RectF rectF=new RectF(rectX,rectY,rectX+rectW,rectY+rectH);
            canvas.saveLayer(rectF, null, Canvas.MATRIX_SAVE_FLAG
                    | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                    | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            canvas.drawBitmap(bmp,null,rectF,null);
            Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask,null,rectF,paint);
            canvas.restore();
        }
        // A static image reports "onEnd" after every draw, the same message an APNG sends when it
        // finishes.
        if(null != animationCallback){
            animationCallback.onCommonDrawCallback(null,null,0,"onEnd",orgPath);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (null == info || null == imageMap) {
            return;
        }
        if(null == info.path){
            return;
        }
        String key = info.path.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // If the key has no entry, imageBean becomes null, so start, stop and isRunning then do
        // nothing.
        imageBean = imageMap.get(key);

        if (null == imageBean) {
            return;
        }
        // format is matched exactly against "png"; a null format makes the String switch throw
        // NullPointerException.
        switch (imageBean.format) {
            case "png":
                ApngDrawable apng = (ApngDrawable) imageBean.image;
                drawApng(canvas, apng);
                break;
            default:
                // A null bitmap draws nothing and sends no report.
                Bitmap src = (Bitmap) imageBean.image;
                if (src == null) {
                    return;
                }
                drawBitmap(canvas,src);
                break;
        }
    }

    @Override
    public boolean isRunning() {
        // Plain bitmaps, and any call before draw or updateRect, report false.
        if(null == imageBean){
            return false;
        }
        if(imageBean.image instanceof Animatable){
            return ((Animatable)imageBean.image).isRunning();
        }
        return false;
    }

    /**
     * Receives the "onEnd" and "onProgress" reports; passing null stops them.
     */
    public void setAnimationCallback(ICommonDrawCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    @Override
    public void start() {
         // The running check keeps repeated calls from restarting an animation already in
         // progress.
         if(null == imageBean){
            return;
        }
        if(imageBean.image instanceof Animatable){
            Animatable animation=(Animatable)imageBean.image;
            if(!animation.isRunning()) {
                animation.start();
            }
        }
    }

    @Override
    public void stop() {
        // stop is passed on only while the animation runs.
        if(null == imageBean) {
            return;
        }
        if(imageBean.image instanceof Animatable){
            Animatable animation=(Animatable)imageBean.image;
            if(animation.isRunning()) {
                animation.stop();
            }
        }
    }

    @Override
    public Rect updateRect(){
        Rect rect=new Rect();
        if(null == info){
            return rect;
        }
        rect.set(info.x, info.y, info.x+info.w, info.y+info.h);
        if(null == info.path){
            return rect;
        }
        String key = info.path.getKey();
        if (TextUtils.isEmpty(key)) {
            return rect;
        }

        if(null == imageMap){
            return rect;
        }
        imageBean = imageMap.get(key);

        if (null == imageBean) {
            return rect;
        }
        switch (imageBean.format) {
            case "png":
                ApngDrawable apng = (ApngDrawable) imageBean.image;
                // A zero size is taken from the APNG's picture size and written into info, which
                // later draws then use.
                if(info.w == 0){
                    info.w=apng.getPictureWidth();
                }
                if(info.h == 0){
                    info.h=apng.getPictureHeight();
                }
                break;
            default:
                // For bitmaps, the mask's size fills a zero dimension before the bitmap's size
                // does; for example w 0, mask 200 wide and bitmap 400 wide give w 200.
                Bitmap maskBmp=null;
                String ma = null != info.mask ? info.mask.getKey() : null;
                if (null != ma && null != imageMap.get(ma)) {
                    maskBmp = (Bitmap) imageMap.get(ma).image;
                }
                if(null != maskBmp) {
                    info.w = info.w == 0 ? maskBmp.getWidth() : info.w;
                    info.h = info.h == 0 ? maskBmp.getHeight() : info.h;
                }
                Bitmap src = (Bitmap) imageBean.image;
                if (src == null) {
                    break;
                }
                if(info.w == 0){
                    info.w=src.getWidth();
                }
                if(info.h == 0){
                    info.h=src.getHeight();
                }
                break;
        }
        // The rect is rebuilt because w and h may have just changed.
        rect.set(info.x, info.y, info.x+info.w, info.y+info.h);
        return rect;
    }

    /**
     * Bitmaps larger than these limits in either dimension are shrunk before drawing when no
     * cropping is needed.
     */
    public static final int SCREEN_WIDTH = 1280;
    public static final int SCREEN_HEIGHT = 720;

    /**
     * Builds a rect at the origin with the bitmap's size times ratio, truncated toward zero; a
     * null bitmap gives null.
     */
    private Rect getRectWithRatio(Bitmap bmp, float ratio) {

        if (bmp == null) {
            BaseLogger.info("bmp is null");
            return null;
        }
        Rect rect = new Rect(0, 0, (int) (bmp.getWidth() * ratio), (int) (bmp.getHeight() * ratio));
        return rect;
    }

    /**
     * Scales every edge by ratio with truncation; it maps a crop rect from scaled space back to
     * bitmap pixels.
     */
    private Rect getRectWithRatio(Rect src, float ratio) {

        if (src == null) {
            BaseLogger.info("bmp is null");
            return null;
        }
        BaseLogger.info("ratio is " + ratio);
        Rect rect = new Rect((int) (src.left* ratio), (int) (src.top * ratio),
                (int) (src.right * ratio), (int) (src.bottom * ratio));
        return rect;
    }

    /**
     * 根据缩放类型,在指定区域绘制图片
     *
     * @param canvas
     * @param bmp
     * @param zoneX
     * @param zoneY
     * @param zoneW
     * @param zoneH
     * @param scaleType
     * @param gravity
     */
    private void drawBitmap(Canvas canvas, Bitmap bmp, int zoneX, int zoneY, int zoneW, int zoneH, int scaleType, int[] gravity) {
        if (canvas == null || bmp == null) {
            BaseLogger.info("canvas is " + canvas + ",bmp is " + bmp);
            return;
        }

        // gravity must have at least two entries: the horizontal value first, then the vertical.
        int gravityH = gravity[0];
        int gravityV = gravity[1];
        BaseLogger.info("zoneW is " + zoneW + ",zoneH is " + zoneH);
        BaseLogger.info("bmp.getWidth() is " + bmp.getWidth() + ",bmp.getHeight() is " +bmp.getHeight());

        /**
         * scale and get new rect
         */
        float ratio = 1.0f;
        Rect scaleRect = new Rect();
        // A bitmap that already fits the zone, or KEEP_SRC, keeps its size. Otherwise the aspects
        // decide: FIT_LONG picks the ratio that fits the whole bitmap inside the zone, and
        // FIT_SHORT the one that fills the zone and overflows the other side. Any other type
        // leaves scaleRect empty. For a 400x300 zone and an 800x400 bitmap, FIT_LONG gives 0.5
        // (400x200) and FIT_SHORT gives 0.75 (600x300).
        if ((bmp.getWidth() <= zoneW && bmp.getHeight() <= zoneH) || scaleType == ImageDisplayInfo.KEEP_SRC) {
            scaleRect = getRectWithRatio(bmp, 1.0f);
        } else {
            if (zoneW / (float) zoneH >= bmp.getWidth() / (float) bmp.getHeight()) {
                if (scaleType == ImageDisplayInfo.FIT_LONG) {  //窄高
                    ratio = zoneH / (float) bmp.getHeight();
                    scaleRect = getRectWithRatio(bmp, ratio);
                } else if (scaleType == ImageDisplayInfo.FIT_SHORT) {  //窄短
                    ratio = zoneW / (float) bmp.getWidth();
                    scaleRect = getRectWithRatio(bmp, ratio);
                }
            } else {
                if (scaleType == ImageDisplayInfo.FIT_LONG) {  //宽长
                    ratio = zoneW / (float) bmp.getWidth();
                    scaleRect = getRectWithRatio(bmp, ratio);
                } else if (scaleType == ImageDisplayInfo.FIT_SHORT) {  //宽窄
                    ratio = zoneH / (float) bmp.getHeight();
                    scaleRect = getRectWithRatio(bmp, ratio);
                }
            }
        }

        BaseLogger.info("scaleRect.width() is " + scaleRect.width() + ",scaleRect.height() is " +scaleRect.height());
        /**
         * get rect between src and dest
         */
        Rect rectSrc = new Rect();
        RectF rectF = new RectF();
        // If the scaled image overflows, gravity picks which part of it to show (rectSrc) and the
        // whole zone is the destination. Otherwise gravity places the whole image inside the zone
        // (rectF). Only START, CENTER and END are handled; any other value leaves that axis's
        // edges at 0.
        boolean shouldScale = scaleRect.width() > zoneW || scaleRect.height() > zoneH ? true : false;
        if (gravityH == Gravity.START) {
            if (shouldScale) {
                rectSrc.left = 0;
                rectSrc.right = rectSrc.left + (scaleRect.width() > zoneW ? zoneW : scaleRect.width());
            } else {
                rectF.left = zoneX;
                rectF.right = rectF.left + scaleRect.width();
            }
        } else if (gravityH == Gravity.CENTER) {
            if (shouldScale) {
                // Example: a 600-wide FIT_SHORT image in a 400-wide zone gives left 100 and right
                // 500, cropping 100 from each side.
                rectSrc.left = Math.abs(zoneW - scaleRect.width()) / 2;
                rectSrc.right = rectSrc.left + (scaleRect.width() > zoneW ? zoneW : scaleRect.width());
            } else {
                rectF.left = zoneX + (zoneW - scaleRect.width()) / 2;
                rectF.right = rectF.left + scaleRect.width();
            }
        } else if (gravityH == Gravity.END) {
            if (shouldScale) {
                rectSrc.left = Math.abs(zoneW - scaleRect.width());
                rectSrc.right = rectSrc.left + (scaleRect.width() > zoneW ? zoneW : scaleRect.width());
            } else {
                rectF.left = zoneX + zoneW - scaleRect.width();
                rectF.right = rectF.left + scaleRect.width();
            }
        }

        if (gravityV == Gravity.START) {
            if (shouldScale) {
                rectSrc.top = 0;
                rectSrc.bottom = rectSrc.top + (scaleRect.height() > zoneH ? zoneH : scaleRect.height());
            } else {
                rectF.top = zoneY;
                rectF.bottom = rectF.top + scaleRect.height();
            }
        } else if (gravityV == Gravity.CENTER) {
            if (shouldScale) {
                rectSrc.top = Math.abs(zoneH - scaleRect.height()) / 2;
                rectSrc.bottom = rectSrc.top + (scaleRect.height() > zoneH ? zoneH : scaleRect.height());
            } else {
                // Example: a 400x200 FIT_LONG image centred in a 300-high zone gives top zoneY+50
                // and bottom zoneY+250.
                rectF.top = zoneY + (zoneH - scaleRect.height()) / 2;
                rectF.bottom = rectF.top + scaleRect.height();
            }
        } else if (gravityV == Gravity.END) {
            if (shouldScale) {
                rectSrc.top = Math.abs(zoneH - scaleRect.height());
                rectSrc.bottom = rectSrc.top + (scaleRect.height() > zoneH ? zoneH : scaleRect.height());
            } else {
                rectF.top = zoneY + zoneH - scaleRect.height();
                rectF.bottom = rectF.top + scaleRect.height();
            }
        }

        BaseLogger.info("rect is " + rectSrc.toString());

        /**
         * draw bitmap
         */
        if (shouldScale) {
            // The crop is turned back into bitmap pixels by dividing by ratio, so 100..500 at 0.75
            // becomes 133..666. A ratio of 0 gives an empty source instead of a division by zero.
            if (ratio != 0) {
                rectSrc = getRectWithRatio(rectSrc, 1.0f / ratio);
            } else {
                rectSrc = new Rect();
            }
            rectF = new RectF(zoneX, zoneY, zoneX + zoneW, zoneY + zoneH);
        } else {
            int bmpWidth = bmp.getWidth();
            int bmpHeight = bmp.getHeight();
            // A null source rect makes the canvas draw the whole bitmap.
            rectSrc = null;
            // scale显示图片
            if (bmpWidth > SCREEN_WIDTH || bmpHeight > SCREEN_HEIGHT) {
                // extractThumbnail returns a bitmap of exactly this destination size, so the final
                // draw needs no further scaling.
                int scaleWidth = (int) (rectF.right - rectF.left);
                int scaleHeight = (int) (rectF.bottom - rectF.top);
                bmp = ThumbnailUtils.extractThumbnail(bmp, scaleWidth, scaleHeight);
                BaseLogger.info(" bmpWidth " + bmpWidth + " bmpHeight " + bmpHeight + " scaleWidth " + scaleWidth + " scaleHeight " + scaleHeight);
            }
        }

        BaseLogger.info("ratio is " + ratio);
        BaseLogger.info("srcRect is " +  (rectSrc == null ? "" : rectSrc.toString()));
        BaseLogger.info("rectF is " +  rectF.toString());

        canvas.drawBitmap(bmp, rectSrc, rectF, null);
    }

}
