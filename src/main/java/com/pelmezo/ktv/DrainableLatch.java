/*
 * Count-down latch that can also be released in one call, counting down whatever remains.
 */
package com.pelmezo.ktv;

import java.util.concurrent.CountDownLatch;

public class DrainableLatch extends CountDownLatch {
    public DrainableLatch(int count) {
        super(count);
    }

    public void countDownToZero() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
