/*
 * Static helper that treats a null array the same as a zero-length one.
 */
package com.pelmezo.ktv;

public class ArrayUtils3 {
    //判断字符串数组是否为空
    public static boolean isEmpty(String[] array) {
        return array == null || array.length == 0;
    }
}
