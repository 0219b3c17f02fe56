/*
 * ARouter provider with no methods beyond IProvider's init.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IThirdScreenRouterService extends IProvider {
}
