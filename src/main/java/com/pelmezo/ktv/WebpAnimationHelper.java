/*
 * Shows animated WebP resources in a bound ImageView, keyed by resource id: each status setter
 * restarts the current drawable when the same id repeats, otherwise loads and displays a new one.
 * The loading-to-silent animation plays once and then switches to the id last passed to
 * setSilentStatus. onPause and onResume pause and resume the current drawable, and the paused flag
 * reapplies the pause when a new animation starts. bindImage must be called before any setter,
 * since every display path calls setImageDrawable on imageView.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.github.penfeizhou.animation.webp.WebPDrawable;

public class WebpAnimationHelper implements ImageLifecycleView {


    /**
     * Id of the last requested animation, compared by restartIfSame; it starts at 0.
     */
    public int currentStatus;
    public Context context;
    public WebPDrawable webpDrawable;
    /**
     * Only setSilentStatus stores here; the loading-to-silent end callback reads it, and 0 means
     * no silent animation follows.
     */
    public int status;
    public ImageView imageView;
    public boolean paused;

    public WebpAnimationHelper(Context context) {
        this.context = context;
    }

    @Override
    public void setSilentStatus(int silentStatus) {
        Logger3.debug("XiaoAiWebpHelper","silentStatus: " + silentStatus + "..." + hashCode());
        if (restartIfSame(silentStatus)) return;
        status = silentStatus;
        WebPDrawable webPDrawable = WebPDrawable.fromResource(context, silentStatus);
        showDrawable(webPDrawable);
    }

    @Override
    public void setRadioStatus(int radioStatus) {
        Logger3.debug("XiaoAiWebpHelper",hashCode()+"radioStatus: " + radioStatus);
        if (restartIfSame(radioStatus)) return;
        WebPDrawable webPDrawable = WebPDrawable.fromResource(context, radioStatus);
        showDrawable(webPDrawable);
    }

    public final boolean restartIfSame(int status) {
        // Calling setLoadingStatus twice with the same id only restarts the current drawable; a
        // new id is recorded before the caller loads it.
        if (status == currentStatus && this.webpDrawable != null) {
            this.webpDrawable.start();
            return true;
        }else {
            currentStatus = status;
        }
        return false;
    }

    @Override
    public void onPause() {
        paused = true;
        if (this.webpDrawable != null) {
            this.webpDrawable.pause();
        }
    }

    @Override
    public void onResume() {
        paused = false;
        if (this.webpDrawable != null) {
            this.webpDrawable.resume();
        }
    }

    public final void showDrawable(WebPDrawable webPDrawable) {
        // Stops, resets and unhooks the outgoing drawable so its callbacks no longer run once it
        // is replaced.
        if (this.webpDrawable!= webPDrawable && this.webpDrawable != null) {
            this.webpDrawable.stop();
            this.webpDrawable.reset();
            this.webpDrawable.clearAnimationCallbacks();
            this.webpDrawable = null;
        }
        this.webpDrawable = webPDrawable;
        // 设置循环播放
        webPDrawable.setLoopLimit(-1);
        webPDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
            }

            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
                // A pause requested before this drawable started is applied once it begins.
                if (paused) {
                    onPause();
                }
            }
        });
        this.imageView.setImageDrawable(this.webpDrawable);
    }

    @Override
    public void setLoadingStatus(int loadingStatus) {
        Logger3.debug("XiaoAiWebpHelper",hashCode()+ "loadingStatus: " + loadingStatus);
        if (restartIfSame(loadingStatus)) return;
        WebPDrawable webPDrawable = WebPDrawable.fromResource(context, loadingStatus);
        showDrawable(webPDrawable);
    }

    @Override
    public void setLoadingToSilentStatus(int loadingToSilentStatus) {
        Logger3.debug("XiaoAiWebpHelper",hashCode()+"loadingToSilent: " + loadingToSilentStatus);
        if (restartIfSame(loadingToSilentStatus)) return;
        WebPDrawable webPDrawable = WebPDrawable.fromResource(context, loadingToSilentStatus);
        if (this.webpDrawable!= webPDrawable && this.webpDrawable != null) {
            this.webpDrawable.stop();
            this.webpDrawable.reset();
            this.webpDrawable.clearAnimationCallbacks();
            this.webpDrawable = null;
        }
        this.webpDrawable = webPDrawable;
        // Plays once so the end callback fires and hands over to the silent animation.
        webPDrawable.setLoopLimit(1);
        webPDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // setSilentStatus here compares against the loading-to-silent id now in
                // currentStatus, so a different silent id loads afresh.
                if (status != 0) {
                    setSilentStatus(status);
                }
            }
        });
        this.imageView.setImageDrawable(this.webpDrawable);
    }

    @Override
    public void bindImage(ImageView top) {
        this.imageView = top;
    }
}
