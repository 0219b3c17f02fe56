package com.pelmezo.ktv.tvcomponent.component.photomv.presenter;

import android.os.Handler;
import android.os.Looper;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 照片MV：把一组照片轮流铺满屏幕，每张显示interval毫秒，可暂停、继续
 */
public class PhotoMVPresenter extends CommonListPresenter {
    public static final String LAYER = "PHOTO_MV_STAGE";
    public static final String SECTION = "photo";
    public static final long DEFAULT_INTERVAL = 5000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<String> paths = new ArrayList<>();
    public long interval = DEFAULT_INTERVAL;
    public int index = 0;
    public boolean running = false;
    public boolean paused = false;
    public float scale = 1f;

    public final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    @Inject
    public PhotoMVPresenter(GetDrawData getDrawData) {
        super(getDrawData);
    }

    public void setPaths(List<String> photoPaths) {
        paths.clear();
        if (photoPaths != null) {
            paths.addAll(photoPaths);
        }
        index = 0;
    }

    public void start(long photoInterval) {
        interval = photoInterval > 0 ? photoInterval : DEFAULT_INTERVAL;
        running = true;
        paused = false;
        handler.removeCallbacks(nextRunnable);
        showNext();
    }

    public void showNext() {
        if (!running || paused || paths.isEmpty()) {
            return;
        }
        String path = paths.get(index % paths.size());
        index = (index + 1) % paths.size();
        DrawListInfo section = new DrawListInfo(SECTION);
        PictureInfo picture = new PictureInfo();
        picture.w = 1280;
        picture.h = 720;
        picture.path = new StoreSource(path);
        section.list.add(picture);
        drawSection(LAYER, section, scale, 0, 0);
        handler.postDelayed(nextRunnable, interval);
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(nextRunnable);
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            handler.postDelayed(nextRunnable, interval);
        }
    }

    public void stop() {
        running = false;
        paused = false;
        handler.removeCallbacks(nextRunnable);
        hideLayer(LAYER);
    }

    public void resetSize(int width, int height, float density) {
        scale = width > 0 ? width / 1280f : 1f;
    }

    @Override
    public void destroy() {
        stop();
        super.destroy();
    }
}
