/*
 * Data Binding adapters for the updateState attribute. Each converts the int code with
 * UpdateState.fromCode, then sets an icon on an ImageView or text on a TextView. When fromCode
 * yields null, the view keeps its previous image or text. Both adapters share the attribute name,
 * and Data Binding chooses between them by the type of view.
 */
package com.pelmezo.ktv;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * 用于DataBinding的UpdateState适配器
 */
public class UpdateStateBindingAdapter {

    /**
     * 显示状态图标
     *
     * @param imageView 图像视图
     * @param state     状态
     */
    @BindingAdapter("updateState")
    public static void updateImageState(ImageView imageView, int state) {
        UpdateState updateState = UpdateState.fromCode(state);
        if (updateState != null) {
            imageView.setImageResource(updateState.getIconRes());
        }
    }

    /**
     * 显示状态文本
     *
     * @param textView 文本视图
     * @param state    状态
     */
    @BindingAdapter("updateState")
    public static void updateTextState(TextView textView, int state) {
        UpdateState updateState = UpdateState.fromCode(state);
        if (updateState != null) {
            textView.setText(updateState.getTextRes());
        }
    }
}
