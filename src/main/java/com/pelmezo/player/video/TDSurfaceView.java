/*
 * Surface view that keeps a surfaceAvailable flag in step with surface creation, destruction and
 * visibility changes, and reports its screen rectangle, that flag and its z-order to a
 * PositionListener. Surface events update the flag first and then call updatePosition, which
 * forwards the values. trackVisibility decides whether events may change the flag at all, and
 * setController installs the listener and sends a first report.
 */
package com.pelmezo.player.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.pelmezo.ktv.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class TDSurfaceView extends SurfaceView implements IKtvSurfaceView {
    /** 位置监听 用于在Track位置发生改变的时候，控制其所在的Z轴顺序 */
    public interface PositionListener
    {
        /**
         * delayms is always 0 when called from this class.
         */
        void updateLayout(int x, int y, int w, int h, boolean visible, int zOrder, int delayms);
    }
    public PositionListener controller;
    public IKtvSurfaceView.ZOrder zOrder;
    public boolean trackVisibility = true;
    public boolean surfaceAvailable = true;


    public TDSurfaceView(Context context)
    {
        super(context);
        zOrder = IKtvSurfaceView.ZOrder.zorder_moveup;
        addSurfaceCallback();
    }

    public final void addSurfaceCallback()
    {
        final List<Object> param1 = new ArrayList<>();
        final List<Object> param2 = new ArrayList<>();
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Only sets the flag to true; with trackVisibility off, the flag keeps its value.
                if (trackVisibility)
                {
                    surfaceAvailable = true;
                }

                AppLogger.info("TDSurfaceView", "----------------surfacecreated!" );
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                updatePosition();
                AppLogger.info("TDSurfaceView", "----------------surfacechanged!" + " w " + width + " h " + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (trackVisibility)
                {
                    // Marked unavailable before updatePosition so the listener is told
                    // visible=false for the destroyed surface.
                    surfaceAvailable = false;
                }
                updatePosition();
                AppLogger.info("TDSurfaceView", "----------------surfacedestroyed!" );
            }
        });

    }
    /**
     * 更新位置，位于屏幕上的位置发生变化的时候，主动调用该接口通知上层
     */
    public void updatePosition() {
        Point pos = getPositionOnScreen();

        if (controller != null) {
            int left = pos.x;
            int top = pos.y ;
            int width = getWidth();
            int height = getHeight();
            // While the surface is available, a zero width or height means layout is not done, so
            // nothing is sent. Once unavailable, the report goes out even at 0x0, so a hide still
            // reaches the listener.
            if(surfaceAvailable && (width == 0 || height == 0)){
                return;
            }
            controller.updateLayout(left, top, width, height, this.surfaceAvailable, zOrder.getValue(), 0);
        }

    }

    /**
     * 获取View在屏幕坐标系的左上角坐标
     * @return 坐标信息
     */
    public Point getPositionOnScreen(){
        int currentX;
        int currentY;
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        currentX=location[0];
        currentY=location[1];
        return new Point(currentX, currentY);
    }


    /**
     * 默认大小
     */
    public static int defaultWidth;
    /**
     * Shared by every instance and 0 until assigned. getDefaultSize uses them only when a measure
     * spec is UNSPECIFIED; otherwise the spec's size wins.
     */
    public static int defaultHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(defaultWidth, widthMeasureSpec);
        int height = getDefaultSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // With trackVisibility on, VISIBLE means available and any other visibility means not.
        // Unlike the surface callbacks, this handler does not call updatePosition.
        if (trackVisibility)
        {
            if (visibility == View.VISIBLE)
            {
                surfaceAvailable = true;
            }
            else
            {
                surfaceAvailable = false;
            }
            AppLogger.info("TDSurfaceView", "----------------onVisibilityChanged!");
        }

        if (visibility == View.VISIBLE) {
            setBackgroundColor(Color.TRANSPARENT);
        }


    }
    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setController(PositionListener controller)
    {
        this.controller = controller;
        int visibility = getVisibility();
        // Resets to zorder_moveup on every call, whatever was set before.
        this.zOrder = IKtvSurfaceView.ZOrder.zorder_moveup;        //可以改变
        if (trackVisibility)
        {
            if (visibility == View.VISIBLE)
            {
                surfaceAvailable = true;
            }
            else
            {
                surfaceAvailable = false;
            }
        }
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread through the context cast to Activity, so the view needs
                // an Activity context or the cast throws ClassCastException.
                setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Sends a report at once, so a new listener learns the current state without waiting for a
        // surface event.
        updatePosition();
    }

}
