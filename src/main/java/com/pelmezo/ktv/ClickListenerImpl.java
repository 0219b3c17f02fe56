package com.pelmezo.ktv;

import android.view.View;

/**
 * The click listener that the bindings' layouts attach to their views: it hands the click back to
 * the binding with the id of the view's expression, and the binding runs that expression.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListenerImpl(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
