/*
 * Declares the ZOrder values that surface views report, numbered through a shared counter.
 */
package com.pelmezo.player.video;

public interface IKtvSurfaceView {
    enum ZOrder {
        zorder_moveup(0), //上浮
        zorder_movedown;  //下降
        public int zorder;
        ZOrder()
        {
            // Takes the counter's current value: zorder_moveup(0) sets the counter to 1, so
            // zorder_movedown gets 1 and leaves the counter at 2.
            this(ZOrderCounter.getCount());
        }
        ZOrder(int zorder)
        {
            this.zorder = zorder;
            ZOrderCounter.setCount(zorder + 1);
        }
        public int getValue()
        {
            return zorder;
        }
        public static class ZOrderCounter
        {
            public static int count;

            public static int getCount() {
                return count;
            }

            public static int setCount(int value) {
                count = value;
                return value;
            }
        }
    }
}
