/*
 * Shows a content view as a popup inside an overlay layer supplied by ActivityStateManager. It can
 * be placed at fixed margins (showAt) or against another view (showAnchored), and in the second
 * case it is moved again whenever that view scrolls. Each show builds an OuterFrame and a
 * ContentFrame. The ContentFrame holds the content, which is wrapped first when a background is
 * set. attachToWindow then settles conflicts with other open popups through the shared static
 * openPopups queue before adding the frames. Dismissal removes the frames, detaches the content
 * from its wrapper so it can be shown again, unregisters the listeners and drops the queue entry.
 */
package com.pelmezo.lib_base.base.view.pop;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;

import com.pelmezo.ktv.ActivityStateManager;
import com.pelmezo.ktv.ActivityUtils;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.OverlayViewManager;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.activity.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * LKPopupWindow - 通用弹窗 / 下拉菜单组件，挂载在 overlay 层上显示。
 * <p>
 * 1. 支持 stickiness 层级（EASY/MEDIUM/TOUGH），控制弹窗间的互斥行为
 * 2. 支持 maskView / dimBackground 遮罩及 animated 淡入动画
 * 3. 支持相对锚点视图定位，并在锚点滚动时更新位置
 * 4. 支持 animOffset 弹出时的纵向平移动画
 * <p>
 * 使用示例：
 * <pre>
 *   LKPopupWindow pop = new LKPopupWindow(context, contentView, width, height, Stickness.EASY);
 *   pop.setDismissOnOutsideTouch(true);
 *   pop.setMaskView(maskView);
 *   pop.showAnchored(anchorView, offsetX, offsetY, gravity);
 * </pre>
 *
 * @see #dismissAll(String) 批量关闭所有弹窗
 * @see #dismissAllUnkeyed() 关闭所有弹窗（不按 key 过滤）
 */
public class LKPopupWindow {
    /**
     * 全局已打开弹窗列表（弱引用），用于 dismissAll 等批量关闭。
     */
    private static final ConcurrentLinkedQueue<WeakReference<LKPopupWindow>> openPopups = new ConcurrentLinkedQueue<>();

    /**
     * 弹出动画的纵向偏移量（px），非 0 时内容视图从该偏移平移回原位。
     */
    private int animOffset = 0;

    /**
     * 弹窗 key，用于 dismissAll 过滤及选择所挂载的 overlay。
     */
    private String key;

    /**
     * 弹窗粘性级别：EASY 会被新弹出的弹窗关闭；MEDIUM 及以上不会被新弹窗关闭
     * （若其 dismissOthers 为 true 则阻止新弹窗显示）；TOUGH 也不会被 dismissAll() 关闭。
     */
    private final Stickness stickiness;

    /**
     * 弹窗粘性等级。
     */
    public enum Stickness { EASY, MEDIUM, TOUGH }

    /**
     * Called from dismiss after the frames are removed and listeners detached, and before this
     * popup's entry leaves openPopups.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    /**
     * 当前弹窗所挂载的 overlay 管理器。
     */
    private OverlayViewManager windowManager;
    /**
     * When true, the mask view or dim view fades in over 300 ms on show, unless a dimmed or masked
     * popup was just replaced.
     */
    private boolean animated = false;

    /**
     * External view darkened while the popup shows; setting one turns dimBackground off, and
     * dismissImmediate hides it and makes its background transparent.
     */
    private View maskView;
    /**
     * Touches inside this view's global visible rect are passed on by OuterFrame before the
     * outside-touch check runs.
     */
    private View touchExemptView;

    /**
     * When true, showing this popup closes open EASY popups with a matching key; when an already
     * open MEDIUM or TOUGH popup has it set, that popup blocks new shows.
     */
    private boolean dismissOthers = true;

    /**
     * Copied to OverlayLayoutParams.visibleOnTop when attaching.
     */
    private boolean coverHorizontal = false;
    /**
     * Copied to OverlayLayoutParams.interactive when attaching.
     */
    private boolean coverVertical = false;

    private Context context;
    /**
     * The popup's content view: it is placed in ContentFrame (or a wrapper FrameLayout), and
     * dismiss removes it from that parent again. It is separate from the view passed to
     * showAnchored, which only supplies the position.
     */
    private View anchor;
    private boolean topGravity;

