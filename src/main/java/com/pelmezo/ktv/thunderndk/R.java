package com.pelmezo.ktv.thunderndk;

public final class R {
    public static final class color {
        public static final int color_0DFFFFFF = 0x7f060041;
        public static final int color_1AFFFFFF = 0x7f06004d;
        public static final int color_1EFFFFFF = 0x7f060050;
        public static final int color_33FFFFFF = 0x7f06006c;
        public static final int color_4DFFFFFF = 0x7f06008c;
        public static final int color_66FFFFFF = 0x7f06009e;
        public static final int color_80FFFFFF = 0x7f0600a9;
        public static final int color_99FFFFFF = 0x7f0600b4;
        public static final int color_B3FFFFFF = 0x7f0600be;
        public static final int color_CCFFFFFF = 0x7f0600cb;
        public static final int color_E6FFFFFF = 0x7f0600db;
    }
    public static final class dimen {
        public static final int default_toast_max_width = 0x7f070062;
        public static final int default_toast_padding_h = 0x7f070063;
        public static final int default_toast_padding_v = 0x7f070064;
        public static final int default_toast_text_size = 0x7f070065;
    }
    public static final class drawable {
        public static final int bg_toast = 0x7f0800ad;
        public static final int biao_song_iv = 0x7f0800ae;
        public static final int biao_song_iv_max = 0x7f0800af;
        public static final int pad_connect_error = 0x7f0803b9;
    }
    public static final class id {
        public static final int dataBinding = 0x7f0a0143;
        public static final int im_head = 0x7f0a01ec;
        public static final int onAttachStateChangeListener = 0x7f0a0378;
        public static final int onDateChanged = 0x7f0a0379;
        public static final int textWatcher = 0x7f0a04f0;
        public static final int tv_content = 0x7f0a0549;
    }
    public static final class layout {
        public static final int default_toast = 0x7f0d0039;
    }
    public static final class string {
        public static final int app_name = 0x7f100033;
        public static final int hour = 0x7f1001b5;
        public static final int minute = 0x7f100321;
        public static final int second = 0x7f100472;
    }
}
