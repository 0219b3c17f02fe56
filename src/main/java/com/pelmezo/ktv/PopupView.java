/*
 * Wraps an LKPopupWindow, which is built the first time the popup is shown. Subclasses supply the
 * content through createView and the placement through getAnchorView, getGravity, getXOffset and
 * getYOffset. Each setter stores its value and, once the window exists, passes it on at once.
 * showWithGravity copies every stored field into a newly built window, so settings made before the
 * first show take effect then. dismiss drops the window, so the next show rebuilds it from
 * createView. Window dismiss events come back to this object and are passed on to dismissListener.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

public abstract class PopupView implements LKPopupWindow.DismissListener {

    public String title;
    public Context context;
    public LKPopupWindow popupWindow;
    public LKPopupWindow.DismissListener dismissListener;
    /**
     * Passed to the window's setDismissOnOutsideTouch.
     */
    public boolean touchable = true;
    /**
     * Passed to setConsumeOutsideTouch.
     */
    public boolean focusable = true;
    /**
     * Passed to setCoverHorizontal.
     */
    public boolean outsideTouchable;
    public boolean animationEnabled = false;
    public boolean dismissOnTouchOutside = true;
    public boolean shadowEnabled = true;
    public View shadowView;
    /**
     * Passed to setCoverVertical when the window is built. No setter here forwards it later.
     */
    public boolean clipToScreen;
    /**
     * Passed to setTouchModal.
     */
    public boolean clipEnabled = true;
    public int offsetX;
    public int offsetY;
    /**
     * Goes only to setTouchExemptView. Placement uses getAnchorView(), which is separate from this
     * field.
     */
    public View anchorView;
    /**
     * Given to the window only while dismissOnBack is true.
     */
    public final LKPopupWindow.Stickness stickness;
    /**
     * False keeps the window up when the others are closed together (back key, screen change).
     */
    public boolean dismissOnBack = true;

    public PopupView(Context context) {
        this(context, LKPopupWindow.Stickness.EASY);
    }

    public PopupView(Context context, LKPopupWindow.Stickness stickness) {
        this.context = context;
        this.stickness = stickness;
    }

    /**
     * Read only when a window is built, so it does not change the stickness of a window that is
     * already up.
     */
    public void setDismissOnBack(boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
    }

    public void setTitle(String title) {
        this.title = title;
        if (popupWindow != null) {
            popupWindow.setKey(title);
        }
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (popupWindow != null) {
            popupWindow.setDismissOnOutsideTouch(touchable);
        }
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        if (popupWindow != null) {
            popupWindow.setDismissOthers(dismissOnTouchOutside);
        }
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
        if (popupWindow != null) {
            popupWindow.setConsumeOutsideTouch(focusable);
        }
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        if (popupWindow != null) {
            popupWindow.setCoverHorizontal(outsideTouchable);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show() {
        showWithGravity(0);
    }

    /**
     * gravity is used only as setAnimOffset on a newly built window. Placement gravity comes from
     * getGravity().
     */
    public void showWithGravity(int gravity) {
        if (popupWindow == null) {
            FrameLayout parent = new FrameLayout(context);
            View contentView = createView(LayoutInflater.from(context), parent);

            // With no content view nothing is shown, popupWindow stays null and onShown is not
            // called.
            if (contentView == null) {
                return;
            }

            // A view can have only one parent, so the content view is detached from the temporary
            // FrameLayout before the window takes it.
            if (parent.getChildCount() > 0) {
                parent.removeAllViews();
            }

            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            // Without layout params the window is sized to wrap its content in both directions.
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            popupWindow = new LKPopupWindow(context, contentView, lp.width, lp.height,
                    dismissOnBack ? stickness : LKPopupWindow.Stickness.TOUGH);
            popupWindow.setDismissListener(this);
            popupWindow.setDimBackground(shadowEnabled);
            popupWindow.setAnimated(animationEnabled);
            popupWindow.setDismissOnOutsideTouch(touchable);
            popupWindow.setConsumeOutsideTouch(focusable);
            popupWindow.setCoverHorizontal(outsideTouchable);
            popupWindow.setCoverVertical(clipToScreen);
            popupWindow.setDismissOthers(dismissOnTouchOutside);
            popupWindow.setScreenOffset(offsetX, offsetY);
            popupWindow.setTouchExemptView(anchorView);
            popupWindow.setKey(title);
            popupWindow.setTouchModal(clipEnabled);
            popupWindow.setMaskView(shadowView);
            popupWindow.setAnimOffset(gravity);
        }

        // This local value shadows the anchorView field.
        View anchorView = getAnchorView();
        int _gravity = getGravity();

        if (anchorView == null) {
            // Default gravities: CENTER on screen without an anchor, and TOP|START next to an
            // anchor.
            if (_gravity == Gravity.NO_GRAVITY) {
                _gravity = Gravity.CENTER;
            }
            popupWindow.showAt(_gravity, getXOffset(), getYOffset());
        } else {
            if (_gravity == Gravity.NO_GRAVITY) {
                _gravity = Gravity.TOP|Gravity.START;
            }
            popupWindow.showAnchored(anchorView, getXOffset(), getYOffset(), _gravity);
        }

        onShown();
    }

    /**
     * Hook run after each show. It does nothing by default.
     */
    public void onShown() {

    }

    public abstract View createView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Clearing popupWindow makes isShowing false and makes the next show build a new window. A
     * repeated call only logs.
     */
    public void dismiss() {
        Logger3.debug("AbsPopupView", "dismissing popupView: " + this);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            Logger3.debug("AbsPopupView", "mPopupWindow is null, dismiss has already been called");
        }

    }

    public View getAnchorView() {
        return null;
    }

    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    public int getXOffset() {
        return 0;
    }

    public int getYOffset() {
        return 0;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        if (popupWindow != null) {
            popupWindow.setScreenOffset(offsetX, offsetY);
        }
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        if (popupWindow != null) {
            popupWindow.setDimBackground(shadowEnabled);
        }
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        if (popupWindow != null) {
            popupWindow.setTouchExemptView(anchorView);
        }
    }

    public void setDismissListener(LKPopupWindow.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Called by the window. It is passed on only if a listener was set.
     */
    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