    // Weak references to the anchor view and its root view.
    private WeakReference<View> anchorRef;
    private WeakReference<View> rootRef;
    /**
     * Last arguments given to showAnchored, reused by the scroll listener to recompute the
     * position.
     */
    private int offsetX, offsetY, gravity;

    /**
     * Requested width in pixels or a negative LayoutParams constant; it becomes the content
     * frame's layout width.
     */
    private int width;
    /**
     * When true at frame creation, an ImageView with a translucent black drawable is placed behind
     * the content.
     */
    private boolean dimBackground;

    /**
     * Checked only for ACTION_DOWN events that land outside the content frame.
     */
    private boolean dismissOnOutsideTouch = true;

    /**
     * When true the overlay spans MATCH_PARENT, so OuterFrame sees every touch; when false the
     * overlay only wraps the popup at its gravity and margins.
     */
    private boolean touchModal = true;

    /**
     * While touch modal, outside touches return true so views below the overlay do not get them.
     */
    private boolean consumeOutsideTouch = true;

    private boolean attached;

    private View.OnTouchListener touchListener;

    /**
     * Registered on the anchor's root view by bindAnchor and removed by detachListeners.
     */
    private final View.OnAttachStateChangeListener detachListener =
            new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) {}
                @Override public void onViewDetachedFromWindow(View v) {
                    attached = false;
                }
            };

    private int height;
    private Drawable touchBackground, untouchBackground;
    private Drawable frameBackground;
    /**
     * Background state currently applied; it starts false, so applyBackground(false) changes
     * nothing until a true call has happened.
     */
    private boolean backgroundTouched;
    /**
     * showing guards every show and dismiss entry point; transitioningToDismiss is true only while
     * dismiss runs, so a nested dismiss returns early.
     */
    private boolean showing, transitioningToDismiss;
    private OuterFrame outerFrame;
    private ContentFrame contentFrame;
    /**
     * Scratch params for the scroll listener: computePosition writes margins and gravity into it,
     * and updatePosition copies them onto the attached content frame's own params.
     */
    private FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(0, 0);
    /**
     * Receives the touch and untouch backgrounds: the wrapper from wrapInFrame when any background
     * drawable is set, otherwise the content view itself.
     */
    private View backgroundView;

    /**
     * Translucent layer at index 0 of OuterFrame, behind the content; null when dimBackground was
     * off at frame creation.
     */
    private ImageView dimView;
    /**
     * Size baseline set by createLayoutParams and compared against by updatePosition.
     */
    private int lastWidth, lastHeight;

    /**
     * Reused buffer for getLocationInWindow, so scroll updates do not allocate an array each time.
     */
    private final int[] location = new int[2];

    /**
     * Subtracted from the fixed pass-through thresholds in OuterFrame.onTouchEvent, together with
     * screenOffsetY.
     */
    private int screenOffsetX;

    private int screenOffsetY;

    /**
     * Switches the background drawable when the side the popup is anchored to changes.
     */
    private void applyBackground(boolean touched) {
        // Returns early when the side is unchanged, so repeated scroll callbacks do not reset the
        // background each time.
        if (touched == backgroundTouched) return;
        backgroundTouched = touched;
        // With no drawables, or before a frame exists, only the flag changes.
        if ((touchBackground != null || untouchBackground != null) && backgroundView != null) {
            backgroundView.setBackground(backgroundTouched ? touchBackground : untouchBackground);
        }
    }

    /**
     * Stickiness is fixed here; the content view, width and height become the defaults for every
     * later show.
     */
    public LKPopupWindow(Context context, View anchor, int width, int height, Stickness stickiness) {
        this.context = context;
        setAnchor(anchor);
        setWidth(width);
        setHeight(height);
        this.stickiness = stickiness;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public void setTouchExemptView(View view) {
        this.touchExemptView = view;
    }

    public void setMaskView(View view) {
        this.maskView = view;
        if (maskView != null) {
            dimBackground = false;
            // Stays invisible until attachToWindow shows it; attachToWindow also reapplies the
            // dark drawable because dismissImmediate swaps in a transparent one.
            maskView.setVisibility(View.INVISIBLE);
            maskView.setBackground(new ColorDrawable(0xE6000000));
        }
    }

    public void setCoverVertical(boolean coverVertical) {
        this.coverVertical = coverVertical;
    }

    public void setCoverHorizontal(boolean coverHorizontal) {
        this.coverHorizontal = coverHorizontal;
    }

    public void setTouchModal(boolean touchModal) {
        this.touchModal = touchModal;
        // A non-modal overlay only wraps the popup, so the full-size dim layer is switched off
        // here.
        if (!this.touchModal) {
            AppLogger.warn("PopupWindow", "dimBackground must be false when the window is not touch modal");
            dimBackground = false;
            if (outerFrame != null) {
                AppLogger.warn("PopupWindow", "frame has been created, may be it is ");
            }
        }
    }

    private void setAnchor(View anchor) {
        // Ignored while showing, so the content view cannot change under an attached frame.
        if (isShowing()) return;
        this.anchor = anchor;
    }

    public void setDismissOthers(boolean dismissOthers) {
        this.dismissOthers = dismissOthers;
    }

    public String getKey() {
        return key;
    }

    /**
     * @return true while the popup is shown, false otherwise
     */
    public boolean isShowing() {
        return showing;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDimBackground(boolean dimBackground) {
        if (dimBackground && !touchModal) {
            AppLogger.warn("PopupWindow", "dimBackground cannot be set when window is not touch modal");
        }
        // Only a change from false to true while a frame exists creates a dim view immediately;
        // otherwise createOuterFrame handles it on the next show.
        boolean fade = !this.dimBackground && dimBackground;
        this.dimBackground = dimBackground;
        if (fade && outerFrame != null) {
            dimView = new ImageView(context);
            dimView.setImageDrawable(new ColorDrawable(0xE6000000));
            // Index 0 puts the dim layer behind the content frame already inside outerFrame.
            outerFrame.addView(dimView, 0, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            dimView.setVisibility(View.VISIBLE);
            if (animated) {
                Animation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(300);
                dimView.startAnimation(alphaAnimation);
            }
        }
    }

    private void detachListeners() {
        // Scroll listener is registered on the anchor's own ViewTreeObserver;
        // always remove from the anchor, not the root.
        final View anchorView = anchorRef != null ? anchorRef.get() : null;
        if (anchorView != null) {
            anchorView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        final View root = rootRef != null ? rootRef.get() : null;
        if (root != null) {
            root.removeOnAttachStateChangeListener(detachListener);
        }
        anchorRef = null;
        rootRef = null;
    }


    /**
     * @param key key used to group popups for dismissal and to look up the overlay to attach to
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * If set to true, outside touch will be checked and popup will be dismissed accordingly.
     *
     * @param dismissOnOutsideTouch true if popup should be dismissed,
     *                              false if it should not be dismissed
     */
    public void setDismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    private LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        // Default gravity; showAt may override it, and computePosition in showAnchored always
        // replaces it.
        params.gravity = resolveDefaultGravity();
        params.width = width;
        params.height = height;
        // Resets the baseline that updatePosition compares against, so each show starts from the
        // configured size.
        lastHeight = height;
        lastWidth = width;
        return params;
    }

    public void setScreenOffset(int offsetX, int offsetY) {
        this.screenOffsetX = offsetX;
        this.screenOffsetY = offsetY;
    }

    /**
     * Consume outside touches. Only takes effect while {@link #setTouchModal} is true.
     *
     * @param consumeOutsideTouch true to consume outside touches false otherwise defaults to true
     */
    public void setConsumeOutsideTouch(boolean consumeOutsideTouch) {
        this.consumeOutsideTouch = consumeOutsideTouch;
    }

    public static boolean dismissAllUnkeyed() {
        // Passes an empty key so dismissAll applies no key filter; only TOUGH popups stay open.
        return dismissAll("");
    }

    public void dismiss() {
        AppLogger.debug("PopupWindow", "dismissing popupWindow: " + this);
        AppLogger.debug("PopupWindow", "mIsShowing = " + showing + ", mIsTransitioningToDismiss = " + transitioningToDismiss);
        // Returns when already hidden or mid-dismiss, so repeated calls, such as an outside touch
        // followed by dismissAll, do nothing more.
        if (!isShowing() || transitioningToDismiss) return;
        ContentFrame frameCopy = contentFrame;
        View anchorCopy = anchor;
        // The content view's parent is captured before dismissImmediate clears contentFrame and
        // backgroundView.
        final ViewParent parent = anchorCopy.getParent();
        final ViewGroup parentGroupCopy = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Flags change before teardown so callbacks fired during removal already see the popup as
        // hidden.
        this.showing = false;
        this.transitioningToDismiss = true;

        dismissImmediate(frameCopy, parentGroupCopy, anchorCopy);
        detachListeners();

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // Removes this popup's entry and null entries; ConcurrentLinkedQueue iterators are weakly
        // consistent, so this is allowed while dismissAll or attachToWindow iterate the same
        // queue.
        final Iterator<WeakReference<LKPopupWindow>> iterator = openPopups.iterator();
        while (iterator.hasNext()) {
            final WeakReference<LKPopupWindow> weakReference = iterator.next();
            if (weakReference == null || weakReference.get() == this) {
                iterator.remove();
            }
        }
    }

    private void syncLayoutDirection() {
        final View anchorView = anchorRef != null ? anchorRef.get() : null;
        if (anchorView != null) {
            // Makes START/END in the content resolve like the anchor; it does nothing after
            // showAt, which clears the anchor reference.
            contentFrame.setLayoutDirection(anchorView.getLayoutDirection());
        }
    }

    /**
     * Shows the popup at the given position in the overlay.
     *
     * @param gravity gravity to place it (see {@link Gravity})
     * @param x       left margin in pixels
     * @param y       top margin in pixels
     * @return true unless precondition is not met
     */
    public boolean showAt(int gravity, int x, int y) {
        // Fails when already showing or when there is no content view.
        if (isShowing() || anchor == null) return false;
        // Drops any earlier anchor binding so scroll events no longer move this fixed-position
        // popup.
        detachListeners();
        showing = true;
        LayoutParams frameParams = createLayoutParams();
        prepareFrames(frameParams);
        // Example: showAt(Gravity.NO_GRAVITY, 40, 80) keeps START|TOP and sets the left and top
        // margins to 40 and 80.
        if (gravity != Gravity.NO_GRAVITY) {
            frameParams.gravity = gravity;
        }
        frameParams.leftMargin = x;
        frameParams.topMargin = y;
        return attachToWindow(frameParams);
    }

    public boolean showAnchored(View view, int offsetX, int offsetY, int grav) {
        if (isShowing() || anchor == null) return false;
        // Binding comes first so the scroll listener and the stored offsets and gravity exist
        // before attaching.
        bindAnchor(view, offsetX, offsetY, grav);
        showing = true;
        LayoutParams frameParams = createLayoutParams();
        prepareFrames(frameParams);
        // computePosition fills the local params and reports whether the popup opens above the
        // anchor, which picks the touch background.
        applyBackground(computePosition(view, frameParams, offsetX, offsetY, frameParams.width, frameParams.height, grav));
        return attachToWindow(frameParams);
    }

    private boolean attachToWindow(LayoutParams frameParams) {
        boolean windowChanged = false;
        if (dismissOthers) {
            AppLogger.debug("PopupWindow", "dismiss Other popupWindow");
            final Iterator<WeakReference<LKPopupWindow>> iterator = openPopups.iterator();
            while (iterator.hasNext()) {
                final WeakReference<LKPopupWindow> weakReference = iterator.next();
                if (weakReference != null) {
                    final LKPopupWindow popupWindow = weakReference.get();
                    if (popupWindow != null) {
                        // A MEDIUM or TOUGH popup is never closed here; if it also dismisses
                        // others, this show is abandoned and false is returned.
                        if (popupWindow.stickiness.ordinal() >= Stickness.MEDIUM.ordinal()) {
                            if (popupWindow.dismissOthers) {
                                return abortShow();
                            }
                            // continue skips iterator.remove, so the sticky popup keeps its entry.
                            continue;
                        } else if (StringUtils4.isEmpty(key) || key.equals(popupWindow.getKey())) {
                            if (popupWindow.dimBackground || popupWindow.maskView != null) {
                                // Remembered so the new mask or dim layer appears without a fade
                                // when it replaces an existing dark layer.
                                windowChanged = true;
                            }
                            popupWindow.dismiss();
                        } else {
                            continue;
                        }
                    }
                }
                // Reached for dismissed EASY popups and for references whose popup was collected.
                iterator.remove();
            }
        }
        final ContentFrame fullFrame = contentFrame;
        syncLayoutDirection();
        ActivityStateManager activityStateManager = ActivityStateManager.getInstance();
        OverlayViewManager wm = activityStateManager.getOverlayManager(key);
        // 带 key 的弹窗：若找不到 key 对应的 overlay，回退到默认 overlay，保证弹窗能显示
        if (!TextUtils.isEmpty(key) && wm == null) {
            wm = activityStateManager.getDefaultOverlayManager();
        }
        if (wm != null) {
            windowManager = wm;
            final OverlayViewManager.OverlayLayoutParams overlayParams;
            if (touchModal) {
                overlayParams = new OverlayViewManager.OverlayLayoutParams(MATCH_PARENT, MATCH_PARENT);
            } else {
                overlayParams = new OverlayViewManager.OverlayLayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                overlayParams.gravity = frameParams.gravity;
                overlayParams.leftMargin = frameParams.leftMargin;
                overlayParams.topMargin = frameParams.topMargin;
            }
            overlayParams.visibleOnTop = coverHorizontal;
            overlayParams.interactive = coverVertical;

            // The outer frame enters the overlay before the content frame is added to it;
            // dismissImmediate removes them in reverse order.
            windowManager.addView(outerFrame, overlayParams);
            outerFrame.addView(fullFrame,frameParams);
            // Slides the content view from animOffset pixels off its place back to 0 over 200 ms;
            // a positive value starts it lower.
            if (animOffset != 0 && anchor != null) {
                final AnimationSet set = new AnimationSet(true);
                final TranslateAnimation translateTo = new TranslateAnimation(0, 0, animOffset, 0);
                set.addAnimation(translateTo);
                set.setDuration(200);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                anchor.startAnimation(set);
            }
            if (maskView != null) {
                maskView.setBackground(new ColorDrawable(0xE6000000));
                maskView.setVisibility(View.VISIBLE);
                if (!windowChanged && animated) {
                    Animation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(300);
                    maskView.startAnimation(alphaAnimation);
                }
            }

            if (dimView != null) {
                dimView.setVisibility(View.VISIBLE);
                if (!windowChanged && animated) {
                    Animation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(300);
                    dimView.startAnimation(alphaAnimation);
                }
            }
            // Registered only after a successful attach, so the conflict loop above never sees
            // this popup itself.
            openPopups.add(new WeakReference<>(this));
            return true;
        }
        // Reached when no overlay manager was found, even after the default fallback.
        return abortShow();
    }

    private boolean abortShow() {
        showing = false;
        // Frees the content view from the frame built for this show so a later show can add it to
        // a new parent.
        final ViewParent parent = anchor.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(anchor);
        }
        contentFrame = null;
        backgroundView = null;
        detachListeners();
        return false;
    }

    private void prepareFrames(LayoutParams frameParams) {
        // Throws instead of returning false; both show methods check the content view first, so
        // only a null context reaches this.
        if (anchor == null || context == null) throw new IllegalStateException();
        // Wrapping is used when any background drawable exists, so the backgrounds go on the
        // wrapper instead of the content view.
        if (frameBackground != null || touchBackground != null || untouchBackground != null) {
            backgroundView = wrapInFrame(anchor);
        } else {
            backgroundView = anchor;
        }
        contentFrame = createContentFrame(backgroundView);
        outerFrame = createOuterFrame();
    }

    private ContentFrame createContentFrame(View frame) {
        final ViewGroup.LayoutParams anchorLayout = anchor.getLayoutParams();
        // The content keeps WRAP_CONTENT height only when its own params ask for it; any other
        // height, or no params, fills the frame. Example: params height 120 become MATCH_PARENT.
        final int height = anchorLayout != null && anchorLayout.height == WRAP_CONTENT ? WRAP_CONTENT : MATCH_PARENT;
        final ContentFrame contentFrame = new ContentFrame(context);
        contentFrame.addView(frame, MATCH_PARENT, height);
        // Clipping is off so children can draw outside the frame's bounds.
        contentFrame.setClipChildren(false);
        contentFrame.setClipToPadding(false);
        return contentFrame;
    }

    private OuterFrame createOuterFrame() {
        OuterFrame outerFrame = new OuterFrame(context);
        // The dim view starts invisible and attachToWindow shows it; without dimBackground, any
        // earlier dim view is dropped.
        if (dimBackground) {
            dimView = new ImageView(context);
            dimView.setImageDrawable(new ColorDrawable(0xE6000000));
            outerFrame.addView(dimView, MATCH_PARENT, MATCH_PARENT);
            dimView.setVisibility(View.INVISIBLE);
        } else {
            dimView = null;
        }
        return outerFrame;
    }

    /**
     * Dismisses every live popup except TOUGH ones, limited to targetKey when it is non-empty; it
     * always returns true.
     */
    public static boolean dismissAll(String targetKey) {
        AppLogger.debug("PopupWindow", "dismissAll");
        final Iterator<WeakReference<LKPopupWindow>> iterator = openPopups.iterator();
        while (iterator.hasNext()) {
            final WeakReference<LKPopupWindow> weakReference = iterator.next();
            if (weakReference != null) {
                final LKPopupWindow popupWindow = weakReference.get();
                if (popupWindow != null) {
                    // TOUGH 级别的弹窗不会被批量关闭；传入非空 key 时只关闭 key 相同的弹窗。
                    if (popupWindow.stickiness == Stickness.TOUGH) continue;
                    if (!StringUtils4.isEmpty(targetKey) && !targetKey.equals(popupWindow.getKey())) continue;
                    if (!popupWindow.dimBackground) {
                        View maskView = popupWindow.maskView;
                    }
                    popupWindow.dismiss();
                }
                // Dismissed entries and collected references are removed; TOUGH and non-matching
                // entries stay because of the continue statements.
                iterator.remove();
            } else {
                iterator.remove();
            }
        }
        return true;
    }

    private void bindAnchor(View anchor, int offsetX, int offsetY, int gravity) {
        // Clears any previous binding so the listeners are not registered twice.
        detachListeners();
        final ViewTreeObserver anchorObserver = anchor.getViewTreeObserver();
        if (anchorObserver != null) {
            // Added to the anchor's own observer, which is where detachListeners removes it.
            anchorObserver.addOnScrollChangedListener(scrollListener);
        }
        final View root = anchor.getRootView();
        root.addOnAttachStateChangeListener(detachListener);
        // Weak references let the anchor and its hierarchy be collected while this popup still
        // exists.
        this.anchorRef = new WeakReference<>(anchor);
        this.rootRef = new WeakReference<>(root);
        root.isAttachedToWindow();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.gravity = gravity;
    }

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override public void onScrollChanged() {
                    // Resolve anchor from weak ref; skip if it was collected or there is no content frame.
                    final View anchorView = anchorRef != null ? anchorRef.get() : null;
                    if (anchorView == null || contentFrame == null) return;
                    // Recomputes into the shared frameParams, then updatePosition with force
                    // copies those values onto the attached content frame.
                    final boolean anchoredTop =
                            computePosition(anchorView, frameParams,
                                    offsetX, offsetY, width, height, gravity);
                    applyBackground(anchoredTop);
                    updatePosition(frameParams.leftMargin, frameParams.rightMargin, frameParams.topMargin,
                            frameParams.bottomMargin, width, height, frameParams.gravity, true);
                }
            };

    private int resolveDefaultGravity() {
        // START|TOP by default, with DISPLAY_CLIP_VERTICAL added when topGravity is set.
        return topGravity ? Gravity.DISPLAY_CLIP_VERTICAL | Gravity.START | Gravity.TOP : Gravity.START | Gravity.TOP;
    }

    private boolean computePosition(View anchorView, LayoutParams outParams,
                                    int offsetX, int offsetY, int width, int height, int gravity) {
        // Resolves START/END into LEFT/RIGHT using the anchor's layout direction, so in RTL START
        // becomes RIGHT.
        gravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
        final int width1 = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        final int height1 = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        final int[] location = this.location;
        anchorView.getLocationInWindow(location);
        final Rect screenWindowRect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(screenWindowRect);
        // A missing horizontal gravity means LEFT; CENTER_HORIZONTAL matches neither branch and
        // leaves the horizontal margins as they were.
        final int hGrav = width1 == 0 ? Gravity.LEFT : width1;
        if (hGrav == Gravity.LEFT) {
            // Example: anchor at window x 100 with offsetX 10 gives leftMargin 110, so the popup's
            // left edge follows the anchor's left edge.
            outParams.leftMargin = location[0] + offsetX;
            outParams.rightMargin = 0;
        } else if (hGrav == Gravity.RIGHT) {
            // Example: visible frame right 1080, anchor x 100, width 200, offsetX 10 gives
            // rightMargin 1080 - 300 - 10 = 770.
            outParams.rightMargin = screenWindowRect.right - (location[0] + anchorWidth) - offsetX;
            outParams.leftMargin = 0;
        }
        final int vGrav = height1 == 0 ? Gravity.TOP : height1;
        if (vGrav == Gravity.TOP) {
            // TOP places the popup below the anchor: anchor y 200, height 50, offsetY 5 gives
            // topMargin 255.
            outParams.topMargin = location[1] + anchorHeight + offsetY;
            outParams.bottomMargin = 0;
        } else if (vGrav == Gravity.BOTTOM) {
            // BOTTOM puts the popup's bottom edge at the anchor's top: frame bottom 1000, anchor y
            // 200, offsetY 5 gives bottomMargin 795.
            outParams.bottomMargin = screenWindowRect.bottom - (location[1]) - offsetY;
            outParams.topMargin = 0;
        }
        outParams.gravity = vGrav | hGrav;
        // True means the popup opens above the anchor; callers pass this to applyBackground.
        return vGrav == Gravity.BOTTOM;
    }

    /**
     * 快速关闭弹窗：隐藏并移除 overlay 视图，清空 contentFrame/backgroundView 引用。
     *
     * @param frameCopy    挂载时保存的 contentFrame 引用
     * @param parentGroupCopy 锚点视图原来的父容器（如有）
     * @param anchorCopy   锚点视图（从 parentGroupCopy 中移除）
     */
    private void dismissImmediate(View frameCopy, ViewGroup parentGroupCopy, View anchorCopy) {
        AppLogger.debug("PopupWindow", "dismissImmediate!");
        // A content frame with no parent was never attached, so neither removal is attempted.
        if (frameCopy.getParent() != null) {
            AppLogger.debug("PopupWindow", "mFrameView --x-- decorView");
            outerFrame.removeView(frameCopy);
            AppLogger.debug("PopupWindow", "mWindowManager(" + windowManager + ") --x-- mFrameView");
            windowManager.removeView(outerFrame);
        }
        if (parentGroupCopy != null) {
            // Detaches the content view from its wrapper or content frame so a later show can add
            // it again.
            parentGroupCopy.removeView(anchorCopy);
        }
        contentFrame = null;
        backgroundView = null;
        transitioningToDismiss = false;
        // The mask is hidden and cleared after a dismiss; attachToWindow restores its dark
        // background on the next show.
        if (maskView != null) {
            maskView.setVisibility(View.INVISIBLE);
            maskView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Update popup layout position and size
     *
     * @param left   new left margin
     * @param right  new right margin
     * @param top    new top margin
     * @param bottom new bottom margin
     * @param width  new width
     * @param height new height
     * @param gravity gravity
     * @param force  force update
     */
    public void updatePosition(int left, int right, int top, int bottom, int width, int height, int gravity, boolean force) {
        // A negative width or height leaves the stored size unchanged.
        if (width >= 0) {
            lastWidth = width;
            setWidth(width);
        }
        if (height >= 0) {
            lastHeight = height;
            setHeight(height);
        }
        // When not showing, only the size is stored.
        if (isShowing() && anchor != null) {
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            if (layoutParams == null) return;
            // Example: width 300 with the frame 200 wide sets lastWidth and width to 300, so the
            // params width becomes 300 and force is set; passing -1 leaves the params width alone.
            int updatedWidth = this.width >= 0 ? lastWidth : this.width;
            if (width != -1 && layoutParams.width != updatedWidth) {
                lastWidth = updatedWidth;
                layoutParams.width = updatedWidth;
                force = true;
            }
            int updatedHeight = this.height >= 0 ? lastHeight : this.height;
            if (height != -1 && layoutParams.height != updatedHeight) {
                lastHeight = updatedHeight;
                layoutParams.height = updatedHeight;
                force = true;
            }
            // Each margin is compared first so unchanged values do not trigger a layout pass.
            if (layoutParams.leftMargin != left) {
                layoutParams.leftMargin = left;
                force = true;
            }
            if (layoutParams.topMargin != top) {
                layoutParams.topMargin = top;
                force = true;
            }
            if (layoutParams.bottomMargin != bottom) {
                layoutParams.bottomMargin = bottom;
                force = true;
            }
            if (layoutParams.rightMargin != right) {
                layoutParams.rightMargin = right;
                force = true;
            }
            if (gravity != layoutParams.gravity) {
                layoutParams.gravity = gravity;
                force = true;
            }

            // Layout is requested only when something changed or the caller forced it; the scroll
            // listener always forces.
            if(force){
                syncLayoutDirection();
                contentFrame.requestLayout();
            }
        }
    }

    private FrameLayout wrapInFrame(View anchor) {
        final ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        final int height = layoutParams != null && layoutParams.height == WRAP_CONTENT ? WRAP_CONTENT : MATCH_PARENT;
        final FrameLayout frame = new FrameLayout(context);
        frame.addView(anchor, new FrameLayout.LayoutParams(MATCH_PARENT, height));
        return frame;
    }

    public void setAnimOffset(int animOffset) {
        this.animOffset = animOffset;
    }

    private class OuterFrame extends FrameLayout {

        private boolean isLandscape;
        public OuterFrame(Context context) {
            super(context);
            // Orientation is read once at construction and is not updated on rotation.
            Activity activity = ActivityUtils.getActivity(this );
            if (activity instanceof BaseActivity) {
                isLandscape = ((BaseActivity) activity).getDualDisplayConfig().isLandscape();
            }else {
                isLandscape = ScreenUtil.isVgaRotated();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches in the bottom-right corner region pass through untouched.
            if(isLandscape) {
                // Only ACTION_DOWN past the fixed thresholds, shifted by the screen offsets, skips
                // all checks below; the portrait branch swaps the x and y thresholds.
                if ((int) event.getY() > 1280 - screenOffsetY && (int) event.getX() > 720 - screenOffsetX && event.getAction() == MotionEvent.ACTION_DOWN) {
                    return super.onTouchEvent(event);
                }
            }else{
                if ((int) event.getY() > 720 - screenOffsetY && (int) event.getX() > 1280 - screenOffsetX && event.getAction() == MotionEvent.ACTION_DOWN) {
                    return super.onTouchEvent(event);
                }
            }
            if (touchExemptView != null) {
                Rect rect = new Rect();
                touchExemptView.getGlobalVisibleRect(rect);
                if ((int) event.getX() > rect.left && (int) event.getX() < rect.right
                        && (int) event.getY() > rect.top && (int) event.getY() < rect.bottom) {
                    return super.onTouchEvent(event);
                }
            }
            // The test uses the content frame's bounds in this frame's coordinates; touches inside
            // the content are normally consumed by ContentFrame and do not reach here.
            if (contentFrame != null) {
                if (((int) event.getX() < contentFrame.getLeft() || (int) event.getX() > contentFrame.getRight()
                        || (int) event.getY() < contentFrame.getTop()
                        || (int) event.getY() > contentFrame.getBottom())) {
                    // Dismissal runs only on the down event, so one gesture closes the popup once.
                    if (dismissOnOutsideTouch && (event.getAction() == MotionEvent.ACTION_DOWN)) {
                        AppLogger.debug("PopupWindow", "touch outside content, dismiss");
                        dismiss();
                    }
                    // Otherwise the event falls through to normal FrameLayout handling.
                    if (touchModal && consumeOutsideTouch) {
                        return true;
                    }
                }
            }

            return super.onTouchEvent(event);
        }
    }

    private class ContentFrame extends FrameLayout {
        public ContentFrame(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // touchListener sees every event inside the content first; returning true stops
            // dispatch to the content's children.
            if (touchListener != null) {
                if (touchListener.onTouch(this, event)) {
                    return true;
                }
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consumes touches the children did not handle, so they never bubble up to OuterFrame.
            return true;
        }
    }
}
