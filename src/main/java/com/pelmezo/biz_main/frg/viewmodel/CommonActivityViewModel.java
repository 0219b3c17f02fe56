/*
 * Startup work for an activity, split between a step on the caller's thread and an InitTask run on
 * the IO executor. startBackgroundTasks first initializes the SVGA loader, then queues InitTask,
 * which calls this model's public methods in its own fixed order. The other methods copy bundled
 * resources into storage when absent, load songs and emojis, reset game and voice state, and
 * schedule a delayed song database update.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.ktv.AtmosphereManager;
import com.pelmezo.ktv.BackgroundTaskRunner;
import com.pelmezo.ktv.DbUpdateManager;
import com.pelmezo.ktv.EmojiRepository;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.SongColorPicker;
import com.pelmezo.ktv.SongRepository2;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.SvgaLoader;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommonActivityViewModel extends BaseViewModel {

    public CommonActivityViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Exceptions thrown while starting the work are printed and swallowed so the caller continues;
     * failures inside InitTask are not covered, as it runs later on another thread.
     */
    public void initializeSafely(Activity activity, MenuCallback callback) {
        try {
            startBackgroundTasks(activity, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检查并准备播放的资源文件
    public final boolean ensureSdCardAudio() {
        // The copy runs only when isSdCardAudioPresent finds fewer than 99 entries; the result is
        // true either way, whatever the copy did.
        if (!isSdCardAudioPresent()) {
            FileUtils3.copyFile("/system/media/resource/mp3", StoragePaths.sdCardAudioDir, true);
        }
        return true;
    }

    // Copies the resource until the target exists, giving up after the given number of attempts
    public final boolean ensureFireResource(String src, String desc, int loop) throws FileNotFoundException {
        // With loop 8 this checks, copies and rechecks up to eight times; the call made with loop
        // 0 gives remaining -1 and throws.
        int remaining = loop - 1;
        if (remaining < 0) {
            throw new FileNotFoundException("文件不存在");
        }

        File file = new File(desc);
        AppLogger.info("CommonActivityViewModel", "checkFireResource " + file.getPath());
        if (file.exists()) {
            return true;
        }
        FileUtils3.copyFile(src, desc, true);
        return file.exists() || ensureFireResource(src, desc, remaining);
    }

    public final void unregisterCallbacks() {
        // Initializes the SVGA loader with the application context; this is the only step of
        // startBackgroundTasks done on the calling thread.
        SvgaLoader.Companion.getInstance().init(getApplication());
    }

    public final void releaseResources() {
        SongColorPicker.getInstance().pickRandomSongs();
        SongRepository2.getInstance().loadFirstPage();
        SongRepository2.getInstance().loadAllSongs();
    }

    public final void stopServices() {
        ServiceLocator.getGameService().clearFloatingBall();
        ServiceLocator.getGameService().releaseGame();
        ServiceLocator.getGameService().resetGameState();
    }

    public final boolean isSdCardAudioPresent() {
        File file = new File(StoragePaths.sdCardAudioDir);
        AppLogger.info("CommonActivityViewModel", "checkSdCardAudio " + file.getPath());
        // Counts as present only for an existing directory with at least 99 entries, files and
        // subdirectories alike.
        if (file.exists() && file.isDirectory() && file.list().length >= 99) {
            AppLogger.warn("CommonActivityViewModel", "checkSdCardAudio:  99 个提示音已存在");
            return true;
        } else {
            return false;
        }
    }

    public final void startBackgroundTasks(Activity activity, MenuCallback callback) {
        unregisterCallbacks();
        ExecutorProvider.getIoExecutor().execute(new InitTask(this, activity, callback));
    }

    public final void updateSongDb() {
        // A dedicated thread holds the 300000 ms (five minute) delay; when it fires it hands the
        // update to BackgroundTaskRunner and quits, so the thread lives only for this one post.
        HandlerThread handlerThread = new HandlerThread("update-song-db");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BackgroundTaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        DbUpdateManager.getInstance().startAutoUpdate();
                    }
                });
                handlerThread.quit();
            }
        }, 300000);
    }

    public final void resetPlayer() {
        // Exceptions are printed so that InitTask goes on with its next step.
        try {
            ServiceLocator.getXiaoAiService().reset();
            ServiceLocator.getXiaoAiService().setListening(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveEmojis() {
        List<EmojiInfo> list = EmojiRepository.getInstance().fetchEmojiList();
        // A null or empty fetch leaves the stored "save_emoji" value untouched; otherwise the list
        // is preloaded and then saved as JSON.
        if (list != null && list.size() > 0) {
            AtmosphereManager.getInstance().preloadEmojis(list);
            String json = JsonUtil.toJson(list);
            KvStore.getInstance().put("save_emoji", json);
        }
    }
}
