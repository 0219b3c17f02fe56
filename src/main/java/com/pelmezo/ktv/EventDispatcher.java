package com.pelmezo.ktv;

/**
 * A thin forwarder: messages go to MessageBus, and values start a task under key.
 */
public class EventDispatcher {
	public static final EventDispatcher INSTANCE = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return INSTANCE;
	}

	public void postMessage(int id, ErrorReporter msg) {
		MessageBus.getInstance().post(id, msg);
	}

	public void postValue(String key, int value) {
		TaskManager.getInstance().startTask(key, value);
	}

	public void clearMessages() {
		MessageBus.getInstance().clear();
	}
}
