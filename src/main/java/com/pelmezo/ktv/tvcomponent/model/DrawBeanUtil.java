package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.drawable.Drawable;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PatchPictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.HashMap;

/**
 * 根据绘制配置生成对应的绘制Bean
 */
public class DrawBeanUtil {

    /**
     * 不支持的配置类型返回null
     *
     * @param info      绘制配置
     * @param imageMap  已加载的图片（key为Source.getKey()）
     * @param callback  动图刷新的回调
     * @param iCommonDrawCallback 动图播放事件的回调，可为null
     */
    public static AbsBoundedBean buildDrawBean(DrawCommonInfo info, HashMap<String, ImageBean> imageMap,
                                               Drawable.Callback callback, ICommonDrawCallback iCommonDrawCallback) {
        if (info instanceof PictureInfo) {
            BitmapBean bitmapBean = new BitmapBean((PictureInfo) info, callback, imageMap);
            bitmapBean.animationCallback = iCommonDrawCallback;
            return bitmapBean;
        }
        if (info instanceof TextInfo) {
            TextInfo textInfo = (TextInfo) info;
            TextBean textBean = new TextBean(textInfo);
            if (textInfo.bg != null) {
                textBean.bg = buildDrawBean(textInfo.bg, imageMap, callback, iCommonDrawCallback);
            }
            return textBean;
        }
        if (info instanceof ColorInfo) {
            return new ColorBean((ColorInfo) info);
        }
        if (info instanceof PatchPictureInfo) {
            return new PatchPictureBean((PatchPictureInfo) info, imageMap);
        }
        if (info instanceof AnimationListInfo) {
            return new AnimationListBean((AnimationListInfo) info, imageMap, callback);
        }
        if (info instanceof ListViewInfo) {
            return new ListViewBean(null, (ListViewInfo) info, imageMap, callback, iCommonDrawCallback);
        }
        BaseLogger.error("buildDrawBean, not support:" + (info == null ? null : info.getClass().getSimpleName()));
        return null;
    }
}
