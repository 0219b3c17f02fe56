package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.BizHomeCallback;
import com.pelmezo.ktv.Checkable2;

/**
 * The home presentation; also a Checkable2, ready once its flags are loaded.
 */
public interface IBizHomeService extends IProvider, Checkable2 {

    void hideHome();

    boolean isHomeVisible();

    void addHomeCallback(BizHomeCallback callback);

    void removeHomeCallback(BizHomeCallback callback);

    void controlPresentation(int flag);

    boolean isAnimationDisabled();
}
