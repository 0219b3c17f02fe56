/*
 * Marker ARouter provider; no methods beyond IProvider.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMusicAssociationService extends IProvider {
}
