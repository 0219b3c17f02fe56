/*
 * An abstract binding base for the musicassociation layout. Its constructor accepts the ImageView
 * and Button but passes only the component, root and field count to ViewDataBinding.
 */
package com.syrilor.musicassociation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MusicassociationViewAssicteBinding extends ViewDataBinding {
  public MusicassociationViewAssicteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView assictBg, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
