package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;

import com.pelmezo.biz_main.frg.view.HoverProcessView;

/**
 * What the third-party app list does with a tap on an app and with its delete button.
 */
public interface ThirdAppClickCallback {

    void onItemClick(Context context, HoverProcessView view, OtherAppInfo info);

    void setListener(ThirdAppItemClickHandler.ThirdAppActionListener listener);

    void showUninstallDialog(Activity activity, OtherAppInfo info);
}
