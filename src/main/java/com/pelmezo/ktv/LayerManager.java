/*
 * Creates one ViewStub per configured component, keyed by component name, and shows them in a
 * presentation on the first or second display. The constructor must fill the stubs before calling
 * show, because show passes the stub list to the presentation through setViews. getLayer later
 * inflates a stub by name to give callers the real view.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;

import com.pelmezo.android.stb.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class LayerManager {
    public static final String TAG = "f4";

    public DisplayConfig config;

    public Context context;

    public LayerPresentation presentation;

    /**
     * layer name <->  views
     */
    public HashMap<String, ViewStub> layerStubs;

    public ArrayList<View> layerViews;

    public boolean shown = false;

    public LayerManager(Context context, DisplayConfig config, boolean secondary) {
        this.layerStubs = new HashMap<>();
        this.context = context;
        this.config = config;
        initStubs();
        // With secondary true but only one display, nothing is shown and presentation stays null.
        Display[] displays = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
        if (displays.length == 0) {
            Logger.error("Error! displays number is 0");
            return;
        }
        if (secondary) {
            if (1 < displays.length) {
                show(displays[1]);
            } else {
                Logger.error("display#1 does not exist");
            }
        } else {
            show(displays[0]);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Inflating replaces the stub in its parent, so a second call for the same name finds no
     * parent and returns null.
     */
    public View getLayer(String layerName) {
        if (layerName == null) {
            Logger.error("layer is null!!");
            return null;
        }

        Logger.debug("layer:" + layerName);
        ViewStub stub = layerStubs.get(layerName);
        if (stub == null) {
            Logger.error("Do not found layer " + layerName);
            return null;
        }
        if (stub.getParent() == null) {
            Logger.error("viewStub is not added to container: " + layerName);
            return null;
        }
        return stub.inflate();
    }

    /**
     * The presentation is created and shown once; later calls only hand the same layer list to it
     * again.
     */
    public synchronized void show(Display display) {
        if (!shown) {
            createPresentation(display);
            presentation.show();
            shown = true;
        }
        setViews();
    }

    /**
     * creates View stubs
     */
    public final void initStubs() {
        ArrayList<ComponentConfig> components = config.getComponents();
        ArrayList<View> layerViews = new ArrayList<>();
        for (ComponentConfig component : components) {

            ViewStub stub = new ViewStub(context);
            // The layout resource id is taken from the component's priority field.
            stub.setLayoutResource(component.priority);
            // A repeated component name overwrites the map entry, but both stubs stay in the layer
            // list.
            layerStubs.put(component.name, stub);
            layerViews.add(stub);
        }
        this.layerViews = layerViews;
    }

    public final void setViews() {
        presentation.setLayers(layerViews);
    }

    public final void createPresentation(Display display) {
        presentation = new LayerPresentation(context, display);
        presentation.setOnDismissListener(dismissListener);
        // Bounds are fixed at 1280 by 720 whatever the display size.
        presentation.setBounds(0, 0, 1280, 720);
    }

    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Dismissal is only logged; shown stays true, so show will not create a new
            // presentation.
            Log.e(getTag(), "onDismiss");
        }
    };

}
