/*
 * Shows custom toasts with text and an optional icon, inflated from the default_toast layout and
 * placed at top centre. Each async entry point checks the current thread: on the main thread it
 * builds the toast at once, and elsewhere it posts the same work to a main-looper Handler, because
 * toasts and views need the main thread. Every path ends in showToastNow, which falls back to
 * AppContext.get() when no context is given.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrilor.ktv.utils.R;

public class ToastUtils {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Captured at class load and compared with the current thread's id to choose between showing
     * now and posting.
     */
    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    /**
     * 异步show toast, 时长LENGTH_SHORT
     */
    public static void showMessage(final Context appContext, final CharSequence text) {
        postToast(appContext, text, Toast.LENGTH_SHORT, false);
    }

    /**
     * 异步show toast
     */
    public static void showStringRes(final Context appContext, int text) {
        // The string resource is resolved on the caller's thread before any fallback, so
        // appContext must be non-null here even though showToastNow accepts null.
        showMessage(appContext, appContext.getString(text));
    }

    /**
     * 异步, 线程安全
     *
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void postToast(final Context appContext, final CharSequence text, int duration, boolean forceShow) {
        // On the main thread the toast is shown before this returns. Otherwise it is queued, and
        // the call returns before the toast appears.
        if (Thread.currentThread().getId() == mainThreadId) {
            showTextNow(appContext, text, duration, forceShow);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showText(appContext, text, duration, forceShow);
                }
            });
        }

    }

    public static void showText(final Context appContext, final CharSequence text, int duration, boolean forceShow) {
        showTextNow(appContext, text, duration, forceShow);
    }

    public static void showTextNow(final Context appContext, final CharSequence text, int duration, boolean forceShow) {
        showToastNow(appContext, null, text, duration, forceShow);
    }

    /**
     * toast弹窗显示, 时长LENGTH_SHORT
     *
     * @param icon 图标配置
     * @param text 文本内容
     */
    public static void showWithIcon(final Context appContext, final Drawable icon, final CharSequence text) {
        showWithIconAsync(appContext, icon, text, false);
    }

    /**
     * 非UI线程调用,异步show toast
     */
    public static void showWithIconAsync(final Context appContext, final Drawable icon, final CharSequence text, boolean forceShow) {
        // Also safe to call on the main thread, where the toast is built immediately. The duration
        // is always LENGTH_SHORT.
        if (Thread.currentThread().getId() == mainThreadId) {
            showToastNow(appContext, icon, text, Toast.LENGTH_SHORT, forceShow);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(appContext, icon, text, Toast.LENGTH_SHORT, forceShow);
                }
            });
        }
    }

    public static void showToast(final Context appContext, Drawable icon, final CharSequence text, int duration, boolean forceShow) {
        showToastNow(appContext, icon, text, duration, forceShow);
    }

    public static void showToastNow(final Context appContext, Drawable icon, final CharSequence text, int duration, boolean forceShow) {
        Context context = appContext == null ? AppContext.get() : appContext;
        if (context == null) { // 没有可用的 Context 时不显示
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null) {
            return;
        }
        // Inflated with a null parent, so the root's layout params are ignored and the Toast
        // supplies its own window.
        LinearLayout toastView = (LinearLayout) inflater.inflate(R.layout.default_toast, null);
        final TextView tv_content = (TextView) toastView.findViewById(R.id.tv_content);
        final ImageView im_head = (ImageView) toastView.findViewById(R.id.im_head);

        tv_content.setText(text);
        // Without an icon the image view is GONE rather than INVISIBLE, so it takes no space.
        if (icon != null) {
            im_head.setVisibility(View.VISIBLE);
            im_head.setBackground(icon);
        } else {
            im_head.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(toastView);
        // The vertical offset comes from DensityUtils.dp2px applied to 99 for this context.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 99.0F));
        toast.show();
    }
}
