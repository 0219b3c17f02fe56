/*
 * Draws an image built from patch bitmaps, looked up by key in a shared map, in one of three modes
 * chosen by info.mode. In "h" mode there is a left cap, a middle piece and a right cap. In "v"
 * mode there is a top cap, a middle piece and a bottom cap. In "9" mode a 3x3 grid is drawn as two
 * horizontal strips plus a middle band. The bitmaps are resolved by collectBitmaps and reused by
 * draw, getPadding and updateRect. Sizing and drawing grow the bound to fit the pieces and write
 * it back into info through setBound, while middle pieces are stretched or tiled according to
 * info.fillH and info.fillV.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.draw.PatchPictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import java.util.Map;

/**
 * 9-patch照片
 */
public class PatchPictureBean extends SimpleBoundedBean<PatchPictureInfo> implements IPaddingProvider {

    /**
     * Images keyed by patch Source key; the map is kept by reference, so its entries must be
     * present by the time the bitmaps are first collected.
     */
    public Map<String, ImageBean> mBmpMap;
    /**
     * Bitmaps in patch order, set only after every patch resolved; it stays null until then, so a
     * failed lookup is retried on every call.
     */
    public Bitmap[] mCollectedBitmaps;

    public PatchPictureBean(PatchPictureInfo info, Map<String, ImageBean> bmpMap) {
        super(info);
        mBmpMap = bmpMap;
    }

    /**
     * 将patches节点下配置的图片key所对应的bitmap一一取出来，
     * 如果有一个无效，则返回null，全部有效则按顺序返回bitmap数组
     */
    private Bitmap[] collectBitmaps(@NonNull Source[] patches) {
        // Once filled, the cached array is returned without reading patches again, so later
        // changes to info.patches or to the map are not picked up.
        if (mCollectedBitmaps != null) {
            return mCollectedBitmaps;
        }

        // Any null source, key, map entry or image returns null before the cache is set, and the
        // partly filled array is dropped.
        Bitmap[] bitmaps = new Bitmap[patches.length];
        for (int i = 0; i < patches.length; ++i) {
            Source source = patches[i];
            if (source == null) {
                return null;
            }
            String key = source.getKey();
            if (key == null) {
                return null;
            }
            ImageBean imageBean = mBmpMap.get(key);
            if (imageBean == null) {
                return null;
            }
            // The image field is cast, so it must hold a Bitmap.
            Bitmap bitmap = ((Bitmap) imageBean.image);
            if (bitmap == null) {
                return null;
            }
            bitmaps[i] = bitmap;
        }
        mCollectedBitmaps = bitmaps;
        return bitmaps;
    }

