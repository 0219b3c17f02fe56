/*
 * Holds three public strings; each getter returns an empty string in place of null, so callers
 * never receive null from them.
 */
package com.pelmezo.ktv;

/**
 * 三个字符串字段，getter 对 null 返回空串
 */
public class StringTriple {
    public String second;

    public String third;

    public String first;

    public String getSecond() {
        return second == null ? "" : second;
    }

    public String getThird() {
        return third == null ? "" : third;
    }

    public String getFirst() {
        return first == null ? "" : first;
    }
}
