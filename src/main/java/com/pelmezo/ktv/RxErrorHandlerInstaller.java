package com.pelmezo.ktv;

public class RxErrorHandlerInstaller {

    /**
     * Installed from the constructor. Only JW throwables are logged; all others are dropped
     * without output.
     */
    public RxErrorHandlerInstaller() {
        // 设置全局错误处理
        EY.a(new NW<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof JW) {
                    AppLogger.error(RxErrorHandlerInstaller.class.getSimpleName(), throwable.getMessage());
                }
            }
        });

    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
