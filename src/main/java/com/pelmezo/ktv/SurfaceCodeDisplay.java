/*
 * Builds a QR-code overlay bitmap and delivers it to registered listeners for a set time. show
 * loads the background image and encodes the QR bitmap in parallel on RxJava io threads, then zips
 * them into one composite. It posts the composite to a single HandlerThread, whose handler passes
 * it to each listener. After the bean's show time, a completion message sends listeners an empty
 * CodeImage and runs the completion callback. Listeners are kept in callbacks and copied into the
 * handler, which handles all messages under its own lock. addCallback does nothing unless
 * setEnabled(true) was called first.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.entity.OperateCodeEntity.Data.OperateCodeBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

public class SurfaceCodeDisplay {
    /**
     * Handler on the surface_qr thread; every display message runs there.
     */
    public CodeDisplayHandler handler;
    /**
     * A static switch, checked only when listeners are added.
     */
    public static boolean enabled;
    /**
     * Master list of listeners; the handler works on its own ArrayList copy, which addCallback and
     * show refresh.
     */
    public CopyOnWriteArrayList<OnBitmapChangeListener> callbacks;

    public static class SurfaceCodeDisplayHolder {
        public static final SurfaceCodeDisplay instance = new SurfaceCodeDisplay();

        public static SurfaceCodeDisplay getInstance() {
            return instance;
        }
    }

    public static SurfaceCodeDisplay getInstance() {
        return SurfaceCodeDisplayHolder.getInstance();
    }

    public SurfaceCodeDisplay() {
        // Each construction starts its own surface_qr thread; getInstance reuses the one instance
        // held by the holder class.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("surface_qr");
            thread.start();
            handler = new CodeDisplayHandler(thread.getLooper());
        }
    }

    public void addCallback(OnBitmapChangeListener listener) {
        if (enabled) {
            if (callbacks == null) {
                callbacks = new CopyOnWriteArrayList<>();
            }
            callbacks.add(listener);
            Logger.info(TAG, "setOnChangeBitmapCallBack: ");
            // Pushes a fresh copy to the handler so the new listener receives the next message.
            handler.setListeners(callbacks);
        } else {
            Logger.info(TAG, "not support surface code");
        }
    }

    public void removeCallback(OnBitmapChangeListener listener) {
        if (callbacks != null) {
            // Removes the listener from the master list only; the handler's copy keeps it until
            // the next setListeners call or a clear.
            callbacks.remove(listener);
        }
    }

    public void clear() {
        Message message = Message.obtain();
        // Dropping the callback and every queued message first means a pending completion or
        // bitmap from an earlier show cannot arrive after the clear.
        handler.setOnCompleteCallback(null);
        handler.removeCallbacksAndMessages(null);
        message.what = DISPLAY_CLEAR;
        message.obj = new CodeImage();
        handler.sendMessage(message);
    }

    public static void setEnabled(boolean enabled) {
        SurfaceCodeDisplay.enabled = enabled;
    }

    public void show(OperateCodeBean codeBean, OnCompleteCallback callback) {
        // Cancels the completion timer of a previous show so its message cannot end this one
        // early.
        handler.removeMessages(DISPLAY_COMPLETE);
        parseCodeBean(codeBean);
        if (callbacks != null) {
            handler.setListeners(callbacks);
        }
        // Replaces any previous completion callback; the new one runs when DISPLAY_COMPLETE is
        // handled.
        handler.setOnCompleteCallback(callback);
    }

    private static final String TAG = "SurfaceCodeDisplay";
    private static final int DISPLAY_COMPLETE = 1;
    private static final int DISPLAY_BITMAP = 2;
    private static final int DISPLAY_CLEAR = 3;

    public static class CodeDisplayHandler extends Handler {
        public ArrayList<OnBitmapChangeListener> listeners;
        public OnCompleteCallback callback;

        public CodeDisplayHandler(Looper looper) {
            super(looper);
        }

        /**
         * Copies the given list instead of keeping it, so later adds or removes on callbacks have
         * no effect here until this is called again.
         */
        public synchronized void setListeners(CopyOnWriteArrayList<OnBitmapChangeListener> listeners) {
            if (this.listeners == null) {
                this.listeners = new ArrayList<>(listeners);
            } else {
                this.listeners.clear();
                this.listeners.addAll(listeners);
            }
        }

        public void setOnCompleteCallback(OnCompleteCallback callback) {
            this.callback = callback;
        }

        @Override
        public synchronized void handleMessage(Message msg) {
            // Clear: each listener gets an empty CodeImage and is then removed from the handler's
            // copy, so later bitmaps reach nobody until listeners are set again.
            if (msg.what == DISPLAY_CLEAR) {
                if (listeners != null && listeners.size() > 0) {
                    Iterator<OnBitmapChangeListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        OnBitmapChangeListener next = iterator.next();
                        next.onBitmapChanged(new CodeImage());
                        iterator.remove();
                    }
                }
            } else if (msg.what == DISPLAY_COMPLETE) {
                // Completion: listeners receive an empty CodeImage and then the callback runs; the
                // listeners stay registered.
                if (listeners != null && listeners.size() > 0) {
                    for (OnBitmapChangeListener listener : listeners) {
                        listener.onBitmapChanged(new CodeImage());
                    }
                }
                if (callback != null) {
                    Logger.info(TAG, "handleMessage: onComplete");
                    callback.onComplete();
                }
            } else if (msg.what == DISPLAY_BITMAP) {
                CodeImage codeImage = (CodeImage) msg.obj;
                Logger.info(TAG, "handleMessage: " + codeImage.bitmap + "..");
                if (listeners != null && listeners.size() > 0) {
                    for (OnBitmapChangeListener listener : listeners) {
                        listener.onBitmapChanged(codeImage);
                    }
                } else {
                    // With no listener to take the composite, its bitmap is freed here.
                    codeImage.recycle();
                }
            }
        }
    }

    /**
     * Computes the positions, starts the asynchronous build and returns at once; the result
     * arrives later on the handler thread.
     */
    public final void parseCodeBean(OperateCodeBean codeBean) {
        int bgPosX = codeBean.getBg_posx();
        int bgPosY = codeBean.getBg_posy();
        // showTime is in seconds; 5 becomes 5000 ms, the delay before DISPLAY_COMPLETE.
        final int showTimeMs = codeBean.getShowTime() * 1000;
        Logger.info(TAG, "parseCodeBean: " + showTimeMs);
        int qrPosX = codeBean.getQr_posx();
        int qrPosY = codeBean.getQr_posy();
        // The QR position is the background position plus the QR offset: a background at (100, 50)
        // with offset (20, 30) puts the QR at (120, 80).
        final int posX = bgPosX + qrPosX;
        final int posY = bgPosY + qrPosY;
        final float scale = codeBean.scale;
        Observable<CodeImage> bgCode = Observable.create(new ObservableOnSubscribe<CodeImage>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CodeImage> emitter) throws Exception {
                String bg_url = codeBean.getBg_url();
                Bitmap load = TDBitmapHelper.readBitmap(bg_url, true);
                // The background size is the decoded size times scale; a 400x300 image at scale
                // 0.5 gives 200x150.
                int width = (int) (load.getWidth() * scale);
                int height = (int) (load.getHeight() * scale);
                emitter.onNext(new CodeImage(load, bgPosX, bgPosY, width, height));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        Observable<CodeImage> qrCode = Observable.create(new ObservableOnSubscribe<CodeImage>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CodeImage> emitter) throws Exception {
                String qr_url = codeBean.getQr_url();
                int qr_width = codeBean.getQr_width();
                QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(qr_url, qr_width, qr_width, 0);
                Bitmap bitmap = qrCodeEncoder.encodeBitmap();
                // The QR bitmap is square, qr_width pixels on each side.
                emitter.onNext(new CodeImage(bitmap, posX, posY, qr_width, qr_width));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        // zip emits one composite once both sources have emitted; an error in either source goes
        // to onError instead.
        Observable<CodeImage> zip = Observable.zip(bgCode, qrCode, new BiFunction<CodeImage, CodeImage, CodeImage>() {
            @NonNull
            @Override
            public CodeImage apply(@NonNull CodeImage bgImage, @NonNull CodeImage qrImage) {
                final RectF bgRect = new RectF(0, 0, bgImage.width, bgImage.height);
                // Subtracting the background position recovers the QR offset inside the composite:
                // (120-100, 80-50) gives (20, 30).
                int qrW = qrImage.posX - bgImage.posX;
                int qrH = qrImage.posY - bgImage.posY;
                final RectF qrRect = new RectF(qrW, qrH, qrW + qrImage.width, qrH + qrImage.height);
                // The composite has the scaled background's size; any part of the QR rectangle
                // that falls outside it is clipped.
                Bitmap bitmap = Bitmap.createBitmap(bgImage.width, bgImage.height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(bgImage.bitmap, null, bgRect, null);
                canvas.drawBitmap(qrImage.bitmap, null, qrRect, null);
                int width = bgImage.width == 0 ? (int) (bgImage.bitmap.getWidth() * scale) : bgImage.width;
                int height = bgImage.height == 0 ? (int) (bgImage.bitmap.getHeight() * scale) : bgImage.height;
                return new CodeImage(bitmap, bgImage.posX, bgImage.posY, width, height);
            }
        }).subscribeOn(Schedulers.io());

        zip.subscribe(new Observer<CodeImage>() {
            @Override
            public void onNext(@NonNull CodeImage codeImage) {
                Message message = Message.obtain();
                message.what = DISPLAY_BITMAP;
                message.obj = codeImage;
                // The composite is shown now, and its end is scheduled showTimeMs later.
                handler.sendMessage(message);
                Logger.info(TAG, "onNext" + codeImage.bitmap.getWidth() + "..." + codeImage.bitmap.getHeight());
                handler.sendEmptyMessageDelayed(DISPLAY_COMPLETE, showTimeMs);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.info(TAG, "onError: ");
                // Even on failure the completion message is scheduled, so the callback still runs
                // after the show time.
                handler.sendEmptyMessageDelayed(DISPLAY_COMPLETE, showTimeMs);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d(TAG, "onSubscribe: ");
            }
        });

    }

    /**
     * A bitmap with its screen position and size; the no-argument form, with a null bitmap and
     * zero size, is what listeners receive when the overlay ends.
     */
    public static class CodeImage {
        public Bitmap bitmap;
        public int posX;
        public int posY;
        public int width;
        public int height;

        public CodeImage(Bitmap bitmap, int posX, int posY, int width, int height) {
            this.bitmap = bitmap;
            this.posX = posX;
            this.posY = posY;
            this.width = width;
            this.height = height;
        }

        public CodeImage() {
        }

        /**
         * Frees the bitmap and zeroes the geometry.
         */
        public void recycle() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            posX = 0;
            posY = 0;
            width = 0;
            height = 0;
        }

        /**
         * Bounds come from position and size: posX 120 with width 200 spans 120 to 320.
         */
        public Rect getRect() {
            return new Rect(posX, posY, posX + width, posY + height);
        }
    }

    public interface OnBitmapChangeListener {
        void onBitmapChanged(CodeImage codeImage);
    }

    public interface OnCompleteCallback {
        void onComplete();
    }

}
