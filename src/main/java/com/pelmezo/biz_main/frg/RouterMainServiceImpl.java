/*
 * Registers an ILibMainService at route path "/lib_main/service"; its init ignores the given
 * context.
 */
package com.pelmezo.biz_main.frg;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ILibMainService;

@Route(path = "/lib_main/service")
public class RouterMainServiceImpl implements ILibMainService{
    @Override
    public void init(Context context) {

    }
}
