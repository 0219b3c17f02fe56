/*
 * Keeps static registries, keyed by display name, of the UI components (layer name plus view) and
 * the common layer names each display uses. A static block seeds "DISPLAY_TV" and "DISPLAY_THIRD"
 * with the same default lists. registerDisplayLayers replaces a display's entries from a list of
 * components. The parse helpers use Jackson to turn JSON layer descriptions into such lists. The
 * getters return null for a display that was never registered.
 */
package com.pelmezo.ktv.tvdisplay.register;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.android.stb.tvutil.api.ListUtil;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.model.UIComponentInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.LayerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIComponentRegister {

    /**
     * 显示器和UIInfo的映射表
     */
    public static Map<String, ArrayList<UIComponentInfo>> displayUIInfoMap = new HashMap<>();

    /**
     * 显示器和公共Layer的映射表
     */
    public static Map<String, ArrayList<String>> displayCommonLayerMap = new HashMap<>();

    /**
     * 公共Layer列表
     */
    public static ArrayList<String> commonLayerList = ListUtil.createArrayList(new String[]{
            "AD_SUSPEND",
            "AD_CORNER_SIGN",
            "AD_MARK",
            "SHOW_VIDEO_USERINFO",
            "SCORE_RESULT",
            "VIDEO_BLACK_SCREEN",
            "DRINK_PERFORMANCE",
            "SCORE",
            "PHOTO_MV_BG",
            "PHOTO_MV_STAGE",
            "CHUAN_SHAO",
            "LYRIC",
            "TRANS_LYRIC",
            "PROMPT",
            "ADOPTION",
            "AD_SCORE_RESULT",
            "AD_SCORE_RESULT_ANIMATION",
            "CAI_CAI",
            "AURA",
            "RICHEST_LIST",
            "BOTTOM_BAR",
            "WX_QRCODE",
            "EMOTICON",
            "INCREMENT",
            "INCREMENT_USER_INFO",
            "INCREMENT_ANIMATION_INDEX",
            "INCREMENT_ANIMATION",
            "SONG_LIST",
            "MARQUEE",
            "XIAO_AI_IMAGE",
            "XIAO_AI_TEXT",
            "UDISK_PIC",
            "CLOSE_SCREEN",
            "TOP_RIGHT_PROMPT",
            "COPY_RIGHT",
            "ASSOCIATION"
    });

    /**
     * 电视显示器的UIComponent列表
     */
    public static ArrayList<UIComponentInfo> uiInfoListTV = ListUtil.createArrayList(new UIComponentInfo[]{
            UIComponentInfo.builder().layer("INCREMENT_ANIMATION_PAG").viewClass(PagView.class).build(),
            UIComponentInfo.builder().layer("COMMON_LAYER").viewClass(CommonView.class).build()
    });

    static {
        // Both displays get the very same list objects, so a change made to one display's list is
        // also seen by the other.
        displayUIInfoMap.put("DISPLAY_TV", uiInfoListTV);
        displayUIInfoMap.put("DISPLAY_THIRD", uiInfoListTV);
        displayCommonLayerMap.put("DISPLAY_TV", commonLayerList);
        displayCommonLayerMap.put("DISPLAY_THIRD", commonLayerList);
    }

    /**
     * Returns the stored list itself, or null when displayName has no entry.
     */
    public static ArrayList<String> getCommonLayerList(String displayName) {
        return displayCommonLayerMap.get(displayName);
    }

    public static ArrayList<UIComponentInfo> getUiInfoList(String displayName) {
        return displayUIInfoMap.get(displayName);
    }

    /**
     * A new ObjectMapper is built per call, and malformed JSON or a mismatched shape surfaces as
     * IOException to the caller.
     */
    public static DisplayLayersInfo parseDisplayInfo(String strDisplayJson) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(strDisplayJson, DisplayLayersInfo.class);
    }

    /**
     * Expects a JSON array of layer objects and fills each result with only the layer name and the
     * view class name as a string, so viewClass is left to the builder's default.
     */
    public static ArrayList<UIComponentInfo> parseLayers(String strLayersJson) throws IOException {
        ArrayList<UIComponentInfo> layerNameArray = new ArrayList<>();
        ObjectMapper mapper = new ObjectMapper();
        List<LayerInfo> layersInfo = mapper.readValue(strLayersJson, new TypeReference<List<LayerInfo>>() {
        });
        for (LayerInfo layer : layersInfo) {
            layerNameArray.add(UIComponentInfo.builder()
                    .layer(layer.layerName)
                    .viewName(layer.viewClassName)
                    .build());
        }
        return layerNameArray;
    }

    /**
     * Splits the input into two lists. Entries with a non-null viewClass other than CommonView
     * become components, and the rest become common layer names. For example, [A/PagView, B/null,
     * C/CommonView] gives components [A, COMMON_LAYER] and common layers [B, C].
     */
    public static void registerDisplayLayers(String displayType, ArrayList<UIComponentInfo> uiComponents) {
        ArrayList<UIComponentInfo> uiComponentInfos = new ArrayList<>();
        ArrayList<String> commonLayers = new ArrayList<>();
        for (UIComponentInfo uiInfo : uiComponents) {
            // This is an identity test, so a subclass of CommonView is treated as a component,
            // not a common layer.
            if (uiInfo.viewClass != null && uiInfo.viewClass != CommonView.class) {
                uiComponentInfos.add(uiInfo);
            } else {
                // Only the layer name is kept here; any view name on the entry is dropped.
                commonLayers.add(uiInfo.layer);
            }
        }
        // Always appended last, after the dedicated-view components. A caller-supplied
        // COMMON_LAYER entry using CommonView is listed as a common layer name instead.
        uiComponentInfos.add(UIComponentInfo.builder().layer("COMMON_LAYER").viewClass(CommonView.class).build());
        // Both puts overwrite whatever the display had before, including the seeded default lists.
        displayCommonLayerMap.put(displayType, commonLayers);
        displayUIInfoMap.put(displayType, uiComponentInfos);
    }

    /**
     * Does the same conversion as the String overload, but starts from layer objects that are
     * already parsed.
     */
    public static ArrayList<UIComponentInfo> parseLayers(List<LayerInfo> layersInfo) throws IOException {
        ArrayList<UIComponentInfo> uiInfos = new ArrayList<>();
        for (LayerInfo layer : layersInfo) {
            uiInfos.add(UIComponentInfo.builder()
                    .layer(layer.layerName)
                    .viewName(layer.viewClassName)
                    .build());
        }
        return uiInfos;
    }
}
