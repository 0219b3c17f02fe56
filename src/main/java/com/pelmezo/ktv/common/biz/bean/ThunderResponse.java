package com.pelmezo.ktv.common.biz.bean;

/**
 * What the native player hands back for a data request (NativeUtil.fetchData); null when no
 * device is attached.
 */
public class ThunderResponse {
}
