/*
 * Static helpers for screen and display queries. They use system properties read through
 * CmdlineProxyClient, display rotations from SystemApiHelper and the default display's metrics.
 * Orientation and the VGA and third display ids are cached in static fields after they are read.
 * Rotation checks are memoised per display id in rotationCache. The TV display id, the TV mode and
 * getScreenType ask again on every call. No cache is cleared here, though an empty orientation is
 * read again each time.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取屏幕信息的工具类
 */
public class ScreenUtil {
    public static String orientation;
    public static Integer vgaDisplayId;
    public static Integer thirdDisplayId;
    /**
     * Maps a display id to whether that display's rotation was 90 or 270 when it was first asked.
     */
    public static final Map<Integer, Boolean> rotationCache = new HashMap<>();

    /** 专用于屏幕是否logic反转的判断，需要调用SystemApiHelper查询 */
    public static boolean isRotated(int id) {
        Integer key = new Integer(id);
        Boolean val = rotationCache.get(key);
        if (val == null) {
            int sysrot = SystemApiHelper.getInstance().getDisplayRotation(id);
            // 90 or 270 gives true, and 0, 180 or any other value gives false; the first answer
            // for each id is kept from then on.
            val = 90 == sysrot || 270 == sysrot;
            rotationCache.put(key, val);
        }
        return val;
    }

    public static String getOrientation() {
        // The property is read again only while the cached value is empty; once it is non-empty it
        // is never refreshed.
        if (StringUtils4.isEmpty(orientation)) {
            orientation = CmdlineProxyClient.getProp("persist.sys.screenorientation");
        }
        return  orientation;
    }

    public static int[] getScreenSize() {
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHigh = dm.heightPixels;
        int screenDpi = dm.densityDpi;
        // The array is ordered as width and height in pixels, then densityDpi, all from the
        // default display.
        int[] ss = {screenWidth, screenHigh, screenDpi};

        AppLogger.info("ScreenUtil", "屏幕宽度、高度、分辨率 = " + Arrays.toString(ss));

        return ss;
    }

    /** 获取TV的显示模式 */
    public static int getTvModeType() {
        int mode  =  SystemApiHelper.getInstance().getDisplayModeById(AppConstants.getCachePaths().getTvModeKey());
        AppLogger.info("ScreenUtil", " getTVModeType  mode " + mode);
        return mode;
    }

    public static int getThirdDisplayId() {

        if (thirdDisplayId == null) {
            // A null field means the property has not been read yet; 2 is passed to parseInt as
            // the fallback, and the result is read once and cached.
            thirdDisplayId = StringUtils4.parseInt(CmdlineProxyClient.getProp(AppConstants.getCachePaths().getThirdDisplayKey()), 2);
        }
        AppLogger.verbose("ScreenUtil", " getThirdDisplayId " + thirdDisplayId);
        return thirdDisplayId;
    }

    public static int getTvDisplayId() {
        // Unlike the VGA and third display ids, this property is read on every call, with 1 as the
        // fallback argument.
        var tvDisplayId = StringUtils4.parseInt(CmdlineProxyClient.getProp(AppConstants.getCachePaths().getTvDisplayKey()), 1);
        AppLogger.info("ScreenUtil", " getTvDisplayId " + tvDisplayId);

        return tvDisplayId;
    }

    public static int getVgaDisplayId() {
        if (vgaDisplayId == null) {
            vgaDisplayId = StringUtils4.parseInt(CmdlineProxyClient.getProp(AppConstants.getCachePaths().getVgaDisplayKey()), 0);
        }
        AppLogger.verbose("ScreenUtil", " getVGADisplayId " + vgaDisplayId);
        return vgaDisplayId;
    }

    /** 副屏(VGA)的旋转角度 */
    public static int getScreenType() {
        // Returns the raw rotation in degrees and asks SystemApiHelper every time, while
        // isVgaRotated uses the memoised answer.
        return SystemApiHelper.getInstance().getDisplayRotation(getVgaDisplayId());
    }

    /** 旋转0或180度为横屏 */
    public static boolean isLandscape(int rotation) {
        // Every value other than 90 and 270 counts as landscape, including 0, 180 and unexpected
        // values such as -1.
        return rotation != 90 && rotation != 270;
    }

    /** 判断VGA视频是否需要Logic反转 */
    public static boolean isVgaRotated() {
        return isRotated(getVgaDisplayId());
    }

    public static int getRotationDegrees() {
        var oritation = getOrientation();
        if (StringUtils4.isNotEmpty(oritation)) {
            // The non-empty check keeps a null string out of the switch, which would otherwise
            // throw; unknown values fall through to 0, the same as landscape.
            switch (oritation) {
                case "landscape": {
                    return 0;
                }
                case "portrait": {
                    return 90;
                }
                case "seascape": {
                    return 180;
                }
                case "upsidedown": {
                    return 270;
                }
            }
        }
        return 0;
    }
}
