/*
 * Represents one list entry: builds child draw beans from the item's content and draws them
 * shifted by translateX/translateY. It also holds the timing state (startShowTime, speed) that
 * ListViewBean uses to reveal and scroll items. updateRect derives the item's size from its
 * children when the info gives none.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewItemBean extends SimpleBoundedBean<ListViewItemInfo>{
    public int translateX = 0;
    public int translateY = 0;
    public long startShowTime = 0;
    public float speed = 0.0f;
    public ArrayList<AbsBoundedBean> list = new ArrayList<>();

    public ListViewItemBean(ListViewItemInfo li, HashMap<String, ImageBean> imageBeanMap,Drawable.Callback callback) {
        super(li);
        // Without item content the item has no children and draws nothing.
        DrawListInfo dlInfo = li.itemContent;
        if(dlInfo == null){
            return;
        }
        for (DrawCommonInfo dci : dlInfo.list) {
            AbsBoundedBean bean = buildDrawBean(dci, imageBeanMap, callback);
            if(bean == null){
                BaseLogger.error("buildDrawBean error! bean is null");
                continue;
            }
            list.add(bean);
        }
    }
    private AbsBoundedBean buildDrawBean(DrawCommonInfo li, HashMap<String, ImageBean> imageBeanMap, Drawable.Callback callback) {
        return DrawBeanUtil.buildDrawBean(li, imageBeanMap, callback, null);
    }
    @Override
    public Rect updateRect() {
        // Explicit width and height win. Otherwise the children's rects are united, starting from
        // an inverted rect so the first child sets every edge, and any missing dimension is
        // written back into info.
        if(info.w > 0 && info.h > 0){
            return new Rect(info.x, info.y,info.x + info.w, info.y + info.h);
        }
        Rect rect = new Rect(10000,10000,0,0);
        for (AbsBoundedBean bean : list) {
            if(bean == null){
                BaseLogger.error("updateRect error! bean is null");
                continue;
            }
            resizeParent(rect,bean.updateRect());
        }
        if(info.w <= 0) {
            info.w = rect.width();
        }
        if(info.h <= 0) {
            info.h = rect.height();
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if(list == null){
            return;
        }
        // save and restore keep the translation from applying to later drawing on the canvas.
        canvas.save();
        canvas.translate(translateX, translateY);
        for (AbsBoundedBean bean : list) {
            bean.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Pixels travelled since start: elapsed ms times speed per second, and 0 before the item has
     * started. Example: 1500 ms at speed 80 gives 120.
     */
    public int getCurrentAnimationOffset() {
        if(startShowTime > 0) {
            return (int)((int)(SystemClock.uptimeMillis() - startShowTime)*speed/1000f);
        }
        return 0;
    }
    /**
     * Time at which this item has travelled its width plus itemSpace, using the speed's magnitude;
     * Long.MAX_VALUE before it starts, so callers never treat the next item as due. Example: w
     * 200, space 20, speed 100, start 1000 gives 3200.
     */
    public long getNextItemShowTime(int itemSpace) {
        if(startShowTime > 0) {
            return (long) ((info.w + itemSpace) * 1000 / Math.abs(speed) + startShowTime);
        }
        return Long.MAX_VALUE;
    }

    public void setTranslateX(int translateX) {
        this.translateX = translateX;
    }

    public void setTranslateY(int translateY) {
        this.translateY = translateY;
    }

    /**
     * Grows the parent rect so that it also covers the child.
     */
    private static void resizeParent(Rect parent, Rect child) {
        if (child == null) {
            return;
        }
        parent.left = Math.min(parent.left, child.left);
        parent.top = Math.min(parent.top, child.top);
        parent.right = Math.max(parent.right, child.right);
        parent.bottom = Math.max(parent.bottom, child.bottom);
    }
}
