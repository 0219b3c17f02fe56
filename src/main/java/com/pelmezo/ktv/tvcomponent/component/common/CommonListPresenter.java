package com.pelmezo.ktv.tvcomponent.component.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.zxing.WriterException;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.model.DrawBeanUtil;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * 绘制一个section（DrawListInfo）：先通过GetDrawData取到图片（下载或缓存），再生成绘制Bean交给公共图层显示。
 */
public class CommonListPresenter extends BaseIdPresenter<ICommonLayerView> {
    public static final String TAG = "CommonListPresenter";
    public static final int QR_CODE_SIZE = 256;

    public final GetDrawData getDrawData;
    public ICommonDrawCallback commonDrawCallback;

    @Inject
    public CommonListPresenter(GetDrawData getDrawData) {
        this.getDrawData = getDrawData;
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
    }

    /**
     * Loads the section's images, then shows its beans on the layer, scaled and moved by the
     * offsets. Images that fail to load are left out; the rest of the section still shows.
     */
    public void drawSection(final String layer, final DrawListInfo section, final float scale,
                            final int offsetX, final int offsetY) {
        final HashMap<String, ImageBean> imageMap = new HashMap<>();
        getDrawData.execute(new DisposableObserver<Source>() {
            @Override
            public void onNext(Source source) {
                ImageBean imageBean = loadImage(source);
                if (imageBean != null) {
                    imageMap.put(source.getKey(), imageBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseLogger.error(TAG, "load section " + section.name + " of " + layer + " failed: " + e);
                showBeans(layer, section, imageMap, scale, offsetX, offsetY);
            }

            @Override
            public void onComplete() {
                showBeans(layer, section, imageMap, scale, offsetX, offsetY);
            }
        }, GetDrawData.Params.forDrawData(section));
    }

    public void showBeans(String layer, DrawListInfo section, HashMap<String, ImageBean> imageMap,
                          float scale, int offsetX, int offsetY) {
        ICommonLayerView layerView = view;
        if (layerView == null) {
            BaseLogger.error(TAG, "no view for layer " + layer);
            return;
        }
        List<AbsBoundedBean> beans = buildBeans(section, imageMap, scale, offsetX, offsetY);
        layerView.showSection(layer, section.name, beans);
    }

    public List<AbsBoundedBean> buildBeans(DrawListInfo section, HashMap<String, ImageBean> imageMap,
                                           float scale, int offsetX, int offsetY) {
        List<AbsBoundedBean> beans = new ArrayList<>();
        if (section.list == null) {
            return beans;
        }
        Drawable.Callback callback = view instanceof Drawable.Callback ? (Drawable.Callback) view : null;
        for (DrawCommonInfo info : section.list) {
            AbsBoundedBean bean = DrawBeanUtil.buildDrawBean(info, imageMap, callback, commonDrawCallback);
            if (bean == null) {
                continue;
            }
            bean.setOffset(offsetX, offsetY);
            bean.setScale(scale);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * A stored image is decoded from its local file; a QR code is drawn from its content.
     */
    public ImageBean loadImage(Source source) {
        if (source instanceof StoreSource) {
            String path = ((StoreSource) source).path;
            Bitmap bitmap = TDBitmapHelper.readBitmap(path, true);
            if (bitmap == null) {
                BaseLogger.error(TAG, "cannot decode " + path);
                return null;
            }
            return new ImageBean(ImageBean.FORMAT_BITMAP, bitmap);
        }
        if (source instanceof QRCodeSource) {
            try {
                Bitmap bitmap = new QRCodeEncoder(((QRCodeSource) source).content, QR_CODE_SIZE, QR_CODE_SIZE).encodeAsBitmap();
                return new ImageBean(ImageBean.FORMAT_BITMAP, bitmap);
            } catch (WriterException e) {
                BaseLogger.error(TAG, "qrcode error:" + e);
            }
        }
        return null;
    }

    public void hideSection(String layer, String section) {
        if (view != null) {
            view.hideSection(layer, section);
        }
    }

    public void hideLayer(String layer) {
        if (view != null) {
            view.hideLayer(layer);
        }
    }

    @Override
    public void destroy() {
        getDrawData.dispose();
        super.destroy();
    }
}
