package com.pelmezo.ktv;

/**
 * 线程检查工具类
 * 用于判断代码是否在主线程运行
 */
public class ThreadChecker {

    /**
     * 检查是否在主线程运行
     * @return true 表示当前线程是主线程；false 表示不是主线程
     */
    public static boolean isMainThread() {
        // Decides by thread id alone: true only when the current id is 1.
        return Thread.currentThread().getId() == 1L;
    }
}
