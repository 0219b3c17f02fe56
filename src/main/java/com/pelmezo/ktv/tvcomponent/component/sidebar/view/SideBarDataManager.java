package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.DownloadUtil;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.R;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 侧边栏的图片：头像和礼物图片在后台下载到缓存目录，加载好的按地址保存；还有称号图标
 */
public class SideBarDataManager {
    public static final long TIMEOUT = 5000;
    public static volatile SideBarDataManager instance;

    public final Context context;
    public final File cacheDir;
    public final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public Bitmap chengHao;

    public SideBarDataManager(Context context) {
        this.context = context.getApplicationContext();
        this.cacheDir = new File(context.getCacheDir(), "sidebar");
    }

    /**
     * The first call needs a context; later calls may pass null.
     */
    public static SideBarDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SideBarDataManager.class) {
                if (instance == null) {
                    instance = new SideBarDataManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The picture of the address once loadBmp has loaded it, else null.
     */
    public Bitmap getBmpByUrl(String url) {
        return url == null ? null : bitmaps.get(url);
    }

    /**
     * Loads the picture in the background; the future is done when getBmpByUrl has it (or the
     * load failed).
     */
    public Future<?> loadBmp(final String url) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url) || bitmaps.containsKey(url)) {
                    return;
                }
                String path = url.startsWith("http")
                        ? DownloadUtil.downloadFileSync2(cacheDir.getAbsolutePath(), url,
                        Integer.toHexString(url.hashCode()), TIMEOUT, TIMEOUT)
                        : url;
                Bitmap bitmap = TDBitmapHelper.readBitmap(path, true);
                if (bitmap != null) {
                    bitmaps.put(url, bitmap);
                }
            }
        });
    }

    /**
     * The title badge drawn before a gift sender's name.
     */
    public synchronized Bitmap getChengHao() {
        if (chengHao == null) {
            chengHao = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_chenghao);
        }
        return chengHao;
    }
}
