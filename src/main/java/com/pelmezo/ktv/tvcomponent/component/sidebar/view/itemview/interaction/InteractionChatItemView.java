/*
 * Lays out and draws the chat text of a sidebar interaction item: 34 px text wrapped at 680 px and
 * capped at two lines. A measuring call (needCalculate true) builds the layout and returns the
 * item height. A drawing call reuses that layout, building it first only if none exists, and
 * paints it inside the content padding.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;

import androidx.annotation.RequiresApi;

import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;

public class InteractionChatItemView extends AbstractInteractionItemView {
    //contant text margin
    public static final int CONTENT_OFFSET_X = 114;
    public static final int CONTENT_OFFSET_Y = 35;
    public static final int CONTENT_WIDTH = 680;
    public static final int CONTENT_PADDING_LEFT = 16;
    public static final int CONTENT_PADDING_RIGHT = 7;
    public static final int CONTENT_PADDING_TOP = 7;
    public static final int CONTENT_PADDING_BOTTOM = 7;
    public static final int CONTENT_MARGIN_LEFT = 8;
    public static final int CONTENT_MARGIN_TOP = 5;

    public InteractionChatItemView(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset, boolean needCalculate) {
        //绘制内容
        if (needCalculate) {
            //获取内容高度
            contentLeft = xOffset + CONTENT_OFFSET_X;
            contentTop = yOffset + CONTENT_OFFSET_Y;
            contentHeight = 0;
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFFFE52D"));
            textPaint.setTextSize(34.0F);
            textPaint.setAntiAlias(true);
            contentStaticLayout = generateStaticLayout(eventBean, textPaint, 2, CONTENT_WIDTH);
            contentHeight = contentStaticLayout.getHeight();
            // The height starts from 114 (CONTENT_OFFSET_X) and adds the text and both paddings,
            // so a 90 px layout gives 114 + 90 + 7 + 7 = 218.
            topOffset = CONTENT_OFFSET_X + contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
        } else {
            //绘制内容
            if (null == contentStaticLayout) {
                //获取内容高度
                contentLeft = xOffset + CONTENT_OFFSET_X;
                contentTop = yOffset + CONTENT_OFFSET_Y;
                contentHeight = 0;
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFFE52D"));
                textPaint.setTextSize(34.0F);
                textPaint.setAntiAlias(true);
                contentStaticLayout = generateStaticLayout(eventBean, textPaint, 2, CONTENT_WIDTH);
                contentHeight = contentStaticLayout.getHeight();
                topOffset = CONTENT_OFFSET_X + contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
            }
            // The translate moves the layout origin to the padded text corner, and save/restore
            // keeps that shift out of later drawing on the same canvas.
            canvas.save();
            canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
            contentStaticLayout.draw(canvas);
            canvas.restore();
        }
        // When the layout already existed, a drawing call returns the topOffset it was given,
        // unchanged.
        return topOffset;
    }
}
