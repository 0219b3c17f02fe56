/*
 * ARouter provider contract that sets up logging with a Context and reports content strings.
 */
package com.syrilor.ktv.router.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILogService extends IProvider {
    void initLog(Context context);

    void report(String content);
}
