package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewLayoutUtils {

    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /**
     * The id of the app's drawable with this name, or 0 when there is none.
     */
    public static int getResourceId(String name) {
        Context context = AppContext.getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