    /**
     * 计算横向拉伸后的bound
     */
    private void computeH(Rect rect, Bitmap[] bitmaps) {
        if (bitmaps.length != 3) {
            return;
        }
        Bitmap bL = bitmaps[0];
        Bitmap mL = bitmaps[1];
        Bitmap bR = bitmaps[2];

        int bLWidth = bL.getWidth();
        int bLHeight = bL.getHeight();
        int mLHeight = mL.getHeight();
        int bRWidth = bR.getWidth();
        int bRHeight = bR.getHeight();
        // 横向拉伸不调整图片的宽度，高度需要适配最高的那张
        int newHeight = Math.max(Math.max(bLHeight, mLHeight), bRHeight);
        // Height is forced to the tallest piece even when the rect was taller, while width only
        // grows so both caps fit.
        if (newHeight != rect.height()) {
            rect.bottom = rect.top + newHeight;
        }
        // 宽度如不够原图的则按原图宽度
        int bLRWidth = bLWidth + bRWidth;
        if (bLRWidth > rect.width()) {
            rect.right = rect.left + bLRWidth;
        }
        // Example: caps 20x30 and 20x28 with a 1x32 middle on rect (0,0,30,10) give height 32 and
        // width 40, so setBound stores (0,0,40,32).
        setBound(rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * 计算纵向拉伸后的bound
     */
    private void computeV(Rect rect, Bitmap[] bitmaps) {
        if (bitmaps.length != 3) {
            return;
        }
        Bitmap bT = bitmaps[0];
        Bitmap mT = bitmaps[1];
        Bitmap bB = bitmaps[2];

        int bTWidth = bT.getWidth();
        int bTHeight = bT.getHeight();
        int mTWidth = mT.getWidth();
        int bBWidth = bB.getWidth();
        int bBHeight = bB.getHeight();
        // 纵向拉伸不调整宽度，需要以最宽的那一张为准
        int newWidth = Math.max(Math.max(bTWidth, mTWidth), bBWidth);
        // Width is forced to the widest piece, shrinking or growing, while height only grows; e.g.
        // caps 50x12 and 50x14 in a rect 40 wide and 20 tall give width 50 and height 26.
        if (newWidth != rect.width()) {
            rect.right = rect.left + newWidth;
        }
        // 高度至少为上下两图高度之和
        int bTBHeight = bTHeight + bBHeight;
        if (bTBHeight > rect.height()) {
            rect.bottom = rect.top + bTBHeight;
        }
        setBound(rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * Draws a 3x3 patch set in row order (top row 0-2, middle row 3-5, bottom row 6-8), moving
     * beanBound as a cursor; any other length draws nothing.
     */
    private void draw9(Canvas canvas, Rect beanBound, Bitmap[] bitmaps) {
        if (bitmaps.length != 9) {
            return;
        }
        // The bound is copied because drawH calls setBound for each strip; the last line restores
        // it so the stored bound is not left at the bottom strip.
        Rect origin = new Rect(beanBound);
        Bitmap bT1 = bitmaps[0];
        Bitmap mT = bitmaps[1];
        Bitmap bT2 = bitmaps[2];

        Bitmap bL = bitmaps[3];
        Bitmap m = bitmaps[4];
        Bitmap bR = bitmaps[5];

        Bitmap bB1 = bitmaps[6];
        Bitmap mB = bitmaps[7];
        Bitmap bB2 = bitmaps[8];

        int bT1H = bT1.getHeight();
        int mTH = mT.getHeight();
        int bT2H = bT2.getHeight();
        int bTH = Math.max(Math.max(bT1H, mTH), bT2H);

        int bB1H = bB1.getHeight();
        int mBH = mB.getHeight();
        int bB2H = bB2.getHeight();
        int bBH = Math.max(Math.max(bB1H, mBH), bB2H);

        // Each strip is as tall as its tallest piece, and the total height is at least both
        // strips: top row 10 and bottom row 12 on a bound 15 tall give 22, on one 60 tall give 60.
        int boundTBH = Math.max(bTH + bBH, beanBound.height());
        int boundW = beanBound.width();
        int bTW = Math.max(bT1.getWidth() + bT2.getWidth(), bB1.getWidth() + bB2.getWidth()),
                bLW = bL.getWidth(),
                bRW = bR.getWidth();
        // Width is at least the wider pair of corner pieces, top or bottom.
        if (boundW < bTW) {
            boundW = bTW;
        }

        //画出T
        beanBound.right = beanBound.left + boundW;
        beanBound.bottom = beanBound.top + bTH;
        drawH(canvas, beanBound, new Bitmap[]{bT1, mT, bT2});

        //画出B
        beanBound.bottom = beanBound.top + boundTBH;
        // The bottom strip sits against the bottom of the full height; its top becomes the lower
        // limit of the middle band.
        beanBound.top = beanBound.bottom - bBH;
        drawH(canvas, beanBound, new Bitmap[]{bB1, mB, bB2});

        //画出中间的M
        int mTop = beanBound.top;
        // The middle row is drawn only when a gap remains between bTH and the bottom strip: a left
        // edge column ending at bLW and a right edge column ending at boundW, both filled by
        // info.fillV.
        if (mTop > bTH) {
            beanBound.right = bLW;
            fillV(canvas, bL, beanBound, bTH, mTop);

            beanBound.right = boundW;
            beanBound.left = boundW - bRW;
            fillV(canvas, bR, beanBound, bTH, mTop);

            //填充中间的
            int mLeft = beanBound.left;
            // The centre piece fills from bLW to the right edge column's left; with "tile" each
            // column is mW wide and the last is clipped, e.g. 20 to 55 with mW 15 gives 20-35,
            // 35-50, 50-55.
            if (mLeft > bLW) {
                int mW = m.getWidth();
                beanBound.left = bLW;
                switch (info.fillH) {
                    case "stretch":
                        beanBound.right = mLeft;
                        fillV(canvas, m, beanBound, bTH, mTop);
                        break;
                    case "tile":
                        do {
                            beanBound.right = beanBound.left + mW;
                            if (beanBound.right > mLeft) {
                                beanBound.right = mLeft;
                            }
                            fillV(canvas, m, beanBound, bTH, mTop);
                        } while ((beanBound.left = beanBound.right) < mLeft);
                        break;
                    // Any other fillH value leaves the centre empty.
                    default:
                        break;
                }
            }
        }
        setBound(origin.left, origin.top, origin.width(), origin.height());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when info is null or no full set of patch bitmaps can be found.
        if (!getBound(rect)) {
            return;
        }
        Source[] patches = info.patches;
        Bitmap[] bitmaps = collectBitmaps(patches);
        if (bitmaps == null) {
            return;
        }
        // A null mode throws NullPointerException, as Java does for a switch on a null String;
        // unknown modes draw nothing.
        switch (info.mode) {
            case "h":
                drawH(canvas, rect, bitmaps);
                break;
            case "v":
                drawV(canvas, rect, bitmaps);
                break;
            case "9":
                draw9(canvas, rect, bitmaps);
                break;
        }
    }

    /**
     * 横向拉伸
     *
     * @param bitmaps   中间图被放在中间
     */
    private void drawH(Canvas canvas, Rect beanBound, Bitmap[] bitmaps) {
        // Fewer or more than three bitmaps draw nothing and leave the bound as it was.
        if (bitmaps.length != 3) {
            return;
        }
        Bitmap bL = bitmaps[0];
        Bitmap m = bitmaps[1];
        Bitmap bR = bitmaps[2];
        int bLWidth = bL.getWidth();
        int bLHeight = bL.getHeight();
        int mHeight = m.getHeight();
        int bRWidth = bR.getWidth();
        int bRHeight = bR.getHeight();

        // 横向拉伸不调整图片的宽度，高度需要适配最高的那张
        int newHeight = Math.max(Math.max(bLHeight, mHeight), bRHeight);
        if (newHeight != beanBound.height()) {
            beanBound.bottom = beanBound.top + newHeight;
        }
        // 宽度如不够原图的则按原图宽度
        int bLRWidth = bLWidth + bRWidth;
        if (bLRWidth > beanBound.width()) {
            beanBound.right = beanBound.left + bLRWidth;
        }

        // The sizing matches computeH, so drawing stores the same adjusted bound that updateRect
        // computes.
        setBound(beanBound.left, beanBound.top, beanBound.width(), beanBound.height());

        // The left cap is drawn from x 0 to its width and the right cap ends at the bound's right
        // less offsetLeft, both at the full strip height.
        Rect rect = new Rect();
        rect.top = beanBound.top;
        rect.bottom = beanBound.bottom;
        rect.left = 0;
        rect.right = bLWidth;
        canvas.drawBitmap(bL, null, rect, null);

        rect.right = beanBound.right - offsetLeft;
        rect.left = beanBound.right - bRWidth - offsetLeft;
        canvas.drawBitmap(bR, null, rect, null);

        int mLeft = rect.left;
        // The middle is filled only when a gap remains between the caps; fillH sets the right side
        // itself.
        if (mLeft > bLWidth) {
            rect.left = bLWidth;
            fillH(canvas, m, rect, mLeft);
        }
    }

    /**
     * 纵向拉伸，上下两图之间按配置填充中间图
     */
    private void drawV(Canvas canvas, Rect beanBound, Bitmap[] bitmaps) {
        if (bitmaps.length != 3) {
            return;
        }
        Bitmap bT = bitmaps[0];
        Bitmap m = bitmaps[1];
        Bitmap bB = bitmaps[2];
        // Sizes are multiplied by scale and truncated, e.g. a 30 px cap at scale 1.5 counts as 45.
        int bTWidth = (int) (bT.getWidth() * scale);
        int bTHeight = (int) (bT.getHeight() * scale);
        int mWidth = (int) (m.getWidth() * scale);
        int bBWidth = (int) (bB.getWidth() * scale);
        int bBHeight = (int) (bB.getHeight() * scale);
        // 纵向拉伸不调整宽度，需要以最宽的那一张为准
        int newWidth = Math.max(Math.max(bTWidth, mWidth), bBWidth);
        if (newWidth != beanBound.width()) {
            beanBound.right = beanBound.left + newWidth;
        }
        // 高度至少为上下两图高度之和
        int bTBHeight = bTHeight + bBHeight;
        if (bTBHeight > beanBound.height()) {
            beanBound.bottom = beanBound.top + bTBHeight;
        }

        setBound(beanBound.left, beanBound.top, beanBound.width(), beanBound.height());

        // The top cap spans the bound's width from y 0 to its scaled height; the bottom cap ends
        // at the bound's bottom, and r keeps that width for the middle fill.
        Rect r = new Rect();
        r.left = beanBound.left;
        r.right = beanBound.right;
        r.top = 0;
        r.bottom = bTHeight;
        canvas.drawBitmap(bT, null, r, null);

        r.bottom = beanBound.bottom;
        r.top = r.bottom - bBHeight;
        canvas.drawBitmap(bB, null, r, null);

        int mTop = r.top;
        if (mTop > bTHeight) {
            fillV(canvas, m, r, bTHeight, mTop);
        }
    }

    /**
     * 按fillV配置拉伸或从上到下平铺中间图，填满topLimit到bottomLimit之间的区域
     */
    private void fillV(Canvas canvas, Bitmap bMiddle, Rect rect, int topLimit, int bottomLimit) {
        // Callers set left and right; top and bottom move down as it tiles, e.g. "tile" from 10 to
        // 45 with a 15 px image draws 10-25, 25-40, 40-45. Other fillV values draw nothing.
        rect.top = topLimit;
        int mHeight = bMiddle.getHeight();
        switch (info.fillV) {
            case "stretch":
                rect.bottom = bottomLimit;
                canvas.drawBitmap(bMiddle, null, rect, null);
                break;
            case "tile":
                do {
                    rect.bottom = rect.top + mHeight;
                    if (rect.bottom > bottomLimit) {
                        rect.bottom = bottomLimit;
                    }
                    canvas.drawBitmap(bMiddle, null, rect, null);
                } while ((rect.top = rect.bottom) < bottomLimit);
                break;
            default:
                break;
        }
    }

    /**
     * 按fillH配置拉伸或从左到右平铺中间图，填满rect.left到leftLimit之间的区域
     */
    private void fillH(Canvas canvas, Bitmap bMiddle, Rect rect, int leftLimit) {
        // Fills from rect.left up to leftLimit with top and bottom from the caller; "stretch"
        // draws once over the span, "tile" repeats the natural width and clips the last copy.
        int mWidth = bMiddle.getWidth();
        switch (info.fillH) {
            case "stretch":
                rect.right = leftLimit;
                canvas.drawBitmap(bMiddle, null, rect, null);
                break;
            case "tile":
                do {
                    rect.right = rect.left + mWidth;
                    if (rect.right > leftLimit) {
                        rect.right = leftLimit;
                    }
                    canvas.drawBitmap(bMiddle, null, rect, null);
                } while ((rect.left = rect.right) < leftLimit);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        Source[] patches = info.patches;
        Bitmap[] bitmaps = collectBitmaps(patches);
        if (bitmaps == null) {
            return false;
        }
        // Only "v" reports padding, the top and bottom cap heights, so content sits between the
        // caps; it reads indexes 0 and 2, so at least three patches are needed.
        switch (info.mode) {
            case "h":
                return false;
            case "v":
                padding.right = 0;
                padding.left = 0;
                padding.top = bitmaps[0].getHeight();
                padding.bottom = bitmaps[2].getHeight();
                return true;
            case "9":
                return false;
        }
        return false;
    }

    @Override
    public Rect updateRect() {
        Rect bound = new Rect();
        // An empty rect comes back when info is null, and the unadjusted bound when patches cannot
        // be resolved.
        if (!getBound(bound)) {
            return bound;
        }
        Source[] patches = info.patches;
        Bitmap[] bitmaps = collectBitmaps(patches);
        if (bitmaps == null) {
            return bound;
        }
        // "h" and "v" grow the bound to fit the pieces and also store it through setBound; "9"
        // keeps the configured bound.
        switch (info.mode) {
            case "h":
                computeH(bound, bitmaps);
                break;
            case "v":
                computeV(bound, bitmaps);
                break;
            case "9":
                break;
        }
        return bound;
    }
}
