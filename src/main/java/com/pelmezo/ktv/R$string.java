package com.pelmezo.ktv;

/**
 * 字符串资源ID
 */
public final class R$string {
    /** 应用名称资源ID */
    public static final int app_name = 0x7f100033;

}
