/*
 * Puts a set of inflated layer views on a secondary Android display chosen from system properties,
 * and starts or stops their drawing as that display is shown or removed. initAndShow sets the
 * order: initDisplay picks the display index, initViewsMap inflates one view per UIComponentInfo
 * registered for displayFlag and keys it by layer, then showTVPresentation(Display) creates the
 * TVDisplay and attaches the views. showTVPresentation() and dismissTVPresentation() walk the same
 * registered list to start or stop each BaseSurfaceView and PagView, recording visibility in
 * displayShowed.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import com.pelmezo.android.stb.arch.ArchManager;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.system.SystemProperties;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.base.TVResolutionHelper;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.display.TVDisplay;
import com.pelmezo.ktv.tvdisplay.model.UIComponentInfo;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;

import java.util.ArrayList;
import java.util.HashMap;

public class TVDisplayManager {

    public static final String TAG = TVDisplayManager.class.getSimpleName();

    /**
     * Indices into the array from DisplayManager.getDisplays(); DISPLAY_TV is the fallback
     * whenever no display id property is usable.
     */
    public static final int DISPLAY_VGA = 0;
    public static final int DISPLAY_TV = 1;
    public static final int DISPLAY_THIRD = 2;

    public Context context;
    public String displayFlag;
    /**
     * Inflated views in registration order, set by initViewsMap; null until then.
     */
    public ArrayList<View> viewList;
    public int displayTv = DISPLAY_TV;
    /**
     * Set by each show and cleared by dismiss; showTVPresentation(Display) creates a new TVDisplay
     * only while it is false.
     */
    public boolean displayShowed = false;
    /**
     * Layer name to inflated view; a layer registered twice keeps only the later view here while
     * both stay in viewList.
     */
    public HashMap<String, View> viewMap = new HashMap<>();
    public TVDisplay tvDisplay;

    public TVDisplayManager(Context context, String displayFlag) {
        this.context = context;
        this.displayFlag = displayFlag;
    }

    public DialogInterface.OnDismissListener tvOnDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Log.e(TAG, "onDismiss");
        }
    };

    /**
     * Sizes from the TV resolution setting: "1080" gives 1920x1080 at the origin, any other value
     * gives 1280x720.
     */
    private void createTVPresentation(Display display) {
        tvDisplay = new TVDisplay(context, display);
        tvDisplay.setOnDismissListener(tvOnDismissListener);
        switch (TVResolutionHelper.getTVResolution()) {
            case "1080":
                tvDisplay.setLayout(0, 0, 1920, 1080);
                break;
            default:
                tvDisplay.setLayout(0, 0, 1280, 720);
                break;
        }
    }

    /**
     * Restarts views on an existing TVDisplay and shows it; with no TVDisplay it does nothing.
     * N-type architecture starts layers in registration order, others in reverse.
     */
    public void showTVPresentation() {
        if (tvDisplay != null) {
            ArrayList<UIComponentInfo> uiInfoList = UIComponentRegister.getUiInfoList(displayFlag);
            int viewNum = uiInfoList.size();

            if (ArchManager.isArchTypeN()) {
                for (int i = 0; i < viewNum; i++) {
                    startView(uiInfoList, i);
                }
            } else {
                for (int i = viewNum - 1; i >= 0; i--) {
                    startView(uiInfoList, i);
                }
            }

            tvDisplay.show();
            displayShowed = true;
            BaseLogger.debug("show display ");
        }

    }

    /**
     * A registered layer with no inflated view is logged and skipped; views of neither type are
     * left untouched.
     */
    private void startView(ArrayList<UIComponentInfo> uiInfoList, int i) {
        String layer = uiInfoList.get(i).layer;
        View view = viewMap.get(layer);
        if (view == null) {
            BaseLogger.error("view is null!");
            return;
        }
        if (view instanceof BaseSurfaceView) {
            ((BaseSurfaceView) view).start();
        }
        if (view instanceof PagView) {
            ((PagView) view).start();
        }
        BaseLogger.info("#################### start");
    }

    /**
     * Stops views in reverse registration order, then blocks the calling thread until no
     * BaseSurfaceView reports isDrawing, polling every 20 ms with no time limit, before taking the
     * display away.
     */
    public void dismissTVPresentation() {
        if (tvDisplay != null) {
            ArrayList<UIComponentInfo> uiInfoList = UIComponentRegister.getUiInfoList(displayFlag);
            int viewNum = uiInfoList.size();

            for (int i = viewNum - 1; i >= 0; i--) {
                String layer = uiInfoList.get(i).layer;
                View view = viewMap.get(layer);
                if (view == null) {
                    BaseLogger.error("view is null!");
                    continue;
                }
                if (view instanceof BaseSurfaceView) {
                    ((BaseSurfaceView) view).stop();
                }
                if (view instanceof PagView) {
                    ((PagView) view).stop();
                }
                BaseLogger.info("#################### stop");
            }

            // wait until no surface view is still drawing
            boolean drawing = false;
            do {
                drawing = false;
                for (int i = viewNum - 1; i >= 0; i--) {
                    String layer = uiInfoList.get(i).layer;
                    View view = viewMap.get(layer);
                    if (view == null) {
                        BaseLogger.error("view is null!");
                        continue;
                    }
                    if (view instanceof BaseSurfaceView) {
                        BaseSurfaceView surfaceView = (BaseSurfaceView) view;
                        if (surfaceView.isDrawing()) {
                            drawing = true;
                        }
                    }
                }
                if (drawing) {
                    SystemClock.sleep(20);
                }
            } while (drawing);

            // N-type and HiSi devices dismiss the dialog; others only hide it, keeping the same
            // TVDisplay for a later show().
            if (ArchManager.isArchTypeN() || ArchManager.isHiSi()) {
                tvDisplay.dismiss();
            } else {
                tvDisplay.hide();
            }
            displayShowed = false;
            BaseLogger.debug("dismiss display ");
        }

    }

    /**
     * displayTv must be set before indexing displays, and viewList must exist before buildViews
     * runs. Example: an id of 2 with only two displays fails the bounds check and is only logged.
     */
    public void initAndShow() {
        initDisplay();
        initViewsMap();
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();
        if (displayTv < displays.length) {
            showTVPresentation(displays[displayTv]);
            checkThirdAppStatus();
        } else {
            BaseLogger.error("display#" + displayTv + " does not exist");
        }
    }

    /**
     * An empty tv id falls back to DISPLAY_TV; otherwise DISPLAY_THIRD reads the third id, falling
     * back to DISPLAY_TV if empty, and any other flag uses the tv id. A non-numeric id or a null
     * displayFlag in the switch throws, and the catch leaves displayTv at its earlier value.
     */
    private void initDisplay() {
        try {
            SystemProperties props = SystemProperties.getInstance();
            String displayId = props.get("persist.thunder.dispid.tv", null);
            if (TextUtils.isEmpty(displayId)) {
                BaseLogger.warn("displayFlag:" + displayFlag + ", cannot get tv dispid!");
                displayTv = DISPLAY_TV;
                if ("DISPLAY_TV".equals(displayFlag)) {
                    BaseLogger.error("Error! DisplayFlag is " + displayFlag + ", but device do not support!");
                }
            } else {
                switch (displayFlag) {
                    case "DISPLAY_THIRD":
                        String thirdId = props.get("persist.thunder.dispid.third", null);
                        if (TextUtils.isEmpty(thirdId)) {
                            BaseLogger.warn("displayFlag:" + displayFlag + ", cannot get tv dispid!");
                            displayTv = DISPLAY_TV;
                        } else {
                            displayTv = Integer.parseInt(thirdId);
                        }
                        break;
                    default:
                        displayTv = Integer.parseInt(displayId);
                        break;
                }
            }
            BaseLogger.info(TAG, " displayTv " + displayTv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewsMap() {
        ArrayList<UIComponentInfo> uiInfoList = UIComponentRegister.getUiInfoList(displayFlag);
        ArrayList<View> viewList = new ArrayList<>();
        for (UIComponentInfo info : uiInfoList) {
            // Inflated without a parent; calling initViewsMap again inflates new views and
            // replaces both the map entries and viewList.
            View viewContain = LayoutInflater.from(context).inflate(info.layoutResource, null);
            viewList.add(viewContain);
            viewMap.put(info.layer, viewContain);
        }
        this.viewList = viewList;
    }

    private void buildViews() {
        tvDisplay.setContainerView(viewList);
        setViewListZOrder(viewList);
    }

    /**
     * Every SurfaceView layer is set both as a media overlay and on top of its window; other views
     * are left as they are.
     */
    private void setViewListZOrder(ArrayList<View> viewList) {
        for (View view : viewList) {
            if (view instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) view;
                surfaceView.setZOrderMediaOverlay(true);
                surfaceView.setZOrderOnTop(true);
            }
        }
    }

    /**
     * Returns the view inflated for this layer, or null if none was registered; locks this object
     * like buildView and showTVPresentation(Display).
     */
    public synchronized View getView(String layer) {
        if (layer == null) {
            BaseLogger.error("layer is null!!");
            return null;
        }
        BaseLogger.debug("layer:" + layer);
        View view = viewMap.get(layer);
        if (view != null) {
            return view;
        } else {
            return null;
        }
    }

    /**
     * Reads the same map as getView and returns the same result; it inflates nothing, so an
     * unregistered layer still gives null.
     */
    public synchronized View buildView(String layer) {
        if (layer == null) {
            BaseLogger.error("layer is null!!");
            return null;
        }
        BaseLogger.debug("layer:" + layer);
        View view = viewMap.get(layer);
        if (view != null) {
            return view;
        } else {
            return null;
        }
    }

    /**
     * Creates and shows a TVDisplay only while none is shown, but reattaches viewList and
     * reapplies z-order on every call.
     */
    public synchronized void showTVPresentation(Display display) {
        if (!displayShowed) {
            createTVPresentation(display);
            tvDisplay.show();
            displayShowed = true;
        }
        buildViews();

    }

    /**
     * Any non-empty status other than "false" counts as active and, for the TV and third-display
     * flags, tears the presentation down; other flags ignore it.
     */
    public void checkThirdAppStatus() {
        String status = SystemProperties.getInstance().get("third_cast_screen_status", "");
        if (!TextUtils.isEmpty(status) && !status.equals("false")) {
            switch (displayFlag) {
                case "DISPLAY_TV":
                case "DISPLAY_THIRD":
                    dismissTVPresentation();
                    break;
                default:
                    break;
            }
        }
    }
}
