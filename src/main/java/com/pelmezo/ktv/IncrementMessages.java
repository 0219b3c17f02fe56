/*
 * Converts increment-message JSON to and from IncrementMessageJsonInfo through the JSON parser
 * held by AppConfig. It also defines three PagType constants, each with a count of 3.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

public class IncrementMessages {
    public static final String TAG = "bQ";

    public static final PagType PHOTO_PAG = new PagType("photopag", 3);
    public static final PagType GIFT_PAG = new PagType("giftpag", 3);
    public static final PagType BLESS_PAG = new PagType("blesspag", 3);

    /**
     * Empty input is logged and gives null without reaching the parser. Any other string goes to
     * the shared parser as is.
     */
    public static IncrementMessageJsonInfo parseIncrementMsg(String bodyJson) {
        if (StringUtils4.isEmpty( bodyJson)) {
            AppLogger.error(TAG, "  parserIncrementMsgJson bodyJson " + bodyJson);
            return null;
        }

        IncrementMessageJsonInfo result = AppConfig.getInstance().getJsonParser()
                .fromJson(bodyJson, IncrementMessageJsonInfo.class);
        return result;
    }

    /**
     * A null info gives null instead of a serialized value.
     */
    public static String toJson(IncrementMessageJsonInfo info) {
        if (info == null) {
            return null;
        }

        return AppConfig.getInstance().getJsonParser().toJson(info);
    }

    public static class PagType {
        public int count;

        public PagType(String type, int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
