/*
 * Surface view that passes its Surface to a SurfaceController when the surface is created and
 * calls stop when it is destroyed, notifying an optional userCallback first in both cases.
 * surfaceValid records whether a surface currently exists, so setController can attach at once
 * when the surface came first; in either order of setController and surface creation, the
 * controller gets attached.
 */
package com.pelmezo.player.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class ThunderSurfaceView extends SurfaceView {
    public interface SurfaceController {
        void attachSurface(Surface surface);
        void stop();
    }

    public SurfaceHolder holder;
    public SurfaceController controller;
    public boolean surfaceValid = false;
    public SurfaceHolder.Callback userCallback;
    public ThunderSurfaceView(Context context)
    {
        super(context);
        addSurfaceCallback();
    }

    public ThunderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSurfaceCallback();

    }
    public ThunderSurfaceView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addSurfaceCallback();
    }
    public ThunderSurfaceView(Context context, int style) {
        super(context);
        addSurfaceCallback();
    }
    public final void addSurfaceCallback()
    {
        holder = getHolder();
        // The translucent format lets what lies behind the surface show through its transparent
        // pixels.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Set before the callbacks so setController sees a valid surface from here on.
                surfaceValid = true;
                if (userCallback != null) {
                    userCallback.surfaceCreated(surfaceHolder);
                }
                if (controller != null) {
                    controller.attachSurface(surfaceHolder.getSurface());
                }

            }

            // Size and format changes are ignored; neither the controller nor userCallback hears
            // of them.
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Cleared first so a later setController does not attach a destroyed surface.
                surfaceValid = false;
                if (userCallback != null) {
                    userCallback.surfaceDestroyed(surfaceHolder);
                }
                if (controller != null) {
                    controller.stop();
                }
            }
        });
    }
    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setController(SurfaceController controller) {
        this.controller = controller;
        // A null controller is stored with no further action; otherwise the surface is attached
        // only if one exists now.
        if (surfaceValid && controller != null) {
            controller.attachSurface(holder.getSurface());
        }
    }
}
