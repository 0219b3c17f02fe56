package com.pelmezo.ktv;

/**
 * Every call hands DataLoader the scheduler from MainScheduler.getMainScheduler().
 */
public class DefaultFactoryProvider implements SourceProvider2 {
    @Override
    public Scheduler getSource() {
        return MainScheduler.getMainScheduler();
    }
}
