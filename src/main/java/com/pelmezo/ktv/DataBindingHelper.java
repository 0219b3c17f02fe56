/*
 * Inflates a layout and binds it to a data binding class chosen by orientation. It reflects into
 * DataBindingUtil's non-public bind method and into the sKeys map of a generated layout-id lookup
 * class. It picks a key whose value equals layoutResId and whose name does or does not contain
 * "layout-port", and sets that key as the view's tag while bind runs. Any reflection or binding
 * failure prints a stack trace and returns null.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataBindingHelper {
    /**
     * layoutId is the layout that gets inflated, while layoutResId is both the value searched for
     * in sKeys and the id passed to bind. isPortrait chooses between keys that contain
     * "layout-port" and keys that do not.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, int layoutResId,boolean isPortrait) {
        Object object = null;
        View view = inflater.inflate(layoutId, parent, attachToParent);

        try {
            Class<?> cls = DataBindingUtil.class;
            Method bindMethod = cls.getDeclaredMethod("bind", new Class[]{DataBindingComponent.class, View.class, Integer.TYPE});
            bindMethod.setAccessible(true);
            Object oldTag = view.getTag();

            Class bindInfo = Class.forName("com.pelmezo.biz_main.DataBinderMapperImpl$InnerLayoutIdLookup");
            Field sKeys = bindInfo.getDeclaredField("sKeys");
            sKeys.setAccessible(true);
            Object theKeys = sKeys.get(null);
            sKeys.setAccessible(false);
            HashMap<String, Integer> sKeys_t = (HashMap<String, Integer>)theKeys;
            String method = "";
            String methodSw = "";
            // The scan stops at the first key that matches both the id and the orientation. A key
            // that matches only the id is still remembered in methodSw.
            if (sKeys_t != null) {
                Iterator<Map.Entry<String, Integer>> iterator = sKeys_t.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    if (entry.getValue().intValue() == layoutResId) {
                        methodSw = entry.getKey();
                        if (isPortrait) {
                            if (!methodSw.contains("layout-port")) {
                                continue;
                            }
                            method = methodSw;
                            break;
                        } else {
                            if(methodSw.contains("layout-port")){
                                continue;
                            }
                            method = methodSw;
                            break;
                        }
                    }
                }
            }

            // With no orientation match, the last key seen for the id is used, for example a
            // landscape-only key for a portrait request. If no key matched at all, the tag becomes
            // an empty string.
            if (TextUtils.isEmpty(method)) {
                method = methodSw;
            }
            // the temporary tag selects the layout variant that bind resolves
            view.setTag(method);
            object = bindMethod.invoke(null, new Object[]{
                    DataBindingUtil.getDefaultComponent(), view, layoutResId});
            bindMethod.setAccessible(false);
            // Puts back the tag the inflated view had before binding.
            view.setTag(oldTag);
            return (T) object;
        } catch (Exception exception) {
            exception.printStackTrace();
            return (T) object;
        }
    }
}
