/*
 * Plays an SVGA animation loaded from a path and pauses or resumes it as the view's aggregated
 * visibility changes. setPath loads the file asynchronously through the shared SvgaLoader, drops
 * results for a path that was replaced in the meantime, and on success installs the drawable and
 * starts playing. Visibility callbacks go through handleAttached and handleDetached, which act
 * only once the current file is prepared and use isStarted to avoid repeated starts or stops. A
 * one-shot PlayerListener learns whether playback began or loading failed, and releaseSvga drops
 * the path and state.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SvgaDrawable;
import com.pelmezo.ktv.SvgaLoader;
import com.pelmezo.ktv.SvgaPlayCallback;
import com.pelmezo.ktv.SvgaVideoItem;
import com.pelmezo.ktv.VisibilityAware;

import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 随可见性自动播放/停止的SVGA视图
 */
public class ScrollSVGAImageView extends SVGAImageView implements VisibilityAware {

    /**
     * 绑定路径
     */
    public String svgaPath = "";
    /**
     * 是否已经初始化
     */
    public boolean isPrepared = false;
    /**
     * 是否正在播放
     */
    public boolean isStarted;

    /**
     * 是否准备销毁
     */
    public boolean isReleased;
    /**
     * 是否准备开始播放
     */
    public boolean pendingStart;

    /**
     * Notified at most once per registration, because every notification sets the field back to
     * null.
     */
    public PlayerListener playerListener;

    public ScrollSVGAImageView(@NotNull Context context) throws MalformedURLException, NoSuchAlgorithmException {
        super(context);
    }

    public ScrollSVGAImageView(@NotNull Context context, @Nullable AttributeSet attrs) throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs);
    }

    public ScrollSVGAImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs, defStyleAttr);
    }


    public void handleAttached() {
        AppLogger.verbose("ScrollSVGAImageView",
                "onViewAttachedToWindow  isRelease " + isReleased + "...isStart " + isStarted + "path = " + svgaPath + "..isPrepared " + isPrepared);
        // Nothing happens until a load has succeeded for the current path; both flags are plain
        // booleans, so | gives the same result as ||.
        if (isReleased | !isPrepared) {
            return;
        }
        // isStarted keeps repeated visibility callbacks from starting playback again.
        if (!isStarted) {
            isStarted = true;
            startAnimation();
        }
    }

    public void handleDetached() {
        AppLogger.verbose("ScrollSVGAImageView", "onViewDetachedFromWindow  isRelease " + isReleased + "...isStart " + isStarted + "path = " + svgaPath);
        if (isReleased | !isPrepared) {
            return;
        }
        if (isStarted) {
            isStarted = false;
            stopSelfAnimation();
        }
    }

    /**
     * 资源释放
     */
    public void releaseSvga() {
        //当前svga路径不为空时释放
        if (!TextUtils.isEmpty(svgaPath)) {
            // Runs only while a path is bound; clearing isPrepared and pendingStart makes later
            // visibility callbacks return at their guard until setPath succeeds again.
            svgaPath = null;
            isPrepared = false;
            pendingStart = false;
            playerListener = null;
            handleDetached();
            clear();
        }
    }

    public void startAnimation() {
        // When a start is pending and the home service has animations turned off, playback is
        // skipped and the listener stays registered.
        if (pendingStart && ServiceLocator.getBizHomeService().isAnimationDisabled()) {
            AppLogger.debug("ScrollSVGAImageView", "startSVGAAnimation: " + svgaPath);
            return;
        }
        startSelfAnimation();
        // The listener hears onStart only after playback has been asked to begin.
        if (playerListener != null) {
            playerListener.onStart();
            playerListener = null;
        }
    }

    /**
     * 开始播放
     */
    public void startSelfAnimation() {
        AppLogger.verbose("ScrollSVGAImageView", "startSelfAnimation "+" path " + svgaPath);
        startPlayback();
    }

    /**
     * 停止播放
     */
    public void stopSelfAnimation() {
        AppLogger.verbose("ScrollSVGAImageView", "stopSelfAnimation "+" path " + svgaPath);
        pauseAnimation();
    }

    /**
     * 当view的可见性发生变化的时候回调
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        AppLogger.verbose("ScrollSVGAImageView",
                "onVisibilityAggregated isVisible " + isVisible + " isRelease " + isReleased + "...isStart " + isStarted + "..path " + svgaPath);
        // Visibility drives playback here: hiding the view or an ancestor pauses it, and showing
        // it again resumes it.
        if (isVisible) {
            handleAttached();
        } else {
            handleDetached();
        }
    }

    /**
     * 设置路径
     *
     * @param path path
     */
    public void setPath(String path) {
        // The view is marked unprepared first, so visibility callbacks cannot restart the old file
        // while the new one loads.
        isPrepared = false;
        svgaPath = path;
        SvgaLoader mSvgaLoader = SvgaLoader.Companion.shareLoader();
        stopSelfAnimation();
        clear();

        // The path captured by the callback is compared with the current svgaPath, so a load that
        // finishes after another setPath or a release is dropped.
        mSvgaLoader.load(path, new SvgaLoader.SvgaLoadCallback() {
            @Override
            public void onComplete(SvgaVideoItem svgaVideoItem) {
                if (!TextUtils.equals(path, svgaPath)) {
                    return;
                }
                // With animations off and a start pending, the drawable is shown without playing;
                // isPrepared stays false, so visibility changes will not start it.
                if (pendingStart && ServiceLocator.getBizHomeService().isAnimationDisabled()) {
                    SvgaDrawable drawable = new SvgaDrawable(svgaVideoItem);
                    setImageDrawable(drawable);
                    return;
                }
                if (playerListener != null) {
                    playerListener.onStart();
                    playerListener = null;
                }
                SvgaDrawable drawable = new SvgaDrawable(svgaVideoItem);
                setImageDrawable(drawable);
                // Success marks the view prepared and started together, so a later hide pauses it
                // and a later show resumes it.
                isPrepared = true;
                isStarted = true;
                startSelfAnimation();
            }

            @Override
            public void onError() {
                if (!TextUtils.equals(path, svgaPath)) {
                    return;
                }
                if (playerListener != null) {
                    playerListener.onCancel();
                    playerListener = null;
                }
                // After a failed load the path is dropped, so releaseSvga finds nothing bound.
                svgaPath = null;
            }

        }, null);

        // A play callback is installed on each setPath call and logs with the path it was set for.
        setCallback(new SvgaPlayCallback() {
            @Override
            public void onPause() {
                AppLogger.debug("ScrollSVGAImageView", "onPause: " + path);
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                if (isReleased) {
                    return;
                }
                // When playback ends by itself, isStarted is cleared so that handleAttached starts
                // it again the next time the view becomes visible.
                isStarted = false;
            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * 设置监听
     *
     * @param listener listener
     */
    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    /**
     * 播放监听
     */
    public interface PlayerListener {
        void onCancel();

        void onStart();
    }
}
