/*
 * Draws one picture described by PictureInfo by looking up its source key in imageMap, a map of
 * loaded images shared with sibling beans. Drawable entries are drawn into their bounds and
 * started as animations. Bitmap entries go through drawBitmap, which stretches them into the box,
 * blends them with a mask bitmap, or scales them and aligns them inside a zone by scaleType and
 * picGravity. The Animatable methods act on whichever entry draw found last.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.draw.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.AnimationCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.ImageDisplayInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.HashMap;

/**
 *
 * 支持图片
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BitmapBean extends SimpleBoundedBean<PictureInfo> implements Animatable {
    /**
     * Reassigned on every draw that reaches the lookup, including to null when the key has no
     * entry.
     */
    public ImageBean imageBean = null;
    public AnimationCallback animationCallback = null;
    /**
     * Set only when the path is a StoreSource; otherwise it stays null.
     */
    public String orgPath;//原始路径
    public Drawable.Callback callback;
    /**
     * Set by the owner after construction; draw does nothing while it is null.
     */
    public HashMap<String/*key*/, ImageBean> imageMap;


    public BitmapBean(PictureInfo info, Drawable.Callback callback) {
        super(info);

        this.callback = callback;
        if(info.path instanceof StoreSource){
            orgPath = ((StoreSource) info.path).path;
        }

    }

    /**
     * A missing info, imageMap, path, key or map entry skips drawing silently. The entry is kept
     * in imageBean, so isRunning, start and stop act on the last drawn image and do nothing before
     * the first draw. An entry whose image is a drawable ("png" entries hold an ApngDrawable) is
     * drawn into x, y, w, h and started; any other entry is drawn as a bitmap.
     */
    @Override
    public void draw(Canvas canvas) {
        if (info == null || imageMap == null) return;
        Source path = info.path;
        if (path == null) return;

        String key = path.getKey();
        if (TextUtils.isEmpty(key)) return;
        imageBean = imageMap.get(key);
        if (imageBean == null) return;
        if (imageBean.image instanceof Drawable) {
            Drawable drawable = (Drawable) imageBean.image;
            drawable.setCallback(callback);
            drawable.setBounds(info.x, info.y, info.x + info.w, info.y + info.h);
            drawable.draw(canvas);
            start();
        } else {
            Bitmap image = (Bitmap) imageBean.image;
            if (image == null) return;
            drawBitmap(canvas, image);
        }
    }

    /**
     * Chooses one of three layouts. With no mask, FIT_XY stretches the whole bitmap into the box,
     * and other scale types go to the zone-fitting overload. With a mask, the bitmap is stretched
     * into the box and cut to the mask's alpha.
     */
    private void drawBitmap(Canvas canvas, Bitmap image) {

        String mask = null;
        if(info.mask != null){
             mask = info.mask.getKey();
        }
        Bitmap maskBitmap = null;
        // A mask key with no map entry falls back to unmasked drawing, the same as having no key.
        if(mask != null){
            ImageBean maskBean = imageMap.get(mask);
            if (maskBean != null) {
                maskBitmap = (Bitmap) maskBean.image;
            }
        }

        if(maskBitmap== null){
            int scaleType = info.scaleType;
            //get real view size
            if (scaleType == ImageDisplayInfo.FIT_XY) {
                int realW = info.w;
                int realH = info.h;

                // A zero width or height is taken from the bitmap times scale. For example, a
                // 200x100 bitmap with scale 1.5, w=0 and h=80 fills 300x80 at x, y.
                if (realW == 0) {
                    realW = (int) (image.getWidth() * info.scale);
                }

                if (realH == 0) {
                    realH = (int) (image.getHeight() * info.scale);
                }

                //draw
                canvas.drawBitmap(image, null, new RectF(info.x, info.y
                        , info.x + realW, info.y + realH), null);
            } else {

                //draw
                int w = (int) (info.w * info.scale);
                // Here the zone is scaled, not the bitmap: scale 0.5 turns a 400x300 box into a
                // 200x150 zone for fitting.
                int h = (int) (info.h * info.scale);
                drawBitmap(canvas, image, info.x, info.y, w,
                        h,scaleType, info.picGravity);
            }
        }else{
            //get real view size
            int realW = info.w;
            int realH = info.h;

            // Zero sizes are taken from the mask bitmap here, so the mask sets the box.
            if (realW == 0) {
                realW = maskBitmap.getWidth();
            }

            if (realH == 0) {
                realH = maskBitmap.getHeight();
            }

            //draw
            RectF rectF = new RectF(info.x, info.y
                    , info.x + realW, info.y + realH);
            // The offscreen layer lets DST_IN keep the image only where the mask is opaque,
            // without touching pixels already on the canvas; restore then composites the layer
            // back.
            canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(image, null, rectF, null);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, null, rectF, maskPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean isRunning() {
        if (imageBean == null) return false;
        if (imageBean.image instanceof Animatable)
            return ((Animatable) imageBean.image).isRunning();
        return false;
    }

    public void setAnimationCallback(AnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public void start() {
        // Only starts an animation that is not already running, so the call draw makes on every
        // frame does not call start again.
        if (imageBean == null) return;
        if (imageBean.image instanceof Animatable) {
            Animatable anima = (Animatable) imageBean.image;
            if (!anima.isRunning()) anima.start();
        }
    }

    @Override
    public void stop() {
        if (imageBean == null) return;
        if (imageBean.image instanceof Animatable) {
            Animatable anima = (Animatable) imageBean.image;
            if (anima.isRunning()) anima.stop();
        }
    }

    //bmp当前比例的矩形
    private Rect getRectWithRatio(Bitmap bitmap, float ratio) {
        if (bitmap == null) {
            Logger.info("bmp is null");
            return null;
        }

        // Gives the bitmap's size times ratio, anchored at 0,0 and truncated to int; for example,
        // 800x600 at 0.25 gives 200x150.
        return new Rect(0, 0, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio));
    }

    //等比例缩放到目标矩形
    private Rect getRectWithRatio(Rect srcW, float ratio) {
        if (srcW == null) {
            Logger.info("bmp is null");
            return null;
        }
        Logger.info("ratio is " + ratio);
        // Scales all four edges. Called with the inverse of the fitting ratio, it maps a crop in
        // scaled-bitmap space back to source pixels.
        return new Rect((int) (srcW.left * ratio), (int) (srcW.top * ratio), (int) (srcW.right * ratio), (int) (srcW.bottom * ratio));
    }

    /**
     * Fits the bitmap into a zoneW x zoneH zone at x, y. First it sizes rect, the bitmap as it
     * would look after scaling. If that still overflows the zone, the overflowing part is cropped
     * from the source by gravity and the crop is stretched over the whole zone. Otherwise the
     * scaled bitmap is placed inside the zone by gravity. picGravity needs at least two entries,
     * vertical first, then horizontal.
     */
    private void drawBitmap(Canvas canvas, Bitmap bmp, int x, int y, int zoneW, int zoneH,int scaleType, int[] picGravity) {

        if (canvas == null || bmp == null) {
            Logger.info("canvas is " + canvas + ",bmp is " + bmp);
            return;
        }

        Rect rect = new Rect();
        float ratio = 1.0f;//目前都使用相同的比例系数就行

        int zoneVerticalGravity = picGravity[0];
        int zoneHorizontalGravity = picGravity[1];
        Logger.info("zoneW is " + zoneW + "," + "zoneH is " + zoneH);
        Logger.info("bmp.getWidth() is " + bmp.getWidth() + "," + "bmp.getHeight() is " + bmp.getHeight());
        //获取相同宽高比下的缩小矩形区域
        if ((bmp.getWidth() > zoneW || bmp.getHeight() > zoneH)
                && (scaleType != ImageDisplayInfo.KEEP_SRC)) {
            // When the zone is relatively wider than the bitmap, FIT_LONG matches heights so the
            // whole bitmap fits, while FIT_SHORT matches widths and the height overflows. For
            // example, a 400x200 zone and an 800x800 bitmap give ratio 0.25 (200x200) for FIT_LONG
            // and 0.5 (400x400) for FIT_SHORT.
            if ((float) zoneW / zoneH >= (float) bmp.getWidth()
                    / bmp.getHeight()) {
                if(scaleType == ImageDisplayInfo.FIT_LONG){
                    ratio = (float) zoneH / bmp.getHeight();
                    rect = getRectWithRatio(bmp, ratio);
                }else if(scaleType == ImageDisplayInfo.FIT_SHORT){

                    ratio = (float) zoneW / bmp.getWidth();
                    rect = getRectWithRatio(bmp, ratio);
                }
            } else {

                // When the zone is relatively taller, the roles swap: FIT_LONG matches widths and
                // FIT_SHORT matches heights.
                if(scaleType == ImageDisplayInfo.FIT_LONG){
                    ratio = (float) zoneW / bmp.getWidth();
                    rect = getRectWithRatio(bmp, ratio);
                }else if(scaleType == ImageDisplayInfo.FIT_SHORT){
                    ratio = (float) zoneH / bmp.getHeight();
                    rect = getRectWithRatio(bmp, ratio);
                }
            }

        } else {

            // A bitmap that already fits, or any bitmap under KEEP_SRC, keeps its own size.
            rect = getRectWithRatio(bmp, ratio = 1.0f);

        }
        Logger.info("scaleRect.width() is " + rect.width() + ",scaleRect.height() is " + rect.height());
        Rect dstW = new Rect();//缩放后矩形中要绘制的区域
        Rect filterRrect = new Rect();//过滤矩形
        RectF dstH = new RectF();//目标矩形
        // True when the scaled bitmap still overflows the zone on either axis, as FIT_SHORT and
        // KEEP_SRC can cause. Then dstW becomes a crop in scaled-bitmap space and dstH is later
        // replaced by the full zone. Otherwise dstH places the scaled bitmap and dstW stays empty.
        boolean isDraw2SameWide = rect.width() > zoneW ||
                rect.height() > zoneH;
        if (zoneHorizontalGravity == Gravity.START) {//取bitmap左边缘
            if(isDraw2SameWide){
                //1.取原始矩形框超出安全矩形框的最小区域和安全矩形框像素值的最小者作为要绘画的最大像素框,
                //2.过滤像素框取原始像素框中与步骤1中计算的最大像素框的相同面积
                dstW.left = 0;
                dstW.right = dstW.left + (rect.width() > zoneW ? zoneW : rect.width());
            }else{
                dstH.left = x;//以安全矩形框左边作为起点
                dstH.right = dstH.left + rect.width();
            }

        } else if(zoneHorizontalGravity == Gravity.CENTER){
            if(isDraw2SameWide) {
                // Centres the crop. For example, a scaled width of 400 in a 300 zone gives
                // (300-400)/2 = -50; abs makes the left edge 50 and the right edge 350, the middle
                // 300 pixels.
                dstW.left = Math.abs((zoneW - rect.width()) / 2);
                dstW.right = dstW.left + (rect.width() > zoneW ? zoneW : rect.width());
            }else{
                // A bitmap that fits is centred in the zone; for example, x=10, zone 300 and width
                // 200 give left 60 and right 260.
                dstH.left = x + (zoneW - rect.width()) / 2;
                dstH.right = dstH.left + rect.width();
            }
        }else if(zoneHorizontalGravity == Gravity.END) {
            if (isDraw2SameWide) {
                // END keeps the far edge; for example, a 400 scaled width in a 300 zone gives the
                // crop 100..400.
                dstW.left = Math.abs(zoneW-rect.width());
                dstW.right = dstW.left + (rect.width() > zoneW ? zoneW : rect.width());
            } else {
                dstH.left = x+(zoneW  - rect.width());
                dstH.right = dstH.left+ rect.width();
            }

        }

        // Vertical placement mirrors the horizontal one, using zoneH, rect.height() and y in place
        // of the width values.
        if (zoneVerticalGravity == Gravity.START) {//取bitmap顶部边缘
            if(isDraw2SameWide){
                //1.取原始矩形框超出安全矩形框的最小区域和安全矩形框像素值的最小者作为要绘画的最大像素框,
                //2.过滤像素框取原始像素框中与步骤1中计算的最大像素框的相同面积
                dstW.top = 0;
                dstW.bottom = dstW.top + (rect.height() > zoneH ? zoneH : rect.height());
            }else{
                dstH.top = y;//以安全矩形框top作为起点
                dstH.bottom = dstH.top + rect.height();
            }

        } else if(zoneVerticalGravity == Gravity.CENTER){
            if(isDraw2SameWide) {
                dstW.top = Math.abs((zoneH - rect.height()) / 2);
                dstW.bottom = dstW.top + (rect.height() > zoneH ? zoneH : rect.height());
            }else{
                dstH.top = y + (zoneH - rect.height()) / 2;
                dstH.bottom = dstH.top + rect.height();
            }
        }else if(zoneVerticalGravity == Gravity.END) {
            if (isDraw2SameWide) {
                dstW.top = Math.abs(zoneH-rect.height());
                dstW.bottom = dstW.top + (rect.height() > zoneH ? zoneH : rect.height());
            } else {
                dstH.top = y+(zoneH  - rect.height());
                dstH.bottom = dstH.top+ rect.height();
            }

        }
        Logger.info("rect is " + dstW.toString());

        if (isDraw2SameWide) {
            // dstW is in scaled pixels, so dividing by ratio maps it back to source pixels; for
            // example, a crop of 50..350 at ratio 0.5 becomes source 100..700.
            if (ratio != 0)
                filterRrect = getRectWithRatio(dstW, 1.0f / ratio);
            dstH = new RectF(x, y,
                    x + zoneW, y + zoneH);
        }else{
            // A null source rect makes Canvas.drawBitmap use the whole bitmap, scaled into dstH.
            filterRrect = null;
        }
        Logger.info("ratio is " + ratio);
        Logger.info("srcRect is " + (filterRrect == null ? "" : filterRrect.toString()));
        Logger.info("rectF is " + dstH.toString());
        canvas.drawBitmap(bmp, filterRrect, dstH, null);
    }
}
