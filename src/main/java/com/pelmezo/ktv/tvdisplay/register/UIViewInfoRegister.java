package com.pelmezo.ktv.tvdisplay.register;

import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.model.UIViewInfo;

import java.util.HashMap;

/**
 * The view classes a display layer can use, each with its layout; looked up by class or by the
 * simple class name that a DisplayConfig names.
 */
public class UIViewInfoRegister {

    public static final HashMap<String, UIViewInfo> viewInfoMap = new HashMap<>();

    static {
        register(new UIViewInfo(PagView.class, R.layout.tv_layer_pag));
        register(new UIViewInfo(CommonView.class, R.layout.tv_layer_common));
    }

    public static void register(UIViewInfo viewInfo) {
        viewInfoMap.put(viewInfo.viewClass.getSimpleName(), viewInfo);
    }

    public static UIViewInfo getViewInfo(Class viewClass) {
        if (viewClass == null) {
            return null;
        }
        UIViewInfo viewInfo = viewInfoMap.get(viewClass.getSimpleName());
        return viewInfo != null && viewInfo.viewClass == viewClass ? viewInfo : null;
    }

    public static UIViewInfo getViewInfo(String viewClassName) {
        if (viewClassName == null) {
            return null;
        }
        return viewInfoMap.get(viewClassName);
    }
}
