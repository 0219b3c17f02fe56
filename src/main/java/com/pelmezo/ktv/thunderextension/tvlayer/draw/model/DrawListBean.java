/*
 * Builds a tree of drawables from a DrawListInfo description and draws them in list order, so
 * later entries paint over earlier ones. buildDrawBean maps each info subtype to its bean and
 * recurses for text backgrounds, nested lists and animation frames. Every picture bean receives
 * the shared imageMap and Drawable.Callback. onRemoved stops each direct child that is Animatable.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.draw.model;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.AnimationCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PatchPictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 组合绘画bean
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawListBean extends DrawCommonBean {

    public String name;
    public ArrayList<Drawable> list;

    /**
     * Entries that fail to build, such as unknown info types or invalid animation lists, are
     * logged and skipped, so list can be shorter than info.list. info.list must not be null.
     */
    public DrawListBean(String name, DrawListInfo info, HashMap<String, ImageBean> imageMap, Drawable.Callback callback, AnimationCallback animationCallback) {

        this.name = name;
        list = new ArrayList<Drawable>();
        for (DrawCommonInfo commonInfo : info.list) {
            Drawable bean = buildDrawBean(commonInfo, imageMap, callback, animationCallback);
            if (bean == null) {
                Logger.error("buildDrawBean error! bean is null");
            } else {
                list.add(bean);
            }
        }
    }

    /**
     * Passes a null AnimationCallback, so no picture built through this constructor gets one.
     */
    public DrawListBean(String name, DrawListInfo info, HashMap<String, ImageBean> imageMap, Drawable.Callback callback) {
        this(name, info, imageMap, callback, null);
    }

    private Drawable buildDrawBean(DrawCommonInfo info, HashMap<String, ImageBean> imageMap, Drawable.Callback callback, AnimationCallback animationCallback) {
        DrawCommonBean bean = null;

        if (info instanceof PictureInfo) {

            PictureInfo picture = (PictureInfo) info;
            BitmapBean bmb = new BitmapBean(picture, callback);
            bmb.imageMap = imageMap;
            bean = bmb;

            // The callback is attached only to pictures whose info sets useCallback.
            if (picture.useCallback) {
                bmb.setAnimationCallback(animationCallback);
            }
        } else if (info instanceof TextInfo) {
            TextInfo text = (TextInfo) info;
            TextBean textBean = new TextBean(text);
            bean = textBean;
            if (text.bg != null) {
                Drawable bgBean = buildDrawBean(text.bg, imageMap, callback, animationCallback);
                // The background is built by the same rules and must come out as an AbsBoundedBean
                // for the cast; a null result leaves bg null.
                textBean.bg = (AbsBoundedBean) bgBean;
            }
        } else if (info instanceof DrawListInfo) {
            DrawListInfo draw = (DrawListInfo) info;
            // Nested lists go through the constructor without a callback, so pictures inside them
            // get no AnimationCallback even when useCallback is set.
            DrawListBean drawBean = new DrawListBean(draw.name, draw, imageMap, callback);
            bean = drawBean;
        } else if (info instanceof ColorInfo) {
            ColorInfo color = (ColorInfo) info;
            bean = new ColorBean(color);
        } else if (info instanceof PatchPictureInfo) {
            PatchPictureInfo patch = (PatchPictureInfo) info;
            PatchPictureBean patchBean = new PatchPictureBean(patch, imageMap);
            bean = patchBean;
        } else if (info instanceof AnimationListInfo) {
            AnimationListInfo anima = (AnimationListInfo) info;
            // Frames and durations are paired by index, so missing or unequal-length arrays reject
            // the whole animation; for example, 3 items with 2 durations returns null.
            if (anima.items == null || anima.durations == null) return null;
            int len = anima.items.length;
            if (len != anima.durations.length) return null;
            AnimationListBean animaBean = new AnimationListBean(callback);
            bean = animaBean;
            animaBean.oneshot = anima.oneshot;
            animaBean.items = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                Drawable itemBean = buildDrawBean(anima.items[i], imageMap, callback, animationCallback);
                // A frame that fails to build is dropped together with its duration, which keeps
                // the pairing for the remaining frames.
                if (itemBean != null) {
                    AnimationListBean.AnimationItem item = new AnimationListBean.AnimationItem(itemBean, anima.durations[i]);
                    animaBean.items.add(item);
                }
            }
        }
        // Any info type not matched above gives null, which the constructor logs and skips.
        return bean;
    }

    @Override
    public void draw(Canvas canvas) {

        if (list == null) return;
        for (Drawable bean : list) {
            bean.draw(canvas);
        }
    }

    /**
     * Only direct children are checked, so animations inside nested groups or text backgrounds are
     * stopped only if their own container is Animatable.
     */
    public void onRemoved() {
        for (Drawable bean : list) {
            if (bean instanceof Animatable) {
                Animatable item = (Animatable) bean;
                item.stop();
            }
        }
    }
}
