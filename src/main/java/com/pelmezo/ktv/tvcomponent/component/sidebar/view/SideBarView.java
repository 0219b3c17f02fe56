package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.IItemView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction.InteractionChatItemView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction.InteractionGiftItemView;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏：互动消息一条一条排在屏幕左侧，最新的在最下面，最多MAX_ITEMS条
 */
public class SideBarView extends View implements IMVPView {
    public static final int MAX_ITEMS = 4;
    public static final int LEFT = 20;
    public static final int BOTTOM = 660;

    public final List<IItemView<SideBarBean.DataBean>> items = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The surface view that draws this view onto its canvas; it is asked for a frame when this
     * view is shown, so the frames keep coming while it is visible.
     */
    public BaseSurfaceView host;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void addItem(SideBarBean.DataBean data) {
        IItemView<SideBarBean.DataBean> item = data.isGift()
                ? new InteractionGiftItemView(getContext()) : new InteractionChatItemView(getContext());
        item.setData(data);
        synchronized (items) {
            items.add(item);
            while (items.size() > MAX_ITEMS) {
                items.remove(0).release();
            }
        }
        setShown(true);
    }

    public void clear() {
        synchronized (items) {
            for (IItemView<SideBarBean.DataBean> item : items) {
                item.release();
            }
            items.clear();
        }
        setShown(false);
    }

    public void setShown(final boolean shown) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(shown ? VISIBLE : INVISIBLE);
                if (host != null) {
                    host.requestRender();
                }
            }
        });
    }

    /**
     * The items from the newest up; an item draws its cached picture, built on its first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bottom = BOTTOM;
        synchronized (items) {
            for (int i = items.size() - 1; i >= 0 && bottom > 0; i--) {
                IItemView<SideBarBean.DataBean> item = items.get(i);
                int height = item.getItemHeight(canvas, 0, 0);
                bottom -= height;
                item.draw(canvas, LEFT, bottom);
            }
        }
    }
}
