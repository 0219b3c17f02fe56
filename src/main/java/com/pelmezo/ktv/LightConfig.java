/*
 * Maps song style names and keys to light-control bytes, and holds the current light mode and
 * on/off flag. lightModel is read from KvStore when the class loads, defaulting to 1001, and
 * setLightModel writes it back; lightEnabled lives only in memory and starts false. parseLightCode
 * picks the 1001 or 1002 table, and the getLight methods wrap the chosen code in a byte array,
 * using 32 whenever no code is found. getAllLights and getTopLights turn LightShowMode constants
 * into TokenInfo lists.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LightConfig {
    //灯光模式
    public static int lightModel;
    // 灯光是否开启
    public static boolean lightEnabled;

    /**
     * Kept only in memory; nothing here stores or restores it.
     */
    public static void setLightEnabled(boolean lightEnabled) {
        LightConfig.lightEnabled = lightEnabled;
    }

    /**
     * Builds one TokenInfo per LightShowMode constant, in declaration order.
     */
    public static List<TokenInfo> getAllLights() {
        List<TokenInfo> objects = new ArrayList<>();
        for (LightShowMode value : LightShowMode.values()) {
            TokenInfo listInfo = new TokenInfo(value.getId(), value.getKey(), value.getDisplayName(), value.getCode(), value.getIconRes());
            objects.add(listInfo);
        }
        return objects;
    }

    static {
        // Runs once, when the class is first used, so getLightModel returns the stored value
        // before any setter call; 1001 is used when nothing is stored.
        lightModel = KvStore.getInstance().getPreferences().getInt("SP_LIGHT_MODEL", 1001);
    }

    public static int getLightModel() {
        return lightModel;
    }

    public static boolean isLightEnabled() {
        return lightEnabled;
    }

    public static void setLightModel(int lightModel) {
        LightConfig.lightModel = lightModel;
        // Written under the same key the static block reads, so the mode is restored the next time
        // the class loads.
        KvStore.getInstance().putInt("SP_LIGHT_MODEL", lightModel);
    }

    // light code for model 1001; unknown keys map to 32
    public static byte parseLightCodeV1(String key) {
        // A null key yields -1 rather than the default 32, which lets getLightBytesForTypes tell a
        // missing key apart from an unmatched one.
        if (key == null) return (byte) -1;
        switch (key) {
            case "bright":
                return (byte) 35;
            case "\u7eaf\u97f3\u4e50": // 纯音乐
            case "lyric":
            case "\u5f71\u89c6\u91d1\u66f2": // 影视金曲
            case "\u6821\u56ed\u6c11\u8c23": // 校园民谣
            case "\u6c11\u6b4c\u4f20\u5531": // 民歌传唱
            case "\u6b4c\u9882\u7956\u56fd": // 歌颂祖国
                return (byte) 33;
            case "disco":
            case "dynamic":
                return (byte) 34;
            // These labels fall through to default, so they return 32 just like unmatched keys.
            case "soft":
            case "\u519b\u65c5\u6b4c\u66f2": // 军旅歌曲
            case "\u513f\u7ae5\u6b4c\u66f2": // 儿童歌曲
            case "\u620f\u66f2\u7247\u6bb5": // 戏曲片段
            case "\u6b22\u4e50\u5e86\u5178": // 欢乐庆典
            case "\u7ecf\u5178\u7ffb\u5531": // 经典翻唱
            case "\u8349\u539f\u6b4c\u66f2": // 草原歌曲
            case "\u9ad8\u6e05\u6b4c\u66f2": // 高清歌曲
            default:
                break;
        }
        return (byte) 32;
    }

    // light code for model 1002; unknown keys map to 32
    public static byte parseLightCodeV2(String key) {
        // Same null rule as parseLightCodeV1, but this table adds codes 36 to 39; for example,
        // "sad" returns 36 here but 32 from parseLightCodeV1.
        if (key == null) return (byte) -1;
        switch (key) {
            case "bright":
                return (byte) 35;
            case "artistic":
            case "\u7eaf\u97f3\u4e50": // 纯音乐
            case "\u53cb\u8c0a\u4e07\u5c81": // 友谊万岁
            case "\u751c\u871c\u5e78\u798f": // 甜蜜幸福
                return (byte) 37;
            case "sad":
            case "\u5bc2\u5bde\u7a7a\u7075": // 寂寞空灵
            case "\u5fc3\u788e\u4f24\u611f": // 心碎伤感
                return (byte) 36;
            case "hazy":
            case "\u5f02\u56fd\u98ce\u60c5": // 异国风情
                return (byte) 38;
            case "lyric":
            case "\u5f71\u89c6\u91d1\u66f2": // 影视金曲
            case "\u6821\u56ed\u6c11\u8c23": // 校园民谣
            case "\u6c11\u6b4c\u4f20\u5531": // 民歌传唱
            case "\u6b4c\u9882\u7956\u56fd": // 歌颂祖国
                return (byte) 33;
            case "disco":
            case "dynamic":
                return (byte) 34;
            case "slow_rock":
            case "\u7537\u5973\u5bf9\u5531": // 男女对唱
            case "\u7ecf\u5178\u8001\u6b4c": // 经典老歌
            case "\u7f51\u7edc\u6b4c\u66f2": // 网络歌曲
                return (byte) 39;
            case "soft":
            case "\u519b\u65c5\u6b4c\u66f2": // 军旅歌曲
            case "\u513f\u7ae5\u6b4c\u66f2": // 儿童歌曲
            case "\u620f\u66f2\u7247\u6bb5": // 戏曲片段
            case "\u6b22\u4e50\u5e86\u5178": // 欢乐庆典
            case "\u7ecf\u5178\u7ffb\u5531": // 经典翻唱
            case "\u8349\u539f\u6b4c\u66f2": // 草原歌曲
            case "\u9ad8\u6e05\u6b4c\u66f2": // 高清歌曲
            default:
                break;
        }
        return (byte) 32;
    }

    public static byte[] getLightBytesByMode(String type, int mode) {
        byte lightCode = parseLightCode(type, mode);
        // Only a null type with mode 1001 or 1002 gives -1, and that is replaced by 32, so the
        // single byte is never -1.
        return new byte[]{lightCode == (byte) -1 ? (byte) 32 : lightCode};
    }

    public static byte[] getLightBytesForTypes(String[] channelTypes, int mode) {
        byte lightCode = (byte) -1;
        // Stops at the first entry whose code is not -1. Only null entries give -1, so this is the
        // first non-null entry, even if it maps to the default 32. For example, {null, "disco"}
        // with mode 1001 skips the null and returns {34}, and an empty array returns {32}.
        for (String channelType : channelTypes) {
            lightCode = parseLightCode(channelType, mode);
            if (lightCode != (byte) -1) {
                break;
            }
        }
        return new byte[]{lightCode == (byte) -1 ? (byte) 32 : lightCode};
    }

    public static List<TokenInfo> getTopLights() {
        List<TokenInfo> objects = new ArrayList<>();
        int i = 0;
        for (LightShowMode value : LightShowMode.values()) {
            i++;
            TokenInfo listInfo = new TokenInfo(value.getId(), value.getKey(), value.getDisplayName(), value.getCode(), value.getIconRes());
            objects.add(listInfo);
            // i is counted before the check, so the loop breaks after adding the fifth constant
            // and the list holds at most five entries.
            if (i > 4) {
                break;
            }
        }
        return objects;
    }

    /**
     * These style codes run from 71 to 91 with 84 unused, and getLightBytesByStyle and
     * getAiLightBytes both return them; the fields are not final, so reassigning one changes what
     * both methods return.
     */
    public static byte lightClassicCover = 71; // 经典翻唱
    public static byte lightHappyFestival = 72; // 欢乐庆典
    public static byte lightGrassland = 73; // 草原歌曲
    public static byte lightHdSong = 74; // 高清歌曲
    public static byte lightForeignStyle = 75; // 异国风情
    public static byte lightMovieSong = 76; // 影视金曲
    public static byte lightCampus = 77; // 校园民谣
    public static byte lightDisco = 78; // disco
    public static byte lightDrama = 79; // 戏曲片段
    public static byte lightFolkSinging = 80; // 民歌传唱
    public static byte lightPraiseNation = 81; // 歌颂祖国
    public static byte lightChildren = 82; // 儿童歌曲
    public static byte lightMilitary = 83; // 军旅歌曲
    public static byte lightHeartbroken = 85; // 心碎伤感
    public static byte lightLonely = 86; // 寂寞空灵
    public static byte lightFriendship = 87; // 友谊万岁
    public static byte lightPureMusic = 88; // 纯音乐
    public static byte lightSweet = 89; // 甜蜜幸福
    public static byte lightInternetSong = 90; // 网络歌曲
    public static byte lightDuet = 91; // 男女对唱

    public static byte[] getLightBytesByStyle(String style) {
        byte res;

        // A null or empty style is logged and gets 32 without entering the switch, because
        // switching on a null String would throw.
        if (StringUtils2.isEmpty(style)) {
            Logger3.error("LightConfig", "getLightByte: " + style);
            res = 32;
        } else
            switch (style) {
                case "\u7ecf\u5178\u7ffb\u5531": // 经典翻唱
                    res = lightClassicCover;
                    break;
                case "\u6b22\u4e50\u5e86\u5178": // 欢乐庆典
                    res = lightHappyFestival;
                    break;
                case "\u8349\u539f\u6b4c\u66f2": // 草原歌曲
                    res = lightGrassland;
                    break;
                case "\u9ad8\u6e05\u6b4c\u66f2": // 高清歌曲
                    res = lightHdSong;
                    break;
                case "\u5f02\u56fd\u98ce\u60c5": // 异国风情
                    res = lightForeignStyle;
                    break;
                case "\u5f71\u89c6\u91d1\u66f2": // 影视金曲
                    res = lightMovieSong;
                    break;
                case "\u6821\u56ed\u6c11\u8c23": // 校园民谣
                    res = lightCampus;
                    break;
                case "disco":
                    res = lightDisco;
                    break;
                case "\u620f\u66f2\u7247\u6bb5": // 戏曲片段
                    res = lightDrama;
                    break;
                case "\u6c11\u6b4c\u4f20\u5531": // 民歌传唱
                    res = lightFolkSinging;
                    break;
                case "\u6b4c\u9882\u7956\u56fd": // 歌颂祖国
                    res = lightPraiseNation;
                    break;
                case "\u513f\u7ae5\u6b4c\u66f2": // 儿童歌曲
                    res = lightChildren;
                    break;
                case "\u519b\u65c5\u6b4c\u66f2": // 军旅歌曲
                    res = lightMilitary;
                    break;
                case "\u5fc3\u788e\u4f24\u611f": // 心碎伤感
                    res = lightHeartbroken;
                    break;
                case "\u5bc2\u5bde\u7a7a\u7075": // 寂寞空灵
                    res = lightLonely;
                    break;
                case "\u53cb\u8c0a\u4e07\u5c81": // 友谊万岁
                    res = lightFriendship;
                    break;
                case "\u7eaf\u97f3\u4e50": // 纯音乐
                    res = lightPureMusic;
                    break;
                case "\u751c\u871c\u5e78\u798f": // 甜蜜幸福
                    res = lightSweet;
                    break;
                case "\u7f51\u7edc\u6b4c\u66f2": // 网络歌曲
                    res = lightInternetSong;
                    break;
                case "\u7537\u5973\u5bf9\u5531": // 男女对唱
                    res = lightDuet;
                    break;
                default:
                    // Matching is exact and case-sensitive, so "Disco" also lands here and gets
                    // 32.
                    res = 32;
                    break;
            }

        return new byte[]{
                res,
        };
    }

    /**
     * Returns two bytes: the style code of the first entry that matches a name in the table, and
     * that entry's position.
     */
    public static byte[] getAiLightBytes(String[] types) {
        if (types == null) {
            Logger3.error("LightConfig", "getAiLightByte: types == null ");
            return new byte[]{32, 0};
        }

        byte res = -1;
        // index is updated for every non-empty entry before its match is checked. When nothing
        // matches, it holds the last non-empty position, or 0 if all entries are empty. For
        // example, {"", "x", "disco"} yields {78, 2}, while {"a", "b", ""} yields {32, 1}.
        byte index = 0;
        for (int i = 0; i < types.length; i++) {
            String style = types[i];
            if (StringUtils2.isEmpty(style)) {
                Logger3.error("LightConfig", "getAiLightByte: " + style);
            } else {
                // The cast keeps the low eight bits, so positions above 127 come out negative.
                index = (byte) i;
                switch (style) {
                    case "\u7ecf\u5178\u7ffb\u5531": // 经典翻唱
                        res = lightClassicCover;
                        break;
                    case "\u6b22\u4e50\u5e86\u5178": // 欢乐庆典
                        res = lightHappyFestival;
                        break;
                    case "\u8349\u539f\u6b4c\u66f2": // 草原歌曲
                        res = lightGrassland;
                        break;
                    case "\u9ad8\u6e05\u6b4c\u66f2": // 高清歌曲
                        res = lightHdSong;
                        break;
                    case "\u5f02\u56fd\u98ce\u60c5": // 异国风情
                        res = lightForeignStyle;
                        break;
                    case "\u5f71\u89c6\u91d1\u66f2": // 影视金曲
                        res = lightMovieSong;
                        break;
                    case "\u6821\u56ed\u6c11\u8c23": // 校园民谣
                        res = lightCampus;
                        break;
                    case "disco":
                        res = lightDisco;
                        break;
                    case "\u620f\u66f2\u7247\u6bb5": // 戏曲片段
                        res = lightDrama;
                        break;
                    case "\u6c11\u6b4c\u4f20\u5531": // 民歌传唱
                        res = lightFolkSinging;
                        break;
                    case "\u6b4c\u9882\u7956\u56fd": // 歌颂祖国
                        res = lightPraiseNation;
                        break;
                    case "\u513f\u7ae5\u6b4c\u66f2": // 儿童歌曲
                        res = lightChildren;
                        break;
                    case "\u519b\u65c5\u6b4c\u66f2": // 军旅歌曲
                        res = lightMilitary;
                        break;
                    case "\u5fc3\u788e\u4f24\u611f": // 心碎伤感
                        res = lightHeartbroken;
                        break;
                    case "\u5bc2\u5bde\u7a7a\u7075": // 寂寞空灵
                        res = lightLonely;
                        break;
                    case "\u53cb\u8c0a\u4e07\u5c81": // 友谊万岁
                        res = lightFriendship;
                        break;
                    case "\u7eaf\u97f3\u4e50": // 纯音乐
                        res = lightPureMusic;
                        break;
                    case "\u751c\u871c\u5e78\u798f": // 甜蜜幸福
                        res = lightSweet;
                        break;
                    case "\u7f51\u7edc\u6b4c\u66f2": // 网络歌曲
                        res = lightInternetSong;
                        break;
                    case "\u7537\u5973\u5bf9\u5531": // 男女对唱
                        res = lightDuet;
                        break;
                    default:
                        break;
                }
                // Leaves the loop at the first match; res stays -1 for unmatched names, so the
                // later entries are still tried.
                if (res != -1) {
                    break;
                }
            }
        }

        return new byte[]{
                res == -1 ? 32 : res, index
        };
    }

    public static byte parseLightCode(String channelType, int model) {
        if (model == 1001) {
            return parseLightCodeV1(channelType);
        } else if (model == 1002) {
            return parseLightCodeV2(channelType);
        }
        // Any model other than 1001 or 1002 gets 32, even for a null channel type, so -1 comes
        // back only from the two tables.
        return (byte) 32;
    }

    public static byte[] getLightShowBytes(String key) {
        LightShowMode lightShowMode;
        byte lightByte;
        // The assignment inside the condition runs only when key is non-empty; a key that
        // LightShowMode.fromKey does not resolve falls back to 32.
        if (!TextUtils.isEmpty(key) && (lightShowMode = LightShowMode.fromKey(key)) != null) {
            lightByte = lightShowMode.getCode();
        } else {
            lightByte = 32;
        }
        return new byte[]{
                lightByte
        };
    }
}
