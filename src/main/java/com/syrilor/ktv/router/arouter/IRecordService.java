/*
 * ARouter provider contract with one call that starts recording to a path.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRecordService extends IProvider {
    void startRecord(String path);
}
