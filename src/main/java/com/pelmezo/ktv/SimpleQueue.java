package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Simple queue interface with only the most fundamental methods.
 *
 * @param <T> the value type
 */
public interface SimpleQueue<T> {
    /**
     * 尝试将元素加入队列
     *
     * @param value the value to offer or enqueue, not null
     *              要入队的值，不能为 null
     *
     * @return true if successful, false if the value was dropped
     *         如果成功返回 true，如果值被丢弃返回 false
     */
    boolean offer(@NonNull T value);

    /**
     * @return the value or null if no values are currently available
     * @throws Exception on error
     */
    @Nullable
    T poll() throws Exception;

    /**
     * 检查队列是否为空
     *
     * @return 如果队列为空返回 true，否则返回 false
     */
    boolean isEmpty();

    /**
     * Removes all enqueued values.
     */
    void clear();
}
