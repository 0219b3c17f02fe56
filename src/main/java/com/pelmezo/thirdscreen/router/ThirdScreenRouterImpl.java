/*
 * Registers an IThirdScreenRouterService under an ARouter path, and its init only writes a log
 * line, so creating the service does no setup of its own.
 */
package com.pelmezo.thirdscreen.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IThirdScreenRouterService;
import com.pelmezo.ktv.AppLogger;

@Route(path = "/biz_thirdScreen/service")
public class ThirdScreenRouterImpl implements IThirdScreenRouterService {

    @Override
    public void init(Context context) {
        AppLogger.info("ThirdScreenRouterImpl", " init ");
    }
}
