/*
 * Base binding for a layout with one RecyclerView; the constructor forwards only the
 * observed-field count to ViewDataBinding and keeps no view field.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

public abstract class HomeLayoutThirdAppBinding extends androidx.databinding.ViewDataBinding {

    public HomeLayoutThirdAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView thirdView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
