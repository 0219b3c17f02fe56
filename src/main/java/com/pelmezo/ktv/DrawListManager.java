/*
 * Turns draw-list descriptions into image sets for a listener. addDrawList records each
 * DrawListInfo by name and starts a DataLoader load. Its SourceSubscriber renders QR codes or
 * reads stored images into ImageBean entries for each Source, and on completion hands a
 * DrawListBean to the callback. The loader chain is built once in the constructor from a
 * ResourceLoader, a SourceRegistry and the main-thread scheduler provider. drawLists, guarded by
 * this manager's lock, lets a late completion notice that its list was removed or replaced.
 */
package com.pelmezo.ktv;

import com.google.zxing.WriterException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderextension.jni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.model.DrawListBean;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.model.ImageBean;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.HashMap;
import java.util.Map;
import com.kris520.apng.apngdrawable.ApngDrawable;
import io.reactivex.observers.DisposableObserver;

public class DrawListManager extends ListenerManager<DrawListener> {
    public DataLoader dataLoader;

    public DrawListManager(Context context) {
        super();
        initLoader(context);
    }

    public final void initLoader(Context context) {
        CacheConfig config = CacheConfig.getInstance();
        ResourceLoader resourceLoader = new ResourceLoader(context, ServerConfig.getConfig(), new FileSpUtils(), config);
        SourceRegistry sourceRegistry = new SourceRegistry(new SourceFactory2(resourceLoader));
        dataLoader = new DataLoader(sourceRegistry, config, new DefaultFactoryProvider());
    }

    public final Map<String, DrawListInfo> drawLists = new HashMap<>();

    public synchronized void addDrawList(Long listId, String address, DrawListInfo info) {
        // Keyed by info.name, so adding a list under an existing name replaces the earlier entry,
        // and the earlier load's result is then dropped in onComplete.
        drawLists.put(info.name, info);
        startLoad(listId, address, info);
    }

    public synchronized void removeDrawList(String name) {
        // A null name is ignored. Otherwise the callback gets onMessage with the name even when no
        // list was stored under it.
        if (name == null)
            return;
        drawLists.remove(name);
        if (this.callback != null) {
            this.callback.onMessage(name);
        }
    }

    public final void startLoad(Long listId, String name, DrawListInfo info) {
        SourceSubscriber sourceSubscriber = new SourceSubscriber(listId, name, info.name, info);
        dataLoader.load(sourceSubscriber, DataLoader.LoadOptions.of(info));
    }

    public void setMarker(DrawMarker marker) {
    }

    public class SourceSubscriber extends DisposableObserver<Source> {

        public HashMap<String, ImageBean> imageMap = new HashMap<>();

        public DrawListBean drawBean;
        public final DrawListInfo info;

        public SourceSubscriber(Long listId, String address, String name, DrawListInfo info) {
            this.info = info;
            // The callback becomes the drawable callback only when it implements
            // Drawable.Callback; otherwise null is passed.
            drawBean = new DrawListBean(name, info, imageMap, callback instanceof Drawable.Callback ? (Drawable.Callback) callback : null, new DrawMarker() {
            });
        }

        @Override
        public void onNext(Source source) {
            String opt = source.opt;
            // Sources whose opt is neither qrcode nor store add nothing. A null opt throws
            // NullPointerException, as any string switch does.
            switch (opt) {
                case "qrcode":

                    QRCodeSource qrCode = (QRCodeSource) source;
                    String content = qrCode.content;
                    int padding = qrCode.padding;
                    int size = qrCode.size;
                    try {
                        // size serves as both width and height. An encoding failure only prints
                        // the trace, so that key gets no image.
                        Bitmap bitmap = new QrCodeEncoder(content, size, size, padding).encodeBitmap();
                        ImageBean imageBean = new ImageBean("bmp", bitmap);
                        imageMap.put(qrCode.getKey(), imageBean);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
                case "store":
                    StoreSource store = (StoreSource) source;
                    String path = store.path;
                    ImageBean imageBean;
                    // TDBitmapHelper is tried first. Only if it returns null is the file decoded
                    // by BitmapLoader, which also lets the file become an ApngDrawable stored with
                    // type png.
                    Bitmap bitmap = TDBitmapHelper.readBitmap(path, false);
                    if (bitmap == null) {
                        Bitmap decoded = BitmapLoader.decode(BitmapLoader.Scheme.FILE.toUri(path), null);
                        if (decoded == null) {
                            // When both reads fail, the subscriber disposes itself so later events
                            // stop, then calls its own onError, which only prints the trace; the
                            // list is never delivered.
                            dispose();
                            onError(new Exception("load Bitmap failed"));
                            return;
                        }
                        //尝试获取APNG
                        ApngDrawable apng = BitmapLoader.toApng(path, decoded);
                        if (apng != null) {
                            imageBean = new ImageBean("png", apng);
                        } else {
                            imageBean = new ImageBean("bmp", decoded);
                        }
                    } else {
                        imageBean = new ImageBean("bmp", bitmap);
                    }
                    imageMap.put(source.getKey(), imageBean);
                    break;
            }
        }

        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
        }

        @Override
        public void onComplete() {
            synchronized (DrawListManager.this) {
                DrawListInfo i = drawLists.get(info.name);
                // Identity comparison: a list removed, or replaced by another DrawListInfo of the
                // same name, makes this result obsolete.
                if (i != info)
                    // 在同步块中可以识别 绘制列表已经被删除或者替换, 后续回调没有意义, 直接忽略
                    return;
                if (callback != null) {
                    callback.onDrawList(drawBean);
                }
                Logger.debug("imageMap size " + imageMap.size());
                // 处理完成后清空缓存资源
                imageMap = null;
                drawBean = null;
            }
        }

    }

}
