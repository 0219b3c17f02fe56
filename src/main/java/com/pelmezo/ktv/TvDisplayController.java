/*
 * Lazily created process-wide controller that picks one Display from DisplayManager and wraps it
 * in a TvPresentation, then forwards surface and layer requests to it. init(context) has to run
 * first; without a DisplayManager, queryDisplays returns null and no presentation is created.
 * initDisplay chooses by display count: with two, the first display whose name starts with "HDMI";
 * with three, the index from a system property, 1 by default; otherwise the first display. Show
 * and hide go through ThreadUtil's UI-thread helper.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.widget.TableLayout;

import com.pelmezo.android.stb.util.api.ThreadUtil;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.android.stb.util.system.SystemProperties;

import java.util.List;

public class TvDisplayController {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile TvDisplayController instance;
    public DisplayManager displayManager;
    public Display[] displays;
    public Context context;
    public String targetDisplayPrefix = "HDMI";
    /**
     * Null until initDisplay finds a suitable display; nothing here sets it back to null once it
     * is set.
     */
    public TvPresentation displayImpl = null;
    /**
     * Incremented on each showDisplay call, including calls where no display was found.
     */
    public int showCount = 0;
    public boolean displayShown = false;
    /**
     * Guards display selection so that concurrent first callers create only one TvPresentation.
     */
    private final Object displayLock = new Object();

    public static TvDisplayController getInstance() {
        if (instance == null) {
            synchronized (TvDisplayController.class) {
                if (instance == null) {
                    instance = new TvDisplayController();
                }
            }
        }
        return instance;
    }

    public SurfaceRect obtainLayer(int width, int height, int x, int y) {
        initDisplay();
        // Requires that initDisplay has found a display, since displayImpl is used directly
        // afterwards.
        return displayImpl.addSurfaceSync(width, height, x, y);
    }

    /**
     * Synchronized on this, like showIfNeeded; display selection uses displayLock instead.
     */
    public synchronized boolean hideDisplay() {
        if (displayImpl == null) {
            return false;
        }
        displayShown = false;
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                displayImpl.hide();
            }
        });
        Logger.debug("TVDisplayManager", "Display1 stopDisplay1" + ": hide ");
        return true;
    }

    public void logDisplays() {
        // Logs only while no display has been chosen yet.
        if (displayImpl != null) {
            return;
        }
        Display[] displays = queryDisplays();
        if (displays == null) {
            return;
        }
        Logger.debug("TVDisplayManager", "Display1 startDisplay1" + ": displays.length == " + displays.length);
        for (int i = 0; i < displays.length; i++) {
            Logger.debug("TVDisplayManager", "Display1 startDisplay1" + ": show " + displays[i].getName());
        }
    }

    public final void showDisplay() {
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                initDisplay();
                if (displayImpl == null) {
                    return;
                }
                // Marked shown only after a presentation exists; without one, showIfNeeded keeps
                // trying on later calls.
                displayShown = true;
                displayImpl.show();
                displayImpl.setupSurfaces();

            }
        });
        showCount++;
    }

    public synchronized boolean showIfNeeded() {
        if (displayShown) {
            return true;
        }
        showDisplay();
        // true at once when already shown; otherwise true only if a display could be chosen during
        // this attempt.
        return !(displayImpl == null);
    }

    public void init(Context context) {
        this.context = context;
        if (displayManager == null) {
            // The manager is fetched only once; later calls replace the context but keep the first
            // manager.
            displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        }
    }

    public final Display[] queryDisplays() {
        if (displayManager == null) {
            return null;
        }
        // Also cached in the displays field, overwritten on every query.
        displays = displayManager.getDisplays();
        if (displays == null) {
            Logger.debug("TVDisplayManager", "getDisplayMy: displays is null");
        }
        Logger.debug("TVDisplayManager", "getDisplay: " + displays.length + " Build.VERSION.SDK_INT " + Build.VERSION.SDK_INT);
        for (int i = 0; i < displays.length; i++) {
            // Details are logged only on API 23 and above, where Display.getMode is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.debug("TVDisplayManager", "getDisplay: " +
                        String.format(" name %s id %d getFlags %d mode %s isValid %s ", displays[i].getName(), displays[i].getDisplayId(), displays[i].getFlags(), displays[i].getMode(), displays[i].isValid()));
            }
        }
        return displays;

    }

    public TableLayout getLayout() {
        if (displayImpl == null) {
            return null;
        }
        return displayImpl.getTableLayout();
    }

    public static SurfaceRect obtainDefaultLayer(int width, int height, int x, int y) {
        // Static, so it never touches the chosen display.
        return TvPresentation.createSurface(width, height, x, y);
    }

    public final void initDisplay() {
        synchronized (displayLock) {
            if (displayImpl != null) {
                return;
            }
            Display[] displays = queryDisplays();
            if (displays == null) {
                return;
            }
            Logger.debug("TVDisplayManager", "Display1 startDisplay1" + ": displays.length == " + displays.length);
            // With two displays, if neither name starts with the prefix, displayImpl stays null.
            if (displays.length == 2) {
                for (int i = 0; i < displays.length; i++) {
                    if (displays[i].getName().startsWith(targetDisplayPrefix)) {
                        displayImpl = new TvPresentation(context, displays[i]);
                        Logger.debug("TVDisplayManager", "Display1 startDisplay " + i + ": show " + displays[i].getName());
                        break;
                    }
                }
            } else if (displays.length == 3) {
                // The TV output index comes from a system property, defaulting to 1
                int displayId = 1;
                // Example: "2" selects displays[2]; a value that does not parse keeps 1; "5" fails
                // the bound check below, so nothing is created.
                String displayValue = SystemProperties.getInstance().get("persist.thunder.dispid.tv", "1");
                if (StringUtil.isNotNull(displayValue)) {
                    try {
                        displayId = Integer.parseInt(displayValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (displayId < displays.length) {
                    Logger.debug("TVDisplayManager", "Display1 startDisplay " + displayId);
                    displayImpl = new TvPresentation(context, displays[displayId]);
                }
            } else if (displays.length > 0) {
                // One display, or four or more, uses the first entry.
                displayImpl = new TvPresentation(context, displays[0]);
            }
        }
    }

    public void refreshLayers(List<SurfaceRect> layers) {
        // Unlike the methods below, this one does not call initDisplay first.
        displayImpl.hideSurfaces(layers);
    }

    public SurfaceRect createLayer(int width, int height, int x, int y) {
        initDisplay();
        // Each of these forwarding methods calls initDisplay first, so the first one used can
        // trigger display selection.
        return displayImpl.updateSecondarySurface(width, height, x, y);
    }

    public void updateLayers(List<SurfaceRect> list) {
        initDisplay();
        displayImpl.addSurfacesOnTop(list);
    }

    public void releaseLayer(SurfaceRect layer) {
        initDisplay();
        displayImpl.updateSurfaceLayout(layer);
    }

    public SurfaceRect requestLayer(int width, int height, int x, int y) {
        initDisplay();
        return displayImpl.updateMainSurface(width, height, x, y);
    }

}
