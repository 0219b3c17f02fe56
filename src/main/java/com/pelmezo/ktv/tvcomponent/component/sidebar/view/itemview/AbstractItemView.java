/*
 * Renders one sidebar item into a reusable off-screen bitmap and paints that bitmap until a
 * background image load finishes, then rebuilds it. draw measures the item through the subclass's
 * getItemHeight, takes a bitmap of that size from SidebarBitmapCache and has drawContnt paint into
 * it at the origin. checkItemCacheUpdate decides when the cache is stale by polling headFuture and
 * picFuture together with the needLoad flags the subclasses set. setData must come before draw or
 * getItemHeight, and release hands the bitmap back to the shared pool.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SidebarBitmapCache;

import java.util.concurrent.Future;

public abstract class AbstractItemView implements IItemView<SideBarBean.DataBean> {

    public static final String TAG = "AbstractItemView";
    //画笔
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by subclasses while laying out text; contentLeft and contentTop fix where the cached
     * contentStaticLayout is painted.
     */
    public int contentHeight;
    public int contentLeft;
    public int contentTop;
    //布局样式
    public StaticLayout contentStaticLayout;
    //数据
    public SideBarBean.DataBean sideBarBean;

    /**
     * needLoadBmpHead and needLoadBmpPic record that an image was missing when the cache was
     * built; together with headFuture and picFuture they make checkItemCacheUpdate rebuild the
     * cache once the load finishes.
     */
    public boolean needLoadBmpHead;
    public boolean needLoadBmpPic;
    /**
     * While true, draw paints nothing and reports height 0.
     */
    public boolean needCalculatePic;
    public Future headFuture;
    public Future picFuture;
    //缓存头像
    public Bitmap bmpHead;
    public Bitmap bmpPic;
    //性别图标
    public int genderIcon;
    //gift image size
    public static final int GIFT_WIDTH = 108;
    public static final int GIFT_HEIGHT = 108;
    //分割符
    public static final String LINE_CHARACTER = "-";
    //上下文
    public Context context;
    //缓存view
    public Bitmap bmpBackup;
    /**
     * Wraps bmpBackup, so the subclass drawing calls write into the cache rather than the caller's
     * canvas.
     */
    public Canvas itemCanvas;
    public SideBarDataManager sideBarDataManager;
    /**
     * The cached bitmap is placed 8 px right of and 10 px below the given offsets and is always
     * 890 px wide; topBackMargin is also added to its height and to the height draw returns.
     */
    public final int leftBackMargin = 8, topBackMargin = 10, itemWidth = 890;

    public AbstractItemView(Context context) {
        this.context = context;
        sideBarDataManager = SideBarDataManager.getInstance(context);
    }

    //内容先绘制到缓存Bitmap中，缓存有效时直接绘制缓存，图片加载完成后重新生成缓存
    @Override
    public int draw(Canvas canvas, int xOffset, int yOffset) {
        // -1 means no data is set, which keeps it distinct from the 0 returned for an item that is
        // not ready yet.
        if (sideBarBean == null) {
            BaseLogger.debug(TAG, "sideBarBean is null");
            return -1;
        }
        if (needCalculatePic) {
            return 0;
        }
        int topOffset = 0;
        int xBackOffset = xOffset + leftBackMargin;
        int yBackOffset = yOffset + topBackMargin;
        SideBarBean.DataBean.EventBean eventBean = sideBarBean.getEvent();
        // The cache is reused until an image load completes; it is then recycled and rebuilt so
        // the new image shows up.
        if (null != bmpBackup) {
            //无需重新计算Bitmap
            if (!checkItemCacheUpdate(eventBean)) {
                canvas.drawBitmap(bmpBackup, xBackOffset, yBackOffset, paint);
                return bmpBackup.getHeight();
            } else {
                bmpBackup.recycle();
                bmpBackup = null;
            }
        }
        // Measurement uses zero offsets because the content is drawn at the bitmap's own origin,
        // not at the item position.
        int height = getItemHeight(eventBean, canvas, 0, 0, 0);
        if (height == 0) {
            return 0;
        }
        SidebarBitmapCache sidebarBitmapCache = SidebarBitmapCache.getInstance();
        // The bitmap gets topBackMargin extra rows, so a 200 px item gives an 890 x 210 bitmap.
        bmpBackup = sidebarBitmapCache.getCacheBitmap(itemWidth, height + topBackMargin);
        itemCanvas = new Canvas(bmpBackup);
        // The new bitmap is only filled here and is copied onto the given canvas by the cache
        // branch on a later call; this call returns the content height plus topBackMargin.
        topOffset = drawContnt(eventBean, itemCanvas, 0, 0, 0, false);
        return topOffset + topBackMargin;
    }

    public abstract int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset, boolean needCalculate);

    @RequiresApi(api = Build.VERSION_CODES.M)
    public StaticLayout generateStaticLayout(SideBarBean.DataBean.EventBean eventBean, TextPaint textPaint, int lineCount, int viewWidth) {
        // Wraps the whole content to viewWidth in at most lineCount lines and ellipsizes the last
        // line at its end; line spacing adds 1.4 px and also scales by 1.4. The event content must
        // be non-null.
        return StaticLayout.Builder.obtain(eventBean.getContent(), 0, eventBean.getContent().length(), textPaint, viewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(1.4F, 1.4F)
                .setIncludePad(true)
                .setEllipsizedWidth(viewWidth)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(lineCount)
                .build();
    }

    public abstract int drawContnt(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset, boolean needCalculate);

    @Override
    public int getItemHeight(Canvas canvas, int xOffset, int yOffset) {
        // Measures the current data from topOffset 0, so sideBarBean has to be set first.
        return getItemHeight(sideBarBean.getEvent(), canvas, 0, xOffset, yOffset);
    }

    public abstract int getItemHeight(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset);

    public abstract int getAvatarSize();

    public Bitmap getBmpHead() {
        BaseLogger.debug(this + ": getBmpHead " + bmpHead);
        return bmpHead;
    }

    public void setBmpHead(Bitmap bmpHead) {
        BaseLogger.debug("setBmpHead " + this.bmpHead);
        this.bmpHead = bmpHead;
    }

    public boolean checkItemCacheUpdate(SideBarBean.DataBean.EventBean eventBean) {
        //更新头像bmp，重新绘制缓存
        if (needLoadBmpHead && headFuture != null && headFuture.isDone()) {
            bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
            BaseLogger.debug("head image need update");
            return true;
        }

        //礼物图片加载完成，重新绘制缓存
       if (needLoadBmpPic && picFuture != null && picFuture.isDone()) {
           // Uses the first picture URL; the gift subclass clears needLoadBmpPic after it draws
           // bmpPic, which stops this branch from firing again.
           bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getEvent().getImg().getPics().get(0));
           BaseLogger.debug("gift image need update");
           return true;
       }
        return false;
    }

    //销毁时所有组件释放
    @Override
    public void release() {
        // Paint and canvas are dropped, so the item must not be drawn after release.
        paint = null;
        itemCanvas = null;

        if (null != headFuture) {
            // Only unfinished loads are cancelled, with interruption; finished ones are simply
            // dropped.
            if (!headFuture.isDone()) {
                headFuture.cancel(true);
            }
            headFuture = null;
        }

        if (null != picFuture) {
            if (!picFuture.isDone()) {
                picFuture.cancel(true);
            }
            picFuture = null;
        }

        // The cached bitmap goes back to the shared pool for reuse instead of being recycled.
        SidebarBitmapCache.getInstance().cacheBitmap(bmpBackup);
    }

    @Override
    public SideBarBean.DataBean getData() {
        return sideBarBean;
    }
    //数据更新
    @Override
    public void setData(SideBarBean.DataBean data) {
        sideBarBean = data;
        // Sex value 1 selects the male icon and every other value selects the female one; data
        // must be non-null.
        if (sideBarBean.getSex() == 1) {
            genderIcon = R.drawable.sex_male;
        } else {
            genderIcon = R.drawable.sex_female;
        }
    }

}
