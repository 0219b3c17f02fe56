/*
 * Paints a set of named drawables on one view, layered in the order each name first arrived. A
 * DrawListManager wired up through setPresenter pushes adds and replacements via onDrawList and
 * removals via onMessage; both edit the two collections under the view's lock, call onRemoved on
 * the bean they displace, and request a redraw. onDraw copies both collections under the same lock
 * and paints from the copies.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.draw.prompt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.pelmezo.ktv.DrawListManager;
import com.pelmezo.ktv.DrawListener;
import com.pelmezo.ktv.TypedMarker;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.model.DrawListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.kris520.apng.apngdrawable.ApngDrawable;

public class PromptView extends View implements DrawListener, Drawable.Callback {

	/**
	 * Paint order by name; each name appears at most once, and a replaced name keeps its first
	 * position.
	 */
	public List<String> drawOrder = new ArrayList<>();
	/**
	 * Current drawable for each name; kept in step with drawOrder under this view's monitor.
	 */
	public HashMap<String, Drawable> drawables = new HashMap<>();

	public PromptView(@NonNull Context context) {
		super(context);
	}

	public PromptView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public final void drawAll(Canvas canvas) {
		if (drawOrder != null && drawOrder.size() > 0) {
			// iterate over a snapshot so the list may change while drawing
			List<String> temp;
			HashMap<String, Drawable> drawableSnapshot;
			// Same monitor as the synchronized listener methods, so the two copies always match
			// each other.
			synchronized (this) {
				temp = new CopyOnWriteArrayList<>(drawOrder);
				drawableSnapshot = new HashMap<>(drawables);
			}
			for (String key : temp) {
				// Both snapshots are taken together, but a null lookup is still skipped.
				Drawable drawable = drawableSnapshot.get(key);
				if (drawable != null) {
					drawable.draw(canvas);
				}
			}
		}
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawAll(canvas);
	}

	@Override
	public void postInvalidate() {
		super.postInvalidate();
	}

	@Override
	public synchronized void onDrawList(DrawListBean bean) {
		// With order [a, b], a new bean named a leaves the order as [a, b] and only swaps the
		// drawable.
		if (!drawOrder.contains(bean.name)) {
			drawOrder.add(bean.name);
		}
		Drawable old = drawables.put(bean.name, bean);

		// Resending the same instance must not call onRemoved on the bean that is still displayed.
		if (old instanceof DrawListBean && old != bean) {
			DrawListBean oldList = (DrawListBean) old;
			oldList.onRemoved();
		}
		// postInvalidate queues the redraw through the UI thread's message queue, so it works even
		// when this is called off that thread.
		postInvalidate();
	}

	@Override
	public synchronized void onMessage(String name) {
		// An unknown name changes nothing here but still triggers a redraw.
		drawOrder.remove(name);
		Drawable old = drawables.remove(name);
		if (old instanceof DrawListBean) {
			DrawListBean oldList = (DrawListBean) old;
			oldList.onRemoved();
		}
		postInvalidate();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		// The handler is null while the view is detached, and the runnable is then dropped.
		Handler h = getHandler();
		if (h != null) {
			h.postAtTime(what, when);
		}
	}

	public void setPresenter(TypedMarker Marker) {
		// Throws ClassCastException if the marker is not a DrawListManager.
		DrawListManager manager = (DrawListManager) Marker;
		manager.setCallback(this);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		// APNG animations are stopped before their pending frame callback is removed.
		if (who instanceof ApngDrawable) {
			((ApngDrawable) who).stop();
		}
		Handler h = getHandler();
		if (h != null) {
			h.removeCallbacks(what);
		}
	}
}
