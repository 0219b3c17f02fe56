package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.AbstractItemView;

/**
 * 互动消息（聊天、礼物）：左边是发送者的头像（未加载好时是性别图标），右边是各自的内容。
 * 头像和礼物图片在设置数据时开始加载，加载好后缓存重新生成。
 */
public abstract class AbstractInteractionItemView extends AbstractItemView {
    public static final int AVATAR_SIZE = 90;
    public static final int AVATAR_MARGIN = 10;

    public AbstractInteractionItemView(Context context) {
        super(context);
    }

    @Override
    public void setData(SideBarBean.DataBean data) {
        super.setData(data);
        if (!TextUtils.isEmpty(data.getHead())) {
            needLoadBmpHead = true;
            headFuture = sideBarDataManager.loadBmp(data.getHead());
        }
        SideBarBean.DataBean.EventBean event = data.getEvent();
        if (event != null && event.getImg() != null && !event.getImg().getPics().isEmpty()) {
            needLoadBmpPic = true;
            picFuture = sideBarDataManager.loadBmp(event.getImg().getPics().get(0));
        }
    }

    @Override
    public int getAvatarSize() {
        return AVATAR_SIZE;
    }

    @Override
    public int getItemHeight(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset) {
        if (eventBean == null) {
            return 0;
        }
        return Math.max(AVATAR_SIZE + 2 * AVATAR_MARGIN,
                drawItemContent(eventBean, canvas, topOffset, xOffset, yOffset, true));
    }

    /**
     * Draws the avatar and the content; returns the item's height.
     */
    @Override
    public int drawContnt(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int topOffset, int xOffset, int yOffset, boolean needCalculate) {
        int height = getItemHeight(eventBean, canvas, topOffset, xOffset, yOffset);
        if (!needCalculate) {
            drawAvatar(canvas, xOffset + AVATAR_MARGIN, yOffset + AVATAR_MARGIN);
            drawItemContent(eventBean, canvas, topOffset, xOffset, yOffset, false);
        }
        return height;
    }

    public void drawAvatar(Canvas canvas, int left, int top) {
        Rect bounds = new Rect(left, top, left + AVATAR_SIZE, top + AVATAR_SIZE);
        Bitmap head = bmpHead;
        if (head != null && !head.isRecycled()) {
            canvas.drawBitmap(head, null, bounds, paint);
            needLoadBmpHead = false;
            return;
        }
        Drawable icon = context.getDrawable(genderIcon);
        if (icon != null) {
            icon.setBounds(bounds);
            icon.draw(canvas);
        }
    }
}
