package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListViewBean extends SimpleBoundedBean<ListViewInfo> {
    public String name;
    public ArrayList<ListViewItemBean> items;
    public int itemSpace;
    public Rect rect = new Rect(0, 0, 1280, 720);
    public String orientation;
    public String gravity;
    /**
     * Animations waiting to run after the current one ends; draw takes them from the front, so
     * they run in the order added.
     */
    public ArrayList<ToDoAnimationInfo> toDoAnimations = new ArrayList<>();
    /**
     * Pairs an animation with an optional list whose items are appended to items when that
     * animation is taken from the queue.
     */
    public static class ToDoAnimationInfo {
        public ListViewBean addList;
        public AnimationInfo animation;
        public ToDoAnimationInfo(ListViewBean in, AnimationInfo an){
            addList = in;
            animation = an;
        }
    }
    /**
     * Lists whose items are removed by id on the next draw; every access synchronizes on this
     * list.
     */
    public final ArrayList<ListViewInfo> toRemoveListInfo = new ArrayList<>();
    /**
     * Frame length in ms, used as the tolerance for when the next item is due and when an
     * animation counts as ended.
     */
    public int frame_interval = 16;
    /**
     * Starting translation for animated items, set by draw from orientation and gravity: the list
     * width for X with RIGHT gravity, otherwise 0.
     */
    public int startX = 0;
    public int startY = 0;
    /**
     * Items currently drawn, in order; showIndex is the index in items of the next one to reveal.
     */
    public ArrayList<ListViewItemBean> showingItems = new ArrayList<>();
    public int showIndex = 0;
    public ToDoAnimationInfo currentToDoAnimation = null;
    /**
     * True when no animation is running, which lets draw take the next queued animation; set false
     * at construction when the list info has its own animation, so the first draws reveal items
     * instead.
     */
    public boolean isAnimationEnd = true;
    public ListViewBean(String name, ListViewInfo li, HashMap<String, ImageBean> imageBeanMap, Drawable.Callback callback) {
        this(name, li, imageBeanMap, callback, null);
    }
    public ListViewBean(String name, ListViewInfo li, HashMap<String, ImageBean> imageBeanMap, Drawable.Callback callback, ICommonDrawCallback iCommonDrawCallback) {
        super(li);
        this.name = name;
        items = new ArrayList<>();
        itemSpace = li.itemSpace;
        orientation = li.orientation;
        gravity = li.gravity;
        if (info.animation != null){
            isAnimationEnd = false;
        }
        // rect starts as 1280x720 and is then passed to getBound with the list info.
        getBound(rect);
        // Builds one bean per item info; null results and beans of another type are logged and
        // skipped, so items may hold fewer entries than li.items.
        for (ListViewItemInfo lii : li.items) {
            AbsBoundedBean bean = buildDrawBean(lii, imageBeanMap, callback, iCommonDrawCallback);
            if(bean == null){
                BaseLogger.error("buildDrawBean error! bean is null");
                continue;
            }
            if (!(bean instanceof ListViewItemBean)) {
                BaseLogger.error("buildDrawBean error! bean is not ListViewItemBean");
                continue;
            }
            items.add((ListViewItemBean)bean);
        }
    }

    private AbsBoundedBean buildDrawBean(DrawCommonInfo li, HashMap<String, ImageBean> imageBeanMap, Drawable.Callback callback, ICommonDrawCallback iCommonDrawCallback) {
        return DrawBeanUtil.buildDrawBean(li, imageBeanMap, callback, iCommonDrawCallback);
    }

    /**
     * Queues an animation; it starts only when draw sees the current one ended.
     */
    public void addToDoAnimaiton(ToDoAnimationInfo in){
        toDoAnimations.add(in);
    }

    @Override
    public Rect updateRect() {
        // Refreshes each item's bounds; the list's own rect is returned unchanged.
        for (ListViewItemBean bean : items) {
            if(bean == null){
                BaseLogger.error("updateRect error! bean is null");
                continue;
            }
            bean.updateRect();
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if (items == null) {
            return;
        }
        String animateName = null;
        // Picks the start edge and direction: X with RIGHT starts at the list width, any other X
        // gravity at 0 with LEFT; Y likewise with BOTTOM or TOP.
        switch (orientation){
            case "X":{
                startX = rect.width();
                if("RIGHT".equals(gravity)){
                    animateName = gravity;
                } else {
                    startX = 0;
                    animateName = "LEFT";
                }
            }
                break;
            case "Y":{
                startY = rect.height();
                if("BOTTOM".equals(gravity)){
                    animateName = gravity;
                } else {
                    startY = 0;
                    animateName = "TOP";
                }
            }
                break;
        }
        // Removes queued ids from both items and showingItems; when a removed item lies before
        // showIndex the index moves back so it still points at the same next item, and i--
        // revisits the slot the removal shifted.
        synchronized (toRemoveListInfo) {
            for (ListViewInfo in : toRemoveListInfo){
                for (ListViewItemInfo iin : in.items){
                    for (int i = 0; i < items.size(); i++){
                        ListViewItemBean bean = items.get(i);
                        if (!Objects.equals(bean.info.id,iin.id)) {
                            continue;
                        }
                        items.remove(bean);
                        if(i < showIndex){
                            showIndex--;
                        }
                        i--;
                    }
                    for (int i = 0; i < showingItems.size(); i++){
                        ListViewItemBean bean = showingItems.get(i);
                        if (!Objects.equals(bean.info.id,iin.id)) {
                            continue;
                        }
                        showingItems.remove(bean);
                        i--;
                    }
                }
            }
            toRemoveListInfo.clear();
        }
        final long currentTime = SystemClock.uptimeMillis();
        AnimationInfo animation;
        // A running queued animation takes precedence over the list's own animation.
        if(currentToDoAnimation == null){
            animation = info.animation;
        } else {
            animation = currentToDoAnimation.animation;
        }
        if (animation != null){
            if(isAnimationEnd){
                currentToDoAnimation = null;
                if (toDoAnimations.size() > 0) {
                    currentToDoAnimation = toDoAnimations.remove(0);
                    if(currentToDoAnimation.addList != null) {
                        // Starting a queued animation appends its list's items after the existing
                        // ones, so they are revealed last.
                        items.addAll(currentToDoAnimation.addList.items);
                    }
                    animation = currentToDoAnimation.animation;
                    isAnimationEnd = false;
                    // Reveals the next item: the first one at once, later ones only when the last
                    // shown item will have travelled its own width within one frame.
                    if(showIndex < items.size()) {
                        if(showingItems.size() == 0){
                            if (items.size() == 0) {
                                return;
                            }
                            ListViewItemBean bean = items.get(showIndex++);
                            bean.speed = animation.speed;
                            showingItems.add(bean);
                        } else {
                            // The next show time is clamped to now so a late item starts at once.
                            // Example: w 200, speed 100 px/s and start 5000 make the next item due
                            // at 7000.
                            long showTime = showingItems.get(showingItems.size() - 1).getNextItemShowTime(0);
                            if(showTime < currentTime){
                                showTime = currentTime;
                            }
                            if(showTime - currentTime < frame_interval) {
                                ListViewItemBean bean = items.get(showIndex++);
                                bean.startShowTime = showTime;
                                showingItems.add(bean);
                                bean.speed = animation.speed;
                            }
                        }
                    } else if (animation.isCircle && showingItems.size() > 0) {
                        long showTime = showingItems.get(showingItems.size() - 1).getNextItemShowTime(0);
                        if(showTime < currentTime){
                            showTime = currentTime;
                        }
                        if(showTime - currentTime < frame_interval && showingItems.size() > 0) {
                            ListViewItemBean bean = showingItems.remove(0);
                            showingItems.add(bean);
                            bean.startShowTime = showTime;
                            bean.translateY = 0;
                            bean.translateX = 0;
                            bean.speed = animation.speed;
                        }
                    }
                }
            } else if(showIndex < items.size()) {
                if(showingItems.size() == 0){
                    if (items.size() == 0) {
                        return;
                    }
                    ListViewItemBean bean = items.get(showIndex++);
                    bean.speed = animation.speed;
                    showingItems.add(bean);
                } else {
                    ListViewItemBean lastBean = showingItems.get(showingItems.size() - 1);
                    if(lastBean.getNextItemShowTime(0) - currentTime < frame_interval) {
                        ListViewItemBean bean = items.get(showIndex++);
                        showingItems.add(bean);
                        bean.speed = animation.speed;
                    }
                }
            }
        } else {
            // Without an animation every item is shown.
            showingItems.clear();
            showingItems.addAll(items);
        }
        // Drawing iterates a snapshot of showingItems.
        CopyOnWriteArrayList<ListViewItemBean> copy = new CopyOnWriteArrayList<>(showingItems);
        if (animation != null){
            // The end flag comes from the draw routine; once true, the next draw takes a queued
            // animation.
            isAnimationEnd = drawAnimation(canvas, copy, animateName, animation);
        } else {
            ListViewItemBean preItem = null;
            // Static layout: each item is offset by the previous item's bound size, its
            // translation and itemSpace. Example with X, widths 100 and 150, itemSpace 10:
            // translations 0, 110, 270.
            for (ListViewItemBean bean : copy) {
                if(preItem == null){
                    bean.setTranslateX(0);
                    bean.setTranslateY(0);
                } else {
                    Rect preItemRect = new Rect();
                    preItem.getBound(preItemRect);
                    switch (orientation){
                        case "X":{
                            bean.setTranslateX(preItemRect.width() + preItem.translateX + itemSpace);
                            bean.setTranslateY(0);
                        }
                            break;
                        case "Y":{
                            bean.setTranslateX(0);
                            bean.setTranslateY(preItemRect.height() + preItem.translateY + itemSpace);
                        }
                            break;
                    }
                }
                bean.draw(canvas);
                preItem = bean;
            }
        }
    }
    /**
     * Dispatches on direction: RIGHT draws through drawRightAnimation and returns its end flag;
     * LEFT, TOP and BOTTOM return false without drawing.
     */
    private boolean drawAnimation(Canvas canvas, CopyOnWriteArrayList<ListViewItemBean> copy, String direct, AnimationInfo animation) {
        switch (direct) {
            case "LEFT": {
                break;
            }
            case "TOP": {
                break;
            }
            case "RIGHT":
                return drawRightAnimation(canvas, copy, animation);
            case "BOTTOM": {
                break;
            }
        }
        return false;
    }

    // Walks the items from the last one backwards; an offset of 0 means no position has been fixed yet
    private boolean drawRightAnimation(Canvas canvas, CopyOnWriteArrayList<ListViewItemBean> copy, AnimationInfo animation) {
        final long currentTime = SystemClock.uptimeMillis();
        boolean animationEnd = false;
        ListViewItemBean preItem = null;
        int offset = 0;
        for (int i = copy.size() - 1; i >= 0; i--) {
            ListViewItemBean bean = copy.get(i);
            // An unstarted item is placed as if it started when its predecessor had cleared its
            // width plus itemSpace; moved is elapsed ms times speed per second. It is pinned and
            // drawn only if moved is at most the travel of 1.5 frames. Example: speed -100 and
            // startTime 40 ms ago give moved -4.
            if(bean.startShowTime == 0){
                if(i - 1 >= 0){
                    long startTime = copy.get(i - 1).getNextItemShowTime(itemSpace);
                    float speed = animation.speed;
                    int moved = Math.round((currentTime - startTime) * speed / 1000.0f);
                    if(moved <= Math.abs(speed * frame_interval * 1.5)){
                        bean.startShowTime = startTime;
                        offset = startX + moved;
                        bean.setTranslateX(offset);
                        bean.setTranslateY(startY);
                        bean.draw(canvas);
                        preItem = bean;
                    }
                } else {
                    // The first item starts now at the start edge.
                    bean.startShowTime = currentTime;
                    offset = startX;
                    bean.setTranslateX(offset);
                    bean.setTranslateY(startY);
                    bean.draw(canvas);
                    preItem = bean;
                }
            } else {
                // The newest started item drives the position; elapsed time is capped at the
                // duration, and the animation counts as ended within one frame of it.
                if(preItem == null) {
                    preItem = bean;
                }
                if(offset == 0) {
                    long showTime = currentTime - preItem.startShowTime;
                    if (showTime > animation.duration) {
                        showTime = (long) animation.duration;
                    }
                    if (animation.duration - showTime < frame_interval) {
                        animationEnd = true;
                    }
                    // Example: startX 1280, speed -100 and 2000 ms elapsed give offset 1080.
                    offset = startX + Math.round(showTime * animation.speed / 1000.0f);
                    bean.setTranslateX(offset);
                    bean.draw(canvas);
                } else {
                    // Earlier items sit before the later one by their stored width plus itemSpace.
                    offset -= bean.info.w + itemSpace;
                    bean.setTranslateX(offset);
                    bean.draw(canvas);
                }
            }
        }
        return animationEnd;
    }

    /**
     * Queues the list's items for removal; they are removed at the start of the next draw.
     */
    public void remove(ListViewInfo in) {
        synchronized (toRemoveListInfo) {
            toRemoveListInfo.add(in);
        }
    }
}
