/*
 * Base binding type for the NasOrDisk layout. It is built with the layout's two buttons, IP edit
 * field, radio group with two radio buttons, and two text views. Only the component, root and
 * local field count are passed on to ViewDataBinding.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingLayoutNasOrDiskBinding extends ViewDataBinding {

    public SettingLayoutNasOrDiskBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btApply, Button btCanal, AppCompatEditText edIp, AppCompatRadioButton rbAlone, AppCompatRadioButton rbNas, RadioGroup rgType, AppCompatTextView tvIp, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
