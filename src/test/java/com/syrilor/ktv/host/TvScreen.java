package com.syrilor.ktv.host;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.StoragePaths2;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.thundertvservice.service.KtvTVService;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.model.TextBean;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the TV shows: the common layer of the TV display service (KtvTVService) the start bound,
 * its picture (1280x720, native graphics), and the colour of an OSD prompt's picture.
 */
public final class TvScreen {
    private TvScreen() {
    }

    /**
     * The common layer of the TV display service the app is bound to (a test that serves the
     * services again before the start leaves the app on the first one).
     */
    public static CommonView commonLayer() {
        BusinessManager tv = TVApplication.get().getBaseApplicationComponent().getBusinessManagerMap().get("DISPLAY_TV");
        IKtvTVManager bound = AppSettingsManager.getInstance().connector.service;
        for (ServiceController<? extends Service> served : ServiceHost.started) {
            if (bound != null && served.get() instanceof KtvTVService
                    && ((KtvTVService) served.get()).aidlManager == bound.asBinder()) {
                tv = ((KtvTVService) served.get()).businessManager;
            }
        }
        return (CommonView) ((BusinessManagerImpl) tv).tvDisplayManager.getView("COMMON_LAYER");
    }

    /** The picture of the shown layers. */
    public static Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonLayer().drawLayers(new Canvas(frame));
        return frame;
    }

    /** The colour of the OSD folder's picture of this prompt (as DeviceHost.prepare writes it). */
    public static int promptColour(String name) throws IOException {
        return ImageIO.read(new File(StoragePaths2.osdDir, "playctrl/" + name + ".png")).getRGB(0, 0);
    }

    /** Whether the layer shows this text. */
    public static boolean showsText(String layer, String text) {
        CommonView tv = commonLayer();
        synchronized (tv.layers) {
            Map<String, List<AbsBoundedBean>> sections = tv.layers.get(layer);
            if (sections != null) {
                for (List<AbsBoundedBean> beans : sections.values()) {
                    for (AbsBoundedBean bean : beans) {
                        if (bean instanceof TextBean && text.equals(((TextBean) bean).text)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
