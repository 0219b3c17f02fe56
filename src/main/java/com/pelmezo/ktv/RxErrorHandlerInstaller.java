/*
 * Constructing an instance replaces RxJava's global error handler. The setting lasts for the whole
 * process until another setErrorHandler call overrides it.
 */
package com.pelmezo.ktv;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class RxErrorHandlerInstaller {

    /**
     * Installed from the constructor. Only UndeliverableException throwables are logged; all others are dropped
     * without output.
     */
    public RxErrorHandlerInstaller() {
        // 设置全局错误处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof UndeliverableException) {
                    // Only getMessage is logged, so the stack trace is not recorded.
                    AppLogger.error(RxErrorHandlerInstaller.class.getSimpleName(), throwable.getMessage());
                }
            }
        });

    }

    /**
     * Adds nothing beyond the superclass finalize.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
