/*
 * Base binding type for the clear-device-password dialog layout. It has no bindable variables or
 * view fields, and its constructor passes only the component, root and local field count on to
 * ViewDataBinding.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonClearDevicePwdDialogBinding extends ViewDataBinding {

    public CommonClearDevicePwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Button btnCancel, @NonNull Button btnCertain, @NonNull Button btnDismiss, @NonNull ConstraintLayout clNeedUpgrade, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
