package com.pelmezo.ktv;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IUdpService;

/**
 * The UDP service (IUdpService), routed at "/biz_udp/service": a thin forwarder. Listeners go to
 * UdpMessageBus, and a message is broadcast to a port by a new sender.
 */
@Route(path = "/biz_udp/service")
public class EventDispatcher implements IUdpService {
	public static final EventDispatcher INSTANCE = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return INSTANCE;
	}

	@Override
	public void init(Context context) {
	}

	@Override
	public void register(int port, ErrorReporter listener) {
		UdpMessageBus.getInstance().register(port, listener);
	}

	@Override
	public void send(String message, int port) {
		TaskManager.getInstance().broadcast(message, port);
	}

	@Override
	public void unregisterAll() {
		UdpMessageBus.getInstance().clear();
	}
}
