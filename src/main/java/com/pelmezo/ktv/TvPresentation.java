/*
 * Shows video surfaces on a secondary display as an Android Presentation. The root RelativeLayout
 * holds a full-size translucent SurfaceView, the SurfaceViews described by SurfaceRect objects,
 * and a transparent TableLayout that is brought to the front after surfaces are added. A
 * SurfaceRect's left and top become margins, and its right and bottom become width and height.
 * Methods that change views are synchronized on the presentation and, except setupSurfaces, do
 * their view work through ThreadUtil.runOnUIThreadSync. initLayout is idempotent and several of
 * them call it, so the layout can exist before onCreate.
 */
package com.pelmezo.ktv;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.pelmezo.android.stb.util.api.ThreadUtil;
import com.pelmezo.android.stb.util.arch.ArchHelper;
import com.pelmezo.android.stb.util.log.Logger;

import java.util.List;

public class TvPresentation extends Presentation {
    private static final String TAG = "TVDisplay";
    public SurfaceView surfaceView;
    public RelativeLayout rootLayout;
    public TableLayout tableLayout;
    /**
     * Created by setupSurfaces and null until then, so updateMainSurface and
     * updateSecondarySurface need setupSurfaces to have run first.
     */
    public SurfaceRect mainSurface = null;
    public SurfaceRect secondarySurface = null;
    public Context context;

    public TvPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        context = outerContext;
        // This full-size translucent surface is the first child of rootLayout, so every surface
        // added later sits above it.
        surfaceView = new SurfaceView(outerContext);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(params);
        // Unless ArchHelper reports an RK3568 board, the window gets an overlay type:
        // TYPE_APPLICATION_OVERLAY from API 26, where that type was introduced, and TYPE_TOAST
        // before that.
        if(ArchHelper.isRK3568() == false){//RK3568
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        }

