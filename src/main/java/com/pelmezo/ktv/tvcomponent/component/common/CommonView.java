package com.pelmezo.ktv.tvcomponent.component.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.BaseLyricView;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.LyricView;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.TransLyricView;
import com.pelmezo.ktv.tvcomponent.component.score.view.ScoreView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarView;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.view.IPresenterView;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共图层：按名字绘制所有公共Layer（UIComponentRegister的公共Layer列表的顺序，先画的在下面）。
 * 每个Layer由若干命名的section组成，每个section是一组绘制Bean；歌词、评分等Layer由各自的子View绘制。
 */
public class CommonView extends BaseSurfaceView implements ICommonLayerView, IPresenterView, Drawable.Callback {

    /**
     * Layer名 -> (section名 -> 绘制Bean)
     */
    public final LinkedHashMap<String, LinkedHashMap<String, List<AbsBoundedBean>>> layers = new LinkedHashMap<>();

    /**
     * Layer名 -> 绘制这个Layer的子View（不挂在窗口上，由本View画到自己的画布上）
     */
    public final LinkedHashMap<String, View> layerViews = new LinkedHashMap<>();

    public CommonView(Context context) {
        this(context, null);
    }

    public CommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addLayerView("LYRIC", new LyricView(context));
        addLayerView("TRANS_LYRIC", new TransLyricView(context));
        addLayerView("SCORE", new ScoreView(context));
        addLayerView("SIDEBAR", new SideBarView(context));
    }

    @Override
    public void setPresenter(Presenter presenter) {
        presenter.setView(this);
    }

    /**
     * The view that draws the layer: its own sub view if it has one, else this view.
     */
    public Object getLayerView(String layer) {
        synchronized (layers) {
            View view = layerViews.get(layer);
            return view != null ? view : this;
        }
    }

    /**
     * Puts a sub view in charge of drawing the layer; it is laid out at this view's size.
     */
    public void addLayerView(String layer, View view) {
        synchronized (layers) {
            layerViews.put(layer, view);
        }
        if (view instanceof BaseLyricView) {
            ((BaseLyricView) view).host = this;
        } else if (view instanceof ScoreView) {
            ((ScoreView) view).host = this;
        } else if (view instanceof SideBarView) {
            ((SideBarView) view).host = this;
        }
        layoutLayerView(view, getWidth(), getHeight());
        requestRender();
    }

    private void layoutLayerView(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        synchronized (layers) {
            for (View view : layerViews.values()) {
                layoutLayerView(view, w, h);
            }
        }
    }

    @Override
    public void showSection(String layer, String section, List<AbsBoundedBean> beans) {
        synchronized (layers) {
            LinkedHashMap<String, List<AbsBoundedBean>> sections = layers.get(layer);
            if (sections == null) {
                sections = new LinkedHashMap<>();
                layers.put(layer, sections);
            }
            sections.put(section, new ArrayList<>(beans));
        }
        BaseLogger.debug("CommonView show layer:" + layer + ", section:" + section + ", beans:" + beans.size());
        requestRender();
    }

    @Override
    public void hideSection(String layer, String section) {
        synchronized (layers) {
            LinkedHashMap<String, List<AbsBoundedBean>> sections = layers.get(layer);
            if (sections != null) {
                sections.remove(section);
                if (sections.isEmpty()) {
                    layers.remove(layer);
                }
            }
        }
        requestRender();
    }

    @Override
    public void hideLayer(String layer) {
        synchronized (layers) {
            layers.remove(layer);
        }
        requestRender();
    }

    @Override
    public boolean isLayerShown(String layer) {
        synchronized (layers) {
            return layers.containsKey(layer);
        }
    }

    /**
     * The layer names in drawing order: the common layer list first, then any other layer in the
     * order it was first shown.
     */
    public List<String> getDrawOrder() {
        List<String> order = new ArrayList<>();
        ArrayList<String> commonLayers = UIComponentRegister.commonLayerList;
        synchronized (layers) {
            for (String layer : commonLayers) {
                if (layers.containsKey(layer) || layerViews.containsKey(layer)) {
                    order.add(layer);
                }
            }
            for (String layer : layers.keySet()) {
                if (!order.contains(layer)) {
                    order.add(layer);
                }
            }
            for (String layer : layerViews.keySet()) {
                if (!order.contains(layer)) {
                    order.add(layer);
                }
            }
        }
        return order;
    }

    /**
     * Draws every shown layer onto the canvas, bottom first.
     */
    public void drawLayers(Canvas canvas) {
        for (String layer : getDrawOrder()) {
            View layerView;
            List<AbsBoundedBean> beans = new ArrayList<>();
            synchronized (layers) {
                layerView = layerViews.get(layer);
                Map<String, List<AbsBoundedBean>> sections = layers.get(layer);
                if (sections != null) {
                    for (List<AbsBoundedBean> list : sections.values()) {
                        beans.addAll(list);
                    }
                }
            }
            if (layerView != null && layerView.getVisibility() == VISIBLE) {
                layerView.draw(canvas);
            }
            for (AbsBoundedBean bean : beans) {
                bean.draw(canvas);
            }
        }
    }

    @Override
    public void onDrawFrame(Canvas canvas) {
        drawLayers(canvas);
    }

    @Override
    public boolean isAnimating() {
        synchronized (layers) {
            for (View view : layerViews.values()) {
                if (view.getVisibility() == VISIBLE) {
                    return true;
                }
            }
            for (Map<String, List<AbsBoundedBean>> sections : layers.values()) {
                for (List<AbsBoundedBean> beans : sections.values()) {
                    for (AbsBoundedBean bean : beans) {
                        if (bean instanceof Animatable && ((Animatable) bean).isRunning()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        requestRender();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (drawHandler != null) {
            drawHandler.postAtTime(what, who, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (drawHandler != null) {
            drawHandler.removeCallbacks(what, who);
        }
    }
}
