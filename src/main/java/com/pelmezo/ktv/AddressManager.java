/*
 * Reads venue and room settings from the shared key-value store. AddressManager's getters query
 * the store on every call rather than caching, returning "" for missing text keys and the given
 * default for numbers. AddressConfig copies the store's text entries once into a map and answers
 * derived questions from that copy, such as main-box mode, volume and microphone limits, and
 * picture mode. Both are reached through one lazily created AddressManager, and several
 * AddressConfig helpers read through that singleton's config rather than through `this`.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddressManager {

    /**
     * Set once by getInstance; it stays null until the first getInstance call.
     */
    public static AddressManager instance;

    public AddressConfig config;

    /**
     * When true, isOpenRoomOrderable returns false without consulting the store. No code shown
     * here sets it.
     */
    public boolean disabled;

    public static AddressManager getInstance() {
        // The outer null check skips the lock once the instance exists. The inner check, made
        // under the class lock, stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (AddressManager.class) {
                if (instance == null) {
                    instance = new AddressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Created on first use with the venue settings the store holds; later calls return the same
     * config.
     */
    public AddressConfig getAddressConfig() {
        if (config == null) {
            config = new AddressConfig();
            config.init();
        }
        return config;
    }

    public AddressManager() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public String getMainServerIp() {
        return KvStore.getInstance().getPreferences().getString("main_server_ip", "");
    }

    public String getLocalIp() {
        return KvStore.getInstance().getPreferences().getString("local_ip", "");
    }

    public String getErpIp() {
        return KvStore.getInstance().getPreferences().getString("ERP_IP", "");
    }

    /**
     * -1 is returned when no ERP type has been stored, so callers can tell "unset" apart from any
     * stored type.
     */
    public int getErpType() {
        return KvStore.getInstance().getPreferences().getInt("ERP_TYPE", -1);
    }

    public String getSoftDogKtvName() {
        return KvStore.getInstance().getPreferences().getString("SOFT_DOG_KTV_NAME", "");
    }

    public String getKtvName() {
        return KvStore.getInstance().getPreferences().getString("KTV_NAME", "");
    }

    public String getKtvId() {
        return KvStore.getInstance().getPreferences().getString("KTV_ID", "");
    }

    public String getKtvProvince() {
        return KvStore.getInstance().getPreferences().getString("KTV_PROVINCE", "");
    }

    public String getKtvCity() {
        return KvStore.getInstance().getPreferences().getString("KTV_CITY", "");
    }

    public String getKtvCountry() {
        return KvStore.getInstance().getPreferences().getString("KTV_COUNTRY", "");
    }

    /**
     * Orderable when either the open-room key is set or the room is in the song-order model. For
     * example, key false and model 101 gives true, while key false and model 0 gives false.
     */
    public boolean isOpenRoomOrderable() {
        if (disabled) {
            return false;
        }

        boolean openRoom = KvStore.getInstance().getPreferences().getBoolean("open_room_key", false);
        boolean notOpenRoomOderSongModel = isOpenRoomOrderSongModel();
        Logger3.info("AddressManager", " notOpenRoomOderSongModel " + notOpenRoomOderSongModel + " openRoom " + openRoom);
        return openRoom || notOpenRoomOderSongModel;
    }


    public boolean isOpenRoomOrderSongModel() {
        // Only the stored model value 101 counts; an absent key reads as 0 and so gives false.
        return KvStore.getInstance().getPreferences().getInt("open_room_model", 0) == 101;
    }

    public boolean isOpenRoomKey() {
        return KvStore.getInstance().getPreferences().getBoolean("open_room_key", false);
    }

    public String getOpenRoomName() {
        return KvStore.getInstance().getPreferences().getString("open_room_name", "");
    }

    public String getMainBoxRoomMac() {
        return KvStore.getInstance().getPreferences().getString("MAIN_BOX_ROOM_MAC", "");
    }

    public String getMainBoxRoomIp() {
        return KvStore.getInstance().getPreferences().getString("MAIN_BOX_ROOM_IP", "");
    }

    public String getMainRoomTypeName() {
        return KvStore.getInstance().getPreferences().getString("MAIN_ROOM_TYPE_NAME", "");
    }

    public String getEventAppName() {
        return KvStore.getInstance().getPreferences().getString("event_app_name", "");
    }

    public String getActorPicUrl(String actorId) {
        // An empty or null actor id gives "" instead of a URL. Otherwise actor id "42" gives the
        // path /actorpic/42.jpg on the main server.
        if (TextUtils.isEmpty(actorId)) {
            return "";
        }
        return "http://" + AddressManager.getInstance().getMainServerIp() + "/actorpic/" + actorId + ".jpg";
    }

    public QRCodeInfo getQrInfo(String qrId) {
        // Each QR entry is stored as JSON under "qr_" followed by its id.
        String qrJson = KvStore.getInstance().getPreferences().getString("qr_" + qrId, "");
        Logger3.info("AddressManager", "  qrJson " + qrJson);
        if (!TextUtils.isEmpty(qrJson)) {
            QRCodeInfo codeInfo = null;
            try {
                codeInfo = JsonUtil.fromJson(qrJson, QRCodeInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null when JSON parsing throws, so callers get null both for a missing entry
            // and for an unparseable one.
            return codeInfo;
        }
        return null;
    }

    /**
     * A snapshot of the store's text settings, taken by init. Values written to the store
     * afterwards are not seen unless init runs again on a fresh config.
     */
    public static class AddressConfig {
        public final Map<String, String> values = new HashMap<>();
        /**
         * getValue consults this map only for names that values lacks.
         */
        public final Map<String, String> defaultValues = new HashMap<>();

        /**
         * Loads the venue settings that the key-value store holds as text (MAINBOX, maxvol,
         * showtime ...) into values.
         */
        public void init() {
            android.content.SharedPreferences preferences = KvStore.getInstance().getPreferences();
            if (!(preferences instanceof BasePreferences)) {
                return;
            }
            // MMKV lists its keys but not its values (no getAll): the text ones are read by key.
            com.tencent.mmkv.MMKV store = ((BasePreferences) preferences).mmkv;
            for (String key : store.allKeys()) {
                String value = store.decodeString(key, null);
                if (value != null) {
                    values.put(key, value);
                }
            }
        }

        /**
         * Third-party apps are offered unless the venue setting "ThirdAppEnable" is 0.
         */
        public boolean isThirdAppEnabled() {
            return !"0".equals(getValue("ThirdAppEnable"));
        }

        /**
         * True when this box plays its songs itself (no main box is set to follow).
         */
        public boolean isEnabled() {
            return isMainBoxIpEmpty();
        }

        /**
         * The screensaver pictures come from the venue's main box, so they are on only when one is
         * set.
         */
        public boolean isScreenSaverEnabled() {
            return !isMainBoxIpEmpty();
        }

        public boolean isStaticVolSet() {
            // True only when "staticvol" passes StringUtils4.isNumeric. getStaticVol does not
            // depend on this check.
            String staticVolS = getInstance().getAddressConfig().getValue("staticvol");
            boolean numeric = StringUtils4.isNumeric(staticVolS);
            return numeric;
        }

        public String getGszJuMuDestIp() {
            return getInstance().getAddressConfig().getValue("gszJuMuDestIp");
        }

        /**
         * The copyright-association order is offered only where the venue settings turn it on
         * ("1"): the feature, the venue-wide switch and this room's switch.
         */
        public boolean isAssociationSupported() {
            return "1".equals(getValue("Association"));
        }

        public boolean isGlobalAssociationEnabled() {
            return "1".equals(getValue("GlobalAssociation"));
        }

        public boolean isRoomAssociationEnabled() {
            return "1".equals(getValue("RoomAssociation"));
        }

        public boolean isRoomOpen() {
            return ServiceLocator.getErpService().isRoomOpen();
        }

        /**
         * The room bills by the song in the open-room song-order model.
         */
        public boolean isPayPerSong() {
            return getInstance().isOpenRoomOrderSongModel();
        }

        /**
         * The association QR shows on the TV while its popup is up.
         */
        public boolean isAssociationViewShowing() {
            return AssociationManager2.getInstance().qrPopup != null;
        }

        public String getErpServerName() {
            return getInstance().getAddressConfig().getValue("ERPServerName");
        }

        /**
         * Parsed with 100 as the fallback, then clamped into 0..100. For example, "150" gives 100
         * and "-5" gives 0.
         */
        public int getMaxMic() {
            String s = getInstance().getAddressConfig().getValue("MaxMic");
            int maxMic = StringUtils4.parseIntOrDefault(s, 100);
            if (maxMic < 0) {
                maxMic = 0;
            } else if (maxMic > 100) {
                maxMic = 100;
            }
            return maxMic;
        }

        /**
         * Uses containsKey rather than a null test. Since init stores only non-null values, a name
         * present in values always wins over its default.
         */
        public String getValue(String name) {
            if (values.containsKey(name)) {
                return values.get(name);
            }
            return defaultValues.get(name);
        }

        /**
         * Falls back to 15 when the value is empty or null, fails to parse after trimming, or is
         * negative. For example, " 20 " gives 20, "-3" gives 15 and "abc" gives 15.
         */
        public int getShowTime() {
            String s = getInstance().getAddressConfig().getValue("showtime");
            int defaultShowTime = 15;
            if (!TextUtils.isEmpty(s)) {
                try {
                    defaultShowTime = Integer.parseInt(s.trim());
                    if (defaultShowTime < 0) {
                        defaultShowTime = 15;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return defaultShowTime;
        }

        /**
         * Same clamp as getMaxMic: fallback 100, kept within 0..100.
         */
        public int getMaxVol() {
            String s = getInstance().getAddressConfig().getValue("maxvol");
            int defaultStaticVol = StringUtils4.parseIntOrDefault(s, 100);
            if (defaultStaticVol < 0) {
                defaultStaticVol = 0;
            } else if (defaultStaticVol > 100) {
                defaultStaticVol = 100;
            }
            return defaultStaticVol;
        }

        /**
         * Fallback 0; values above 90 are lowered to 90, and other values pass through as parsed.
         * For example, "95" gives 90 and "40" gives 40.
         */
        public int getStaticVol() {
            String s = getInstance().getAddressConfig().getValue("staticvol");
            int defaultStaticVol = StringUtils4.parseIntOrDefault(s, 0);
            if (defaultStaticVol > 90) {
                defaultStaticVol = 90;
            }
            return defaultStaticVol;
        }

        /**
         * The box stands for its own room when the venue settings name no main box: it then
         * reports its own MAC, room name and address instead of the main box's.
         */
        public boolean isCustomMode() {
            return isMainBoxIpEmpty();
        }

        public boolean isMainBoxIpEmpty() {
            String mainBoxIp = getMainBoxIp();
            return StringUtils4.isEmpty(mainBoxIp);
        }

        public String getMainBoxIp() {
            String ip = getInstance().getAddressConfig().getValue("MAINBOX");
            DebugLog.d("AddressManager", "getMainBoxIp:" + ip);
            // The value is trimmed only when its trimmed form is an IPv4 address. Any other value,
            // including null, is returned exactly as stored.
            if (!StringUtils4.isEmpty(ip) && !TextUtils.isEmpty(ip.trim()) && NetworkUtils2.isIpv4Format(ip.trim())) {
                ip = ip.trim();
            }
            return ip;
        }

        public boolean isThirdErpServerIpValid() {
            String thirdERPServerIP = getInstance().getAddressConfig().getValue("ThirdERPServerIP");
            return StringUtils4.isNotEmpty(thirdERPServerIP);
        }

        /**
         * Only "1" turns this on; any other value or a missing key gives false.
         */
        public boolean isShowPicture() {
            String showpicture = getInstance().getAddressConfig().getValue("showpicture");
            return StringUtils4.isNotEmpty(showpicture) && showpicture.equalsIgnoreCase("1");
        }

        public boolean isPictureMode() {
            // A rotated VGA screen takes its picture-mode switch from "PosterPlayTurn", while any
            // other screen uses "showpicture".
            if (ScreenUtil.isVgaRotated()) {
                return isPosterPlayTurn();
            } else {
                return isShowPicture();
            }
        }

        public boolean isPosterPlayTurn() {
            String showpicture = getInstance().getAddressConfig().getValue("PosterPlayTurn");
            return StringUtils4.isNotEmpty(showpicture) && showpicture.equalsIgnoreCase("1");
        }
    }

}
