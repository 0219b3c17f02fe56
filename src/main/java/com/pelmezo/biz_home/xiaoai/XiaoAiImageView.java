package com.pelmezo.biz_home.xiaoai;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelmezo.ktv.ImageLifecycleView;
import com.pelmezo.ktv.XiaoAiStateListener;

/**
 * Forwards assistant state callbacks to the attached ImageLifecycleView. Callbacks are dropped
 * while none is attached.
 */
public class XiaoAiImageView extends AppCompatImageView implements XiaoAiStateListener {

    public ImageLifecycleView xiaoAiImage;
    public boolean visible;

    public XiaoAiImageView(Context context) {
        super(context);
    }

    public XiaoAiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoAiImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTyping(int typing) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.onTyping(typing);
        }
    }

    @Override
    public void onMicrophoneVolume(int microphoneVolume){
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.onMicrophoneVolume(microphoneVolume);
        }
    }

    @Override
    public void onProcessing(int processing) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.onProcessing(processing);
        }
    }

    @Override
    public void onPlayerStatus(int playerStatus) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.onPlayerStatus(playerStatus);
        }
    }

    /**
     * Unlike the state callbacks, onPause and onResume have no null check. setXiaoAiImage must be
     * called with a non-null view before them.
     */
    public void onPause(){
        xiaoAiImage.onPause();
    }

    public void onResume(){
        xiaoAiImage.onResume();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Cached so isVisible reports visibility that includes ancestors and the window, not just
        // this view's own flag.
        this.visible = isVisible;
    }

    /**
     * Passing null stops forwarding. A non-null view is bound to this image.
     */
    public void setXiaoAiImage(ImageLifecycleView imageLifecycleView) {
        this.xiaoAiImage = imageLifecycleView;
        if (imageLifecycleView != null) {
            imageLifecycleView.bindImage(this);
        }
    }

    public boolean isVisible() {
        return visible;
    }
}
