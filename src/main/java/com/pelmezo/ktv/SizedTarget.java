package com.pelmezo.ktv;

import androidx.annotation.NonNull;

/**
 * @deprecated 宽高固定的目标，已废弃。
 * @param <Z> 目标图片类型（如 Drawable、Bitmap 等）
 */
@Deprecated // 标注已废弃，提醒不要在新代码中使用
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    // 目标宽度（固定值，未指定时为 Integer.MIN_VALUE，表示原始尺寸）
    public final int width;
    // 目标高度（固定值，未指定时为 Integer.MIN_VALUE，表示原始尺寸）
    public final int height;

    /**
     * 构造函数，指定目标的宽高
     * @param width 目标宽度（必须为正整数或 Integer.MIN_VALUE）
     * @param height 目标高度（必须为正整数或 Integer.MIN_VALUE）
     */
    public SizedTarget(int width, int height) {
        // Width and height are stored without checks. A bad pair is reported only when getSize
        // runs, not at construction.
        this.width = width;
        this.height = height;
    }

    /**
     * 构造函数，宽高未知（使用 Integer.MIN_VALUE 表示原始尺寸）
     */
    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * 重写获取尺寸的方法，校验后直接以预设的宽高回调
     * @param cb 尺寸回调
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // 校验宽高合法性：要么都大于 0，要么为原始尺寸
        if (!Util.isValidDimensions(width, height)) {
            // getSize calls back at once and never keeps cb, which is why removeCallback has
            // nothing to remove.
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: " + width
                            + " and height: " + height
                            + ", either provide dimensions in the constructor"
                            + " or call override()");
        }
        // 直接调用回调，返回预设的宽高
        cb.onSizeReady(width, height);
    }

    /**
     * 移除尺寸回调的空实现（尺寸固定，无需处理）
     * @param cb 无需处理的回调
     */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // 空实现
    }
}
