/*
 * Abstract binding holding a RecyclerView and a TextView, both assigned once in the constructor,
 * with no bindable variables or setters.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFragmentLanguageChooseListBinding extends ViewDataBinding {

    public final RecyclerView contentList;

    public final TextView exitText;

    public SettingFragmentLanguageChooseListBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView contentList, TextView exitText
        ) {
        // The shown subclass passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.exitText = exitText;
    }

}
