package com.pelmezo.ktv;

/**
 * 分发本地化后的增量化消息到展示队列
 */
public class IncrementMessageDispatcher {

    public static class InstanceHolder {
        public static final IncrementMessageDispatcher INSTANCE = new IncrementMessageDispatcher();
    }

    public static IncrementMessageDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final IncrementDisplay display = new IncrementDisplay(true);

    /**
     * The message, its resources on the box, joins the display's queue at once.
     */
    public void dispatch(String localMsg) {
        display.addJson(localMsg, 0);
    }
}
