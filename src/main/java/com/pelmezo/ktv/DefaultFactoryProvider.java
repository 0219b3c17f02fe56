package com.pelmezo.ktv;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every call hands DataLoader the scheduler from AndroidSchedulers.mainThread().
 */
public class DefaultFactoryProvider implements SourceProvider2 {
    @Override
    public Scheduler getSource() {
        return AndroidSchedulers.mainThread();
    }
}
