/*
 * Checks whether a class can be loaded by its name.
 */
package com.pelmezo.ktv;

public class ClassUtils {

    /**
     * 判断当前包中存不存在，参数 className 的类
     * @param className such as android.support.v7.widget.RecyclerView
     */
    public static boolean isClassPresent(String className){
        Class<?> aClass = null;
        try {
            // Only ClassNotFoundException is caught and turned into false; other loading errors
            // propagate.
            aClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return aClass != null;
    }
}
