/*
 * Picks a ServiceClient implementation for the current device by running the chip checks in a
 * fixed order; the first matching check wins, and a device that matches none gets
 * RemoteServiceClient.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.IBinder;

public class ServiceFactory {
	public static ServiceClient create(Context context, IBinder remote) {
		if (DeviceInfo.isHiChip()) {
			return new RemoteCommandEngine(context, remote);
		} else if (DeviceInfo.isRk3568()) {
            return new ServiceProxy(context, remote);
        } else if (DeviceInfo.isRk3399()) {
			return new ServiceProxyVp(context, remote);
		} else if (DeviceInfo.isA40Device()) {
			return new ServiceProxyFactory(context, remote);
		} else if (DeviceInfo.isErosP1Device()) {
			return new ServiceBinderProxy(context, remote);
		}
		return new RemoteServiceClient(context, remote);
    }
}
