/*
 * Draws a gift event in a sidebar interaction item: optional message text, the gift picture once
 * loaded, and a title row with the gift name, a badge bitmap and the count. A measuring call
 * (needCalculate true) only builds the text layout. The picture and title row are painted only in
 * a drawing call. If the picture is not ready, needLoadBmpPic is set so the base class rebuilds
 * its cache after picFuture completes, and the reported height is a fixed 225.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;

public class InteractionGiftItemView extends AbstractInteractionItemView {
    public static final String LINE_CHARACTER = "-";
    public static final int THUM_LEFT_MARGIN = 305;
    public static final int GIFT_LEFT_MARGIN = 305;
    public static final int GIFT_TOP_MARGIN = 15;
    /**
     * Pixel text sizes for the count and for the gift name in the title row.
     */
    public final int countTextSize = 55;
    public final int eventNameTextSize = 23;

    public InteractionGiftItemView(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset, boolean needCalculate) {
        //name
        int defaultNameHeight = StringUtil.getTextHeight(eventBean.getName(), 28);
        int nameTop = 10 + (26 - defaultNameHeight) / 2;
        yOffset += (nameTop + defaultNameHeight);
        yOffset += 5;
        // Empty content skips the text completely, which leaves contentStaticLayout as it was.
        if (!TextUtils.isEmpty(eventBean.getContent())) {
            if (needCalculate) {
                //获取内容高度
                contentLeft = xOffset + 40;
                yOffset += 30;
                contentTop = yOffset;
                String info = eventBean.getContent();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                textPaint.setShadowLayer(8, 0.0f, 0.0f, Color.parseColor("#8C000000"));
                textPaint.setTextSize(34.0F);
                textPaint.setAntiAlias(true);
                contentStaticLayout = generateStaticLayout(eventBean, textPaint, 2, 890);
                contentHeight = contentStaticLayout.getHeight();
            } else {
                //绘制内容
                if (null == contentStaticLayout) {
                    //获取内容高度
                    contentLeft = xOffset + 40;
                    yOffset += 30;
                    contentTop = yOffset;
                    String info = eventBean.getContent();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                    textPaint.setShadowLayer(8, 0.0f, 0.0f, Color.parseColor("#8C000000"));
                    textPaint.setTextSize(34.0F);
                    textPaint.setAntiAlias(true);
                    contentStaticLayout = generateStaticLayout(eventBean, textPaint, 2, 890);
                    contentHeight = contentStaticLayout.getHeight();
                }
                canvas.save();
                canvas.translate(contentLeft, contentTop);
                contentStaticLayout.draw(canvas);
                canvas.restore();
            }
        }
        int pciBottomHeight = 0;
        if (!needCalculate) {
            SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
            if (null != imgBean) {
                if (imgBean.getPics() != null && imgBean.getPics().size() > 0) {
                    // A loaded picture is drawn at a fixed spot in the item, and needLoadBmpPic is
                    // cleared so the base cache check stops rebuilding. The picture's height
                    // pushes the title row below it.
                    if (null != bmpPic && !bmpPic.isRecycled()) {
                        canvas.drawBitmap(bmpPic, 329, 13, paint);
                        needLoadBmpPic = false;
                        pciBottomHeight = bmpPic.getHeight() ;
                    } else if (picFuture != null && picFuture.isDone()) {
                        bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(imgBean.getPics().get(0));
                        if (null != bmpPic && !bmpPic.isRecycled()) {
                            canvas.drawBitmap(bmpPic, 329, 13, paint);
                            pciBottomHeight = bmpPic.getHeight();
                        }
                        picFuture = null;
                    } else {
                        // Not loaded yet, so the item is marked and checkItemCacheUpdate rebuilds
                        // the cache when picFuture completes.
                        needLoadBmpPic = true;
                    }
                }
            }
        }

        String count = eventBean.getCount();
        String name = "";
        // Names longer than four chars are cut to the first four; an empty name falls back to a
        // fixed default label.
        if (!TextUtils.isEmpty(eventBean.getName())) {
            if (eventBean.getName().length() > 4) {
                name = eventBean.getName().substring(0, 4);
            } else {
                name = eventBean.getName();
            }
        } else {
            name = "动感礼物";
        }
        // The badge bitmap is read even when measuring, so the manager must supply it; its size
        // places the count.
        Bitmap chengHao = SideBarDataManager.getInstance(context).getChengHao();
        int wid = chengHao.getWidth();
        int hei = chengHao.getHeight();
        // The row starts at xOffset + 336 and shifts 30 px left when the count has two or more
        // chars, which leaves room for it.
        int startX = xOffset + GIFT_LEFT_MARGIN + 31;
        if (null != count && count.length() > 1) {
            startX -= 30;
        }
        // A 108 px picture gives startY 135. The badge top then sits at 135 - hei/2 - 5, and the
        // count baseline is 28 px lower, to the right of the badge after a 5 px gap.
        int startY = pciBottomHeight + 15 + 12;
        int nameWidId = StringUtil.getTextWidth(name, eventNameTextSize);
        int nameHeightId = StringUtil.getTextHeight(name, eventNameTextSize);

        int chenghaoX = startX + nameWidId;
        int chengHaoY = startY - (hei / 2) - 5;

        int countX = chenghaoX + wid + 5;
        int countY = chengHaoY + 28;
        // The row is painted only when the picture exists, so it never appears without its image.
        if (!needCalculate && null != bmpPic) {
            this.paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
            this.paint.setTypeface(Typeface.DEFAULT_BOLD);
            this.paint.setTextSkewX(-0.3f);
            this.paint.setTextSize(eventNameTextSize);
            //吼声名称
            canvas.drawText(name, startX + 10, startY + 6, this.paint);
            // The paint is shared with bitmap drawing, so bold, skew and size are cleared after
            // each text run.
            resetPaint();

            //徽章
            canvas.drawBitmap(chengHao, chenghaoX + 11, chengHaoY - 3 + 6, this.paint);
            resetPaint();

            //徽章数量
            this.paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
            this.paint.setTypeface(Typeface.DEFAULT_BOLD);
            this.paint.setTextSkewX(-0.3f);
            this.paint.setTextSize(countTextSize);
            if (null != count) {
                canvas.drawText(count, countX, countY + 6, this.paint);
            }
            resetPaint();
        }

        // The height stays 225 regardless of content, picture or text size.
        return 225;
    }

    // Paint重置common属性
    public void resetPaint() {
        // reset also clears anti-aliasing, so the flag is set again to match the paint's initial
        // state.
        this.paint.reset();
        this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }
}
