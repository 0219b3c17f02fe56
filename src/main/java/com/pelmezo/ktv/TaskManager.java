/*
 * Singleton whose broadcast builds and starts a new BroadcastSender for each message and port.
 */
package com.pelmezo.ktv;

public class TaskManager extends BaseManager {

    public static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void broadcast(String message, int port) {
        BroadcastSender sender = new BroadcastSender(message, port);
        sender.start();
    }

}
