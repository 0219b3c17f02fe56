/*
 * Static entry point: initialize logs, then passes the Context to InstanceRegistry under the class
 * lock, and getInstance returns whatever InstanceRegistry holds.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.Log;

public abstract class AGConnectInstance {
	
	/**
	 * 控制器初始化
	 */
	public static synchronized void initialize(Context context) {
		Log.i("AGConnectInstance","AGConnectInstance#initialize");
		InstanceRegistry.initialize(context);
	}
	
	public static AGConnectInstance getInstance() {
		return InstanceRegistry.getInstance();
	}
	
	public abstract Context getContext();
}
