package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;

import com.pelmezo.biz_main.frg.view.HoverProcessView;

/**
 * What a third-app list does with its items: a click opens or fetches the app (its progress on
 * the given view), and the delete mark asks before uninstalling.
 */
public interface ThirdAppClickCallback {
    void onItemClick(Context context, HoverProcessView view, OtherAppInfo info);

    void showUninstallDialog(Activity activity, OtherAppInfo info);
}