	getWindow().getWindowManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be built before setContentView so that rootLayout is non-null.
	initLayout();
	setContentView(rootLayout);
    }
    
    @Override
    public void dismiss() {
       Logger.d(TAG+"----dismiss: 弹框消失-----");
    }

    public final void initLayout() {
	// Later calls, made from the surface methods, return at once after the first build.
	if(rootLayout != null)return;
        rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.addView(surfaceView);

	// full-size table layout above the surfaces
	tableLayout = new TableLayout(context);
        tableLayout.setPadding(8, 8, 8, 8);
	tableLayout.setBackgroundColor(Color.TRANSPARENT);
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.MATCH_PARENT
        );
	// Added after the base surface. Surface methods call bringToFront on it after adding views, so
	// it stays the top child.
	rootLayout.addView(tableLayout, params);
    }
    
    public synchronized SurfaceRect addSurfaceSync(int left, int top, int right, int bottom)
    {
	// addSurface sets this rect's surfaceView inside the UI-thread task.
	SurfaceRect surfaceRect = new SurfaceRect(left, top, right, bottom);
	ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
	    public void run(){
		addSurface(surfaceRect);
	    }
        });
	return surfaceRect;
    }
    
    public synchronized void updateSurfaceLayout(SurfaceRect surfaceRect) {
        final SurfaceView surfaceView = surfaceRect.surfaceView;
        // A rect whose view was never created is ignored.
        if(surfaceView == null){
            return;
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                // Reuses the view's own params object, rewriting margins and size from the rect
                // and then setting it back so the layout is redone.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
		applySurfaceRect(params, surfaceRect);
                surfaceView.setLayoutParams(params);
            }
        });
    }
    
    public TableLayout getTableLayout(){
        return tableLayout;
    }

    public synchronized void hideSurfaces(final List<SurfaceRect> surfaceViewCache){
        // Null or empty lists are ignored. INVISIBLE hides the views but keeps them in the layout,
        // so addSurfacesOnTop can show them again.
        if(surfaceViewCache == null || surfaceViewCache.size() == 0)
		return;
	Log.d(TAG, "run: resetSurfaceView- before--"+ surfaceViewCache.size());
	ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
            	TvPresentation.this.initLayout();
        	for(SurfaceRect surfaceRect : surfaceViewCache){
                    surfaceRect.surfaceView.setVisibility(View.INVISIBLE);
            	}
            }
        });
    }
    
    
    public synchronized void removeSurface(SurfaceRect surfaceRect) {
    	final SurfaceView surface = surfaceRect.surfaceView;
    	if(surface ==null){
		return;
	}
	Logger.debug(TAG, "removeSurfaceView----");
    	// The view leaves rootLayout, but the rect keeps its reference; setupSurfaces gives the
    	// rect a new view afterwards.
    	ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
            	rootLayout.removeView(surface);
	    	surface.setVisibility(View.GONE);
            }
	});
        return ;
    }
    
    public synchronized void addSurfacesOnTop(final List<SurfaceRect> surfaceViewCache){
        if(surfaceViewCache == null || surfaceViewCache.size() <= 0)
	return;
       ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
            	TvPresentation.this.initLayout();

        	for(SurfaceRect surfaceRect : surfaceViewCache){
                    Log.d(TAG, "addSurfaceViewCacheOnTop : "+surfaceRect.surfaceView );
		    SurfaceView surfaceView = surfaceRect.surfaceView;
		    // A rect without a view gets a new SurfaceView, which is added to rootLayout and
		    // stored in the rect. A rect that has a view reuses it and only gets new params. Both
		    // kinds draw on top of the window and are made visible.
		    boolean newCreateSurface = false;
		    if(surfaceRect.surfaceView ==null){
			    newCreateSurface = true;
		    }
                    if (newCreateSurface == true) {
            		surfaceView = new SurfaceView(context);
            		surfaceView.setZOrderOnTop(true);
                    } else {
			surfaceView.setZOrderOnTop(true);
                    }
            	    // Example: a rect (100, 50, 640, 360) gives margins of 100 and 50 and a
            	    // 640x360 view, because right and bottom are sizes, not edges.
            	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(surfaceRect.right, surfaceRect.bottom);
		    applySurfaceRect(params, surfaceRect);

		    surfaceView.setVisibility(View.VISIBLE);
		    if(newCreateSurface == true){
            		rootLayout.addView(surfaceView, params);
            		surfaceRect.surfaceView = surfaceView;
		    }else {
			surfaceView.setLayoutParams(params);
        	    }
            	}
		// Keeps the table layout above the surfaces just placed.
		getTableLayout().bringToFront();
            }
        });
    	return;
    }
    
    public SurfaceRect updateMainSurface(int left, int top, int right, int bottom) {
	// The rect is changed and laid out again under one lock, so concurrent updates do not
	// interleave. updateSurfaceLayout's own lock is simply re-entered.
	synchronized (this) {
            mainSurface.left = left;
            mainSurface.top = top;
            mainSurface.right = right;
            mainSurface.bottom = bottom;
            updateSurfaceLayout(mainSurface);
	}
	return mainSurface;
    }
    
    public SurfaceRect updateSecondarySurface(int left, int top, int right, int bottom) {
	synchronized (this) {
            secondarySurface.left = left;
            secondarySurface.top = top;
            secondarySurface.right = right;
            secondarySurface.bottom = bottom;
            updateSurfaceLayout(secondarySurface);
	}
	return secondarySurface;
    }
    
    public void setupSurfaces()
    {
	synchronized (this)
	{
        // The first call creates the rects: main is 1280x720 at the origin and secondary is 4x4.
        // Later calls keep the rects with their current geometry and first remove their old views.
        if(mainSurface ==null)
	{
            mainSurface = new SurfaceRect(0, 0, 1280,720);
            secondarySurface = new SurfaceRect(0, 0, 4, 4);
        }
	else
	{
            removeSurface(mainSurface);
            removeSurface(secondarySurface);
        }

        // Unlike the other methods, this creates and adds views directly rather than through
        // runOnUIThreadSync, so it must run on the UI thread after onCreate has built rootLayout
        // and tableLayout.
        SurfaceView mainSv = new SurfaceView(context);
        SurfaceView secondarySv = new SurfaceView(context);
     
        mainSurface.surfaceView = mainSv;
        secondarySurface.surfaceView = secondarySv;
	
        // secondary surface is drawn above the window
        secondarySv.setZOrderOnTop(true);
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(mainSurface.right, mainSurface.bottom);
        applySurfaceRect(mainParams, mainSurface);
        rootLayout.addView(mainSv, mainParams);
        RelativeLayout.LayoutParams secondaryParams = new RelativeLayout.LayoutParams(secondarySurface.right, secondarySurface.bottom);
        applySurfaceRect(secondaryParams, secondarySurface);
        rootLayout.addView(secondarySv, secondaryParams);
        tableLayout.bringToFront();
	}
    }
    
    /**
     * Maps a rect onto layout params: left and top become margins, and right and bottom become
     * width and height.
     */
    public final void applySurfaceRect(RelativeLayout.LayoutParams params, SurfaceRect rect)
    {
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        params.width = rect.right;
        params.height = rect.bottom;
    }
    
    /**
     * Only builds the rect; no view exists until the rect is passed to a method such as
     * addSurfacesOnTop.
     */
    public static synchronized SurfaceRect createSurface(int x, int y, int w, int h)
    {
        SurfaceRect rect = new SurfaceRect(x, y, w, h);
        return rect;
    }

    public final void addSurface(SurfaceRect rect){
        // Runs inside addSurfaceSync's UI-thread task, and initLayout covers use before onCreate.
        initLayout();
	SurfaceView sv = new SurfaceView(context);
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.right, rect.bottom);
	applySurfaceRect(params, rect);
	rootLayout.addView(sv, params);
	rect.surfaceView = sv;
	
	tableLayout.bringToFront();
    }
}
