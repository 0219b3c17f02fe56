package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The "filter" of a third-party app entry: comma-separated device models and channels, and the
 * SDK range, that ThirdAppManager.isExcluded checks before listing the app.
 */
public class AppFilter {
	@JSONField(name = "models")
	public String models;
	@JSONField(name = "channels")
	public String channels;
	@JSONField(name = "max_sdk")
	public String maxSdk;
	@JSONField(name = "min_sdk")
	public String minSdk;
}
