/*
 * Base binding for the broadcast fragment layout. It holds five views as final fields: two prompt
 * texts, a RecyclerView, a SurfaceView and a back text, each assigned once in the constructor from
 * the views a concrete binding located in the layout. It declares no bindable variables, so its
 * subclasses only locate and hand over these views.
 */
package com.pelmezo.biz_home.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBroadcastBinding extends ViewDataBinding {

    public final AppCompatTextView broadcastFragmentPromptlyHintTv;

    public final AppCompatTextView broadcastFragmentPromptlyTv;

    public final RecyclerView broadcastFragmentRv;

    public final SurfaceView broadcastFragmentSv;

    public final AppCompatTextView tvBack;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; both
     * subclasses here pass 0.
     */
    public HomeFragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView broadcastFragmentPromptlyHintTv, AppCompatTextView broadcastFragmentPromptlyTv
        , RecyclerView broadcastFragmentRv, SurfaceView broadcastFragmentSv
        , AppCompatTextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastFragmentPromptlyHintTv = broadcastFragmentPromptlyHintTv;
        this.broadcastFragmentPromptlyTv = broadcastFragmentPromptlyTv;
        this.broadcastFragmentRv = broadcastFragmentRv;
        this.broadcastFragmentSv = broadcastFragmentSv;
        this.tvBack = tvBack;
    }
}
