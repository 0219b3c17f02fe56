/*
 * An image view that forwards the four BaseView status setters and the pause and resume calls to
 * an attached ImageLifecycleView, and records its aggregated visibility. setXiaoAiImage attaches
 * the delegate and binds this view to it. Until a delegate is attached, the status setters do
 * nothing.
 */
package com.pelmezo.biz_home.xiaoai;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelmezo.ktv.ImageLifecycleView;
import com.pelmezo.ktv.BaseView;

public class XiaoAiImageView extends AppCompatImageView implements BaseView {

    public ImageLifecycleView xiaoAiImage;
    /**
     * Stays false until onVisibilityAggregated first runs. isVisible returns the last value seen.
     */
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
    public void setSilentStatus(int typing) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.setSilentStatus(typing);
        }
    }

    @Override
    public void setRadioStatus(int microphoneVolume){
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.setRadioStatus(microphoneVolume);
        }
    }

    @Override
    public void setLoadingStatus(int processing) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.setLoadingStatus(processing);
        }
    }

    @Override
    public void setLoadingToSilentStatus(int playerStatus) {
        if (this.xiaoAiImage != null) {
            this.xiaoAiImage.setLoadingToSilentStatus(playerStatus);
        }
    }

    /**
     * Unlike the status setters, this has no null check. setXiaoAiImage must have attached a
     * non-null view first, or a NullPointerException is thrown; the same holds for onResume.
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
        this.visible = isVisible;
    }

    /**
     * Passing null clears the delegate, after which the status setters return without doing
     * anything.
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
