/*
 * Declares a flat table of named int constants for other code to refer to by name; there are no
 * methods, no instance state and no required call order. Every value shares the high half 0x7f0a
 * and differs only in its low 16 bits, which run from 0x0000 to 0x064b. Fields are listed in ASCII
 * order of their names, and values rise strictly in that same order, with gaps. Position and value
 * therefore track each other, but neither can be worked out from a name alone. Each field is a
 * compile-time constant, so any class that reads one holds a copy of its value fixed when that
 * class was built.
 */
package com.pelmezo.biz_search;

/**
 * The class is final, so no subclass can add or hide ids, and every member is static, so callers
 * read each id straight off the class without an instance. Each field is a public static final int
 * set from a literal. That makes it a constant expression, so it may serve as a case label in a
 * switch. Because values rise strictly down the list, no two fields share a value, and a switch or
 * map keyed on them cannot collide.
 */
public final class R$id {
    /**
     * This is the lowest value in the table, 0x7f0a0000. Names beginning with capital letters come
     * first because ASCII uppercase (0x41–0x5A) sorts before underscore (0x5F) and lowercase
     * (0x61–0x7A).
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * This field follows BOTTOM_START even though "Backward" reads earlier in a case-insensitive
     * order. The second letters compare 'O' (0x4F) against 'a' (0x61), so the uppercase name wins
     * and gets the smaller value, 0x0002 before 0x0003.
     */
    public static final int Backward = 0x7f0a0003;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    public static final int CTRL = 0x7f0a0008;
    public static final int Clear = 0x7f0a0009;
    public static final int FUNCTION = 0x7f0a000a;
    public static final int Forward = 0x7f0a000b;
    public static final int KARAOKE = 0x7f0a000c;
    public static final int META = 0x7f0a000d;
    /**
     * This field and the lowercase none further down (0x7f0a036b) are separate constants with
     * different values, 0x000e and 0x036b. Name lookups here are case-sensitive, and using one in
     * place of the other reaches a different id.
     */
    public static final int NONE = 0x7f0a000e;
    public static final int NO_DEBUG = 0x7f0a000f;
    public static final int SHIFT = 0x7f0a0010;
    public static final int SHOW_ALL = 0x7f0a0011;
    public static final int SHOW_PATH = 0x7f0a0012;
    public static final int SHOW_PROGRESS = 0x7f0a0013;
    public static final int SYM = 0x7f0a0014;
    public static final int TOP_END = 0x7f0a0015;
    public static final int TOP_START = 0x7f0a0016;
    public static final int accelerate = 0x7f0a0017;
    public static final int accessibility_action_clickable_span = 0x7f0a0018;
    /**
     * This group sorts its numeric suffixes as text, not as numbers. _0 is 0x0019 and _1 is
     * 0x001a, but the next value, 0x001b, belongs to _10, while _2 only arrives at 0x0025, right
     * after _19 at 0x0024. Adding an index to _0 therefore goes wrong past 1: _0 + 2 gives 0x001b,
     * which is _10. Code that walks these ids must name each field.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0019;
    public static final int accessibility_custom_action_1 = 0x7f0a001a;
    public static final int accessibility_custom_action_10 = 0x7f0a001b;
    public static final int accessibility_custom_action_11 = 0x7f0a001c;
    public static final int accessibility_custom_action_12 = 0x7f0a001d;
    public static final int accessibility_custom_action_13 = 0x7f0a001e;
    public static final int accessibility_custom_action_14 = 0x7f0a001f;
    public static final int accessibility_custom_action_15 = 0x7f0a0020;
    public static final int accessibility_custom_action_16 = 0x7f0a0021;
    public static final int accessibility_custom_action_17 = 0x7f0a0022;
    public static final int accessibility_custom_action_18 = 0x7f0a0023;
    public static final int accessibility_custom_action_19 = 0x7f0a0024;
    public static final int accessibility_custom_action_2 = 0x7f0a0025;
    public static final int accessibility_custom_action_20 = 0x7f0a0026;
    public static final int accessibility_custom_action_21 = 0x7f0a0027;
    public static final int accessibility_custom_action_22 = 0x7f0a0028;
    public static final int accessibility_custom_action_23 = 0x7f0a0029;
    public static final int accessibility_custom_action_24 = 0x7f0a002a;
    public static final int accessibility_custom_action_25 = 0x7f0a002b;
    public static final int accessibility_custom_action_26 = 0x7f0a002c;
    public static final int accessibility_custom_action_27 = 0x7f0a002d;
    public static final int accessibility_custom_action_28 = 0x7f0a002e;
    public static final int accessibility_custom_action_29 = 0x7f0a002f;
    public static final int accessibility_custom_action_3 = 0x7f0a0030;
    public static final int accessibility_custom_action_30 = 0x7f0a0031;
    public static final int accessibility_custom_action_31 = 0x7f0a0032;
    public static final int accessibility_custom_action_4 = 0x7f0a0033;
    public static final int accessibility_custom_action_5 = 0x7f0a0034;
    public static final int accessibility_custom_action_6 = 0x7f0a0035;
    public static final int accessibility_custom_action_7 = 0x7f0a0036;
    public static final int accessibility_custom_action_8 = 0x7f0a0037;
    public static final int accessibility_custom_action_9 = 0x7f0a0038;
    /**
     * This field comes before action_bar because '0' (0x30) sorts before '_' (0x5F), giving 0x0039
     * ahead of 0x003a.
     */
    public static final int action0 = 0x7f0a0039;
    public static final int action_bar = 0x7f0a003a;
    public static final int action_bar_activity_content = 0x7f0a003b;
    public static final int action_bar_container = 0x7f0a003c;
    public static final int action_bar_root = 0x7f0a003d;
    public static final int action_bar_spinner = 0x7f0a003e;
    public static final int action_bar_subtitle = 0x7f0a003f;
    public static final int action_bar_title = 0x7f0a0040;
    public static final int action_container = 0x7f0a0041;
    public static final int action_context_bar = 0x7f0a0042;
    public static final int action_divider = 0x7f0a0043;
    public static final int action_image = 0x7f0a0044;
    public static final int action_menu_divider = 0x7f0a0045;
    public static final int action_menu_presenter = 0x7f0a0046;
    public static final int action_mode_bar = 0x7f0a0047;
    public static final int action_mode_bar_stub = 0x7f0a0048;
    public static final int action_mode_close_button = 0x7f0a0049;
    public static final int action_text = 0x7f0a004a;
    public static final int actions = 0x7f0a004b;
    public static final int activity_chooser_view_content = 0x7f0a004c;
    /**
     * This value, 0x004d, is followed directly by add_to_top at 0x0050. The two values in between
     * belong to no field in this class, so an id's place in the list cannot be found by counting
     * from ALT.
     */
    public static final int add = 0x7f0a004d;
    public static final int add_to_top = 0x7f0a0050;
    public static final int alertTitle = 0x7f0a0052;
    public static final int aligned = 0x7f0a0053;
    /**
     * The table skips 0x0054 between aligned (0x0053) and this field (0x0055). Gaps like this are
     * spread through the whole list, not bunched at the end.
     */
    public static final int always = 0x7f0a0055;
    public static final int animateToEnd = 0x7f0a0056;
    public static final int animateToStart = 0x7f0a0057;
    public static final int asConfigured = 0x7f0a0059;
    public static final int association_container_view = 0x7f0a005a;
    public static final int association_full_view = 0x7f0a005b;
    public static final int associt_bg = 0x7f0a005c;
    public static final int async = 0x7f0a005d;
    public static final int auto = 0x7f0a005e;
    public static final int autoComplete = 0x7f0a0060;
    public static final int autoCompleteToEnd = 0x7f0a0061;
    public static final int autoCompleteToStart = 0x7f0a0062;
    public static final int auto_focus = 0x7f0a0063;
    public static final int back_img_in = 0x7f0a0064;
    public static final int back_layout = 0x7f0a0065;
    public static final int back_layout_landscape = 0x7f0a0066;
    public static final int bar_mic = 0x7f0a0067;
    public static final int bar_music = 0x7f0a0068;
    public static final int barrier = 0x7f0a0069;
    public static final int baseline = 0x7f0a006a;
    public static final int beginning = 0x7f0a006c;
    public static final int binding = 0x7f0a006e;
    public static final int blocking = 0x7f0a0073;
    public static final int blurview = 0x7f0a0074;
    public static final int bottom = 0x7f0a0075;
    public static final int bottom_control_layout = 0x7f0a0076;
    public static final int bottom_layout = 0x7f0a0077;
    public static final int bottom_to_top = 0x7f0a0078;
    public static final int bounce = 0x7f0a0079;
    /**
     * Between bounce (0x0079) and this field (0x0083) nine values go unused. That is the widest
     * gap so far, and it shows that neighbouring fields can sit far apart.
     */
    public static final int bt_uninstall = 0x7f0a0083;
    public static final int btn_activate_later = 0x7f0a0085;
    public static final int btn_active_tips = 0x7f0a0086;
    public static final int btn_cancel = 0x7f0a008a;
    public static final int btn_cancel_call = 0x7f0a008b;
    public static final int btn_certain = 0x7f0a008c;
    public static final int btn_close = 0x7f0a0090;
    public static final int btn_config = 0x7f0a0092;
    public static final int btn_dismiss = 0x7f0a0095;
    public static final int btn_mic_add = 0x7f0a009e;
    public static final int btn_mic_minus = 0x7f0a009f;
    public static final int btn_music_add = 0x7f0a00a1;
    public static final int btn_music_minus = 0x7f0a00a2;
    public static final int btn_negative = 0x7f0a00a4;
    public static final int btn_positive = 0x7f0a00a7;
    public static final int btn_top_tip = 0x7f0a00b2;
    public static final int buttonPanel = 0x7f0a00b7;
    /**
     * These six fields take consecutive values 0x00b8 to 0x00bd. Single digits sort in numeric
     * order, so for n from 0 to 5, button_icon_selected_0 + n equals button_icon_selected_n. That
     * holds only while the suffixes stay single-digit.
     */
    public static final int button_icon_selected_0 = 0x7f0a00b8;
    public static final int button_icon_selected_1 = 0x7f0a00b9;
    public static final int button_icon_selected_2 = 0x7f0a00ba;
    public static final int button_icon_selected_3 = 0x7f0a00bb;
    public static final int button_icon_selected_4 = 0x7f0a00bc;
    public static final int button_icon_selected_5 = 0x7f0a00bd;
    public static final int cancel_action = 0x7f0a00bf;
    public static final int cancel_button = 0x7f0a00c0;
    public static final int candidate_item_tv = 0x7f0a00c1;
    /**
     * The prefixes cb_, cl_, iv_, tv_, rv_ and the others carry no meaning in the values. They
     * only decide where a name falls in the sorted order, and so which value range it lands in.
     */
    public static final int cb_collect = 0x7f0a00c3;
    public static final int cb_home_record = 0x7f0a00cb;
    public static final int cb_home_score = 0x7f0a00cc;
    public static final int center = 0x7f0a00ce;
    public static final int chain = 0x7f0a00d1;
    public static final int checkbox = 0x7f0a00d3;
    public static final int checked = 0x7f0a00d4;
    public static final int chip = 0x7f0a00d5;
    /**
     * chip1, chip2 and chip3 take consecutive values 0x00d6 to 0x00d8. chip_group follows at
     * 0x00d9 because '_' (0x5F) sorts after the digits.
     */
    public static final int chip1 = 0x7f0a00d6;
    public static final int chip2 = 0x7f0a00d7;
    public static final int chip3 = 0x7f0a00d8;
    public static final int chip_group = 0x7f0a00d9;
    public static final int chronometer = 0x7f0a00da;
    public static final int circle = 0x7f0a00db;
    public static final int circle_center = 0x7f0a00dc;
    public static final int cl_atmosphere = 0x7f0a00e0;
    public static final int cl_container = 0x7f0a00eb;
    public static final int cl_device = 0x7f0a00ed;
    public static final int cl_drink_service = 0x7f0a00ef;
    public static final int cl_fork = 0x7f0a00f2;
    public static final int cl_menu = 0x7f0a00fa;
    public static final int cl_menu_setting = 0x7f0a00fb;
    public static final int cl_menu_shutdown = 0x7f0a00fc;
    public static final int cl_mic_container = 0x7f0a00fd;
    public static final int cl_music_container = 0x7f0a00ff;
    /**
     * cl_needUpgrade (0x0101) sorts before cl_next (0x0103). At the fourth character both names
     * have 'e', and at the fifth 'e' (0x65) is lower than 'x' (0x78).
     */
    public static final int cl_needUpgrade = 0x7f0a0101;
    public static final int cl_next = 0x7f0a0103;
    public static final int cl_order = 0x7f0a0104;
    public static final int cl_original = 0x7f0a0105;
    public static final int cl_play = 0x7f0a010a;
    public static final int cl_playing = 0x7f0a010b;
    public static final int cl_replay = 0x7f0a010d;
    public static final int cl_root = 0x7f0a010e;
    /**
     * cl_scroll_crl (0x0111) and cl_search_and_call (0x0112) are adjacent. Comparing 'c' against
     * 'e' at the fifth character places the scroll name first.
     */
    public static final int cl_scroll_crl = 0x7f0a0111;
    public static final int cl_search_and_call = 0x7f0a0112;
    public static final int cl_search_view = 0x7f0a0113;
    public static final int cl_selected = 0x7f0a0114;
    public static final int cl_service = 0x7f0a0115;
    public static final int cl_song_info = 0x7f0a0118;
    public static final int cl_space = 0x7f0a0119;
    public static final int cl_third_app = 0x7f0a011a;
    public static final int cl_top_tip = 0x7f0a011b;
    /**
     * This value sits between cl_top_tip (0x011b) and cl_view (0x0125), with four unused values
     * before it and four after.
     */
    public static final int cl_vertiacl_full_bg = 0x7f0a0120;
    public static final int cl_view = 0x7f0a0125;
    public static final int cl_volume = 0x7f0a0126;
    public static final int clear_text = 0x7f0a012a;
    public static final int clockwise = 0x7f0a012d;
    public static final int collapseActionView = 0x7f0a012f;
    public static final int column = 0x7f0a0130;
    public static final int column_reverse = 0x7f0a0131;
    public static final int confirm_button = 0x7f0a0132;
    public static final int container = 0x7f0a0133;
    public static final int content = 0x7f0a0137;
    public static final int contentPanel = 0x7f0a0138;
    public static final int contiguous = 0x7f0a0139;
    public static final int coordinator = 0x7f0a013a;
    /**
     * This field (0x013b) and sin (0x7f0a0475) are unrelated constants whose values differ by
     * 0x033a. Nothing ties paired names to paired values.
     */
    public static final int cos = 0x7f0a013b;
    public static final int counterclockwise = 0x7f0a013c;
    public static final int custom = 0x7f0a013d;
    public static final int customPanel = 0x7f0a013e;
    public static final int custom_keyboard_hand_view = 0x7f0a0140;
    public static final int cut = 0x7f0a0141;
    public static final int dataBinding = 0x7f0a0143;
    public static final int date_picker_actions = 0x7f0a0144;
    public static final int decelerate = 0x7f0a0145;
    public static final int decelerateAndComplete = 0x7f0a0146;
    public static final int decor_content_parent = 0x7f0a0147;
    public static final int default_activity_button = 0x7f0a0148;
    public static final int deltaRelative = 0x7f0a014b;
    public static final int des = 0x7f0a014d;
    public static final int design_bottom_sheet = 0x7f0a014e;
    public static final int design_menu_item_action_area = 0x7f0a014f;
    public static final int design_menu_item_action_area_stub = 0x7f0a0150;
    public static final int design_menu_item_text = 0x7f0a0151;
    public static final int design_navigation_view = 0x7f0a0152;
    public static final int dialog_button = 0x7f0a0153;
    public static final int dialog_left = 0x7f0a0154;
    public static final int dialog_right = 0x7f0a0155;
    public static final int dialog_sure_btn = 0x7f0a0156;
    /**
     * dialog_tilte (0x0157) and dialog_title (0x0158) are two distinct fields one value apart.
     * Swapping one for the other quietly targets a different id; neither is an alias of the other.
     */
    public static final int dialog_tilte = 0x7f0a0157;
    public static final int dialog_title = 0x7f0a0158;
    public static final int disableHome = 0x7f0a015b;
    public static final int disjoint = 0x7f0a015e;
    public static final int dot_item_v = 0x7f0a0164;
    public static final int dragDown = 0x7f0a0166;
    public static final int dragEnd = 0x7f0a0167;
    public static final int dragLeft = 0x7f0a0168;
    public static final int dragRight = 0x7f0a0169;
    public static final int dragStart = 0x7f0a016a;
    public static final int dragUp = 0x7f0a016b;
    public static final int dropdown_menu = 0x7f0a016c;
    public static final int easeIn = 0x7f0a016d;
    public static final int easeInOut = 0x7f0a016e;
    public static final int easeOut = 0x7f0a016f;
    public static final int edit_query = 0x7f0a0173;
    public static final int elastic = 0x7f0a0174;
    public static final int end = 0x7f0a0177;
    public static final int endToStart = 0x7f0a0178;
    public static final int end_padder = 0x7f0a0179;
    /**
     * erp_call_btn_0 to erp_call_btn_5 run consecutively from 0x017c to 0x0181. erp_call_or_cancel
     * takes 0x0182 because 'o' sorts before 't'. So erp_call_text_0 starts at 0x0183, not at
     * erp_call_btn_0 + 6 = 0x0182.
     */
    public static final int erp_call_btn_0 = 0x7f0a017c;
    public static final int erp_call_btn_1 = 0x7f0a017d;
    public static final int erp_call_btn_2 = 0x7f0a017e;
    public static final int erp_call_btn_3 = 0x7f0a017f;
    public static final int erp_call_btn_4 = 0x7f0a0180;
    public static final int erp_call_btn_5 = 0x7f0a0181;
    public static final int erp_call_or_cancel = 0x7f0a0182;
    /**
     * erp_call_text_0 to erp_call_text_5 run consecutively from 0x0183 to 0x0188. Each text id is
     * exactly seven above the button id with the same suffix, for example 0x0185 against 0x017e
     * for suffix 2. That offset comes only from the sorted layout shown.
     */
    public static final int erp_call_text_0 = 0x7f0a0183;
    public static final int erp_call_text_1 = 0x7f0a0184;
    public static final int erp_call_text_2 = 0x7f0a0185;
    public static final int erp_call_text_3 = 0x7f0a0186;
    public static final int erp_call_text_4 = 0x7f0a0187;
    public static final int erp_call_text_5 = 0x7f0a0188;
    public static final int et_device_pwd = 0x7f0a018b;
    public static final int expand_activities_button = 0x7f0a0194;
    public static final int expanded_menu = 0x7f0a0195;
    public static final int fade = 0x7f0a0196;
    public static final int fill = 0x7f0a0197;
    public static final int filled = 0x7f0a019a;
    public static final int fire_container_view = 0x7f0a019b;
    public static final int fire_escape_bg = 0x7f0a019c;
    public static final int fire_full_bg = 0x7f0a019d;
    public static final int fixed = 0x7f0a019f;
    public static final int fl_content = 0x7f0a01a0;
    public static final int fl_mv_touch_view = 0x7f0a01a1;
    public static final int fl_open = 0x7f0a01a2;
    public static final int fl_setting = 0x7f0a01a3;
    public static final int flash_light_layout = 0x7f0a01a5;
    public static final int flash_light_ll = 0x7f0a01a6;
    public static final int flash_light_text = 0x7f0a01a7;
    public static final int flex_end = 0x7f0a01a8;
    public static final int flex_start = 0x7f0a01a9;
    public static final int flip = 0x7f0a01aa;
    public static final int floating = 0x7f0a01b8;
    public static final int forever = 0x7f0a01b9;
    public static final int fragment_container_view_tag = 0x7f0a01bb;
    public static final int fullscreen = 0x7f0a01bc;
    /**
     * The capital 'L' in gallery_Layout (0x01bd) still sorts by ASCII. gallery_Layout_landscape
     * follows at 0x01be because a name that is a prefix of another sorts first.
     */
    public static final int gallery_Layout = 0x7f0a01bd;
    public static final int gallery_Layout_landscape = 0x7f0a01be;
    public static final int ghost_view = 0x7f0a01c0;
    public static final int ghost_view_holder = 0x7f0a01c1;
    public static final int glide_custom_view_target_tag = 0x7f0a01c2;
    public static final int gone = 0x7f0a01c3;
    public static final int gp_no_data = 0x7f0a01c7;
    public static final int gp_song_cloud = 0x7f0a01c9;
    public static final int gp_song_left_data = 0x7f0a01ca;
    public static final int grid = 0x7f0a01cf;
    public static final int group_divider = 0x7f0a01d0;
    public static final int grp_next_song = 0x7f0a01d3;
    public static final int grp_score = 0x7f0a01d4;
    public static final int guess_head = 0x7f0a01d5;
    public static final int guess_sing_layout = 0x7f0a01d6;
    public static final int guess_sing_rv = 0x7f0a01d7;
    public static final int guess_sing_txt = 0x7f0a01d8;
    public static final int guess_singer_name = 0x7f0a01d9;
    public static final int guess_song_name = 0x7f0a01da;
    public static final int guideline = 0x7f0a01db;
    public static final int hasmore_divide = 0x7f0a01dc;
    public static final int header_title = 0x7f0a01dd;
    public static final int home = 0x7f0a01df;
    public static final int homeAsUp = 0x7f0a01e0;
    public static final int home_artist_head = 0x7f0a01e1;
    public static final int home_artist_name = 0x7f0a01e2;
    public static final int honorRequest = 0x7f0a01e4;
    public static final int hortal = 0x7f0a01e5;
    public static final int hv_progress = 0x7f0a01e6;
    public static final int icon = 0x7f0a01e7;
    public static final int icon_group = 0x7f0a01e8;
    public static final int ifRoom = 0x7f0a01e9;
    public static final int ignore = 0x7f0a01ea;
    public static final int ignoreRequest = 0x7f0a01eb;
    public static final int im_head = 0x7f0a01ec;
    public static final int im_qr_code = 0x7f0a01ed;
    public static final int image = 0x7f0a01ee;
    public static final int img_btn = 0x7f0a01ef;
    public static final int img_score_result_fullscreen = 0x7f0a01f1;
    public static final int info = 0x7f0a01f5;
    public static final int init_code = 0x7f0a01f6;
    public static final int init_content = 0x7f0a01f7;
    public static final int inner_artist_head = 0x7f0a01f8;
    public static final int inner_artist_name = 0x7f0a01f9;
    public static final int inner_singer_title = 0x7f0a01fa;
    public static final int invisible = 0x7f0a01fc;
    public static final int inward = 0x7f0a01fd;
    public static final int italic = 0x7f0a01ff;
    /**
     * Here numeric suffixes sort as text again. item1 is 0x0200, then item10 to item15 take 0x0201
     * to 0x0206, and item2 comes only at 0x0207. Adding one to item1 gives item10, not item2, and
     * item9 ends the run at 0x020e.
     */
    public static final int item1 = 0x7f0a0200;
    public static final int item10 = 0x7f0a0201;
    public static final int item11 = 0x7f0a0202;
    public static final int item12 = 0x7f0a0203;
    public static final int item13 = 0x7f0a0204;
    public static final int item14 = 0x7f0a0205;
    public static final int item15 = 0x7f0a0206;
    public static final int item2 = 0x7f0a0207;
    public static final int item3 = 0x7f0a0208;
    public static final int item4 = 0x7f0a0209;
    public static final int item5 = 0x7f0a020a;
    public static final int item6 = 0x7f0a020b;
    public static final int item7 = 0x7f0a020c;
    public static final int item8 = 0x7f0a020d;
    public static final int item9 = 0x7f0a020e;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0211;
    /**
     * ivFlash (0x0219) and ivScan (0x021a) come before every iv_ field. Capital 'F' (0x46) and 'S'
     * (0x53) sort before '_' (0x5F).
     */
    public static final int ivFlash = 0x7f0a0219;
    public static final int ivScan = 0x7f0a021a;
    public static final int iv_album_header = 0x7f0a021d;
    public static final int iv_app_cover = 0x7f0a021e;
    public static final int iv_app_icon = 0x7f0a021f;
    public static final int iv_app_pic = 0x7f0a0222;
    public static final int iv_app_upgrade = 0x7f0a0225;
    public static final int iv_association_qrcode = 0x7f0a0226;
    public static final int iv_atmosphere = 0x7f0a0227;
    public static final int iv_atmosphere_barrage_qr = 0x7f0a0228;
    public static final int iv_atmosphere_bg = 0x7f0a0229;
    public static final int iv_atmosphere_emoji_qr = 0x7f0a022a;
    public static final int iv_bg = 0x7f0a022b;
    public static final int iv_bg_header = 0x7f0a022c;
    public static final int iv_close = 0x7f0a0238;
    public static final int iv_close_fullmv = 0x7f0a0239;
    public static final int iv_cloud_tag = 0x7f0a023a;
    public static final int iv_delete_app = 0x7f0a023c;
    public static final int iv_device_bg = 0x7f0a023d;
    public static final int iv_device_des = 0x7f0a023e;
    public static final int iv_device_icon = 0x7f0a023f;
    public static final int iv_download_bg_header = 0x7f0a0243;
    public static final int iv_download_icon = 0x7f0a0244;
    public static final int iv_download_singer_header = 0x7f0a0245;
    public static final int iv_emoji = 0x7f0a0249;
    public static final int iv_exit_association = 0x7f0a024a;
    public static final int iv_fork_bg = 0x7f0a024d;
    public static final int iv_fork_des = 0x7f0a024e;
    public static final int iv_fork_icon = 0x7f0a024f;
    public static final int iv_head = 0x7f0a0253;
    public static final int iv_header_bg = 0x7f0a0254;
    public static final int iv_header_bg_draw = 0x7f0a0255;
    public static final int iv_loading = 0x7f0a025e;
    public static final int iv_main_bg = 0x7f0a0260;
    public static final int iv_main_logo = 0x7f0a0261;
    public static final int iv_main_search_bg = 0x7f0a0262;
    public static final int iv_main_search_des = 0x7f0a0263;
    public static final int iv_main_search_pic = 0x7f0a0264;
    public static final int iv_mc_vol_add = 0x7f0a0265;
    public static final int iv_mc_vol_add_des = 0x7f0a0266;
    public static final int iv_mc_vol_reduce = 0x7f0a0267;
    public static final int iv_menu = 0x7f0a0268;
    public static final int iv_menu_bg = 0x7f0a0269;
    public static final int iv_mic_icon = 0x7f0a026b;
    public static final int iv_music_icon = 0x7f0a026f;
    public static final int iv_music_vol_add = 0x7f0a0270;
    public static final int iv_music_vol_reduce = 0x7f0a0271;
    public static final int iv_network = 0x7f0a0272;
    public static final int iv_next = 0x7f0a0273;
    public static final int iv_next_bg = 0x7f0a0274;
    public static final int iv_no_data = 0x7f0a0275;
    public static final int iv_order_bg = 0x7f0a0277;
    public static final int iv_order_des = 0x7f0a0278;
    public static final int iv_order_icon = 0x7f0a0279;
    public static final int iv_ori = 0x7f0a027b;
    public static final int iv_ori_bg = 0x7f0a027c;
    public static final int iv_pad_menu = 0x7f0a027e;
    public static final int iv_phone_qrcode = 0x7f0a027f;
    public static final int iv_phone_song = 0x7f0a0280;
    public static final int iv_play = 0x7f0a0283;
    public static final int iv_play_bg = 0x7f0a0284;
    public static final int iv_playing_bg_header = 0x7f0a0285;
    public static final int iv_playing_singer_header = 0x7f0a0286;
    public static final int iv_playing_song_pic = 0x7f0a0287;
    public static final int iv_replay = 0x7f0a028c;
    public static final int iv_replay_bg = 0x7f0a028d;
    public static final int iv_saver_mask_view = 0x7f0a028e;
    public static final int iv_saver_screen = 0x7f0a028f;
    public static final int iv_saver_screen_view = 0x7f0a0290;
    public static final int iv_scene_model_bg = 0x7f0a0291;
    public static final int iv_scene_model_ic = 0x7f0a0292;
    public static final int iv_scroll_left = 0x7f0a0293;
    public static final int iv_scroll_right = 0x7f0a0294;
    public static final int iv_selected_bg = 0x7f0a0297;
    public static final int iv_selected_del = 0x7f0a0298;
    public static final int iv_selected_des = 0x7f0a0299;
    public static final int iv_selected_icon = 0x7f0a029a;
    public static final int iv_selected_topping = 0x7f0a029b;
    public static final int iv_service_bg = 0x7f0a029c;
    public static final int iv_service_icon = 0x7f0a029d;
    public static final int iv_show_hide_input = 0x7f0a029e;
    public static final int iv_singer_header = 0x7f0a02a0;
    public static final int iv_song_bg = 0x7f0a02a1;
    public static final int iv_space = 0x7f0a02a2;
    public static final int iv_space_bg = 0x7f0a02a3;
    public static final int iv_state = 0x7f0a02a4;
    public static final int iv_top_tip = 0x7f0a02a6;
    public static final int iv_tune_bg = 0x7f0a02a7;
    public static final int iv_volume = 0x7f0a02b1;
    public static final int iv_volume_bg = 0x7f0a02b3;
    public static final int jumpToEnd = 0x7f0a02bb;
    public static final int jumpToStart = 0x7f0a02bc;
    public static final int keyboard_hand = 0x7f0a02bd;
    /**
     * keyboard_key_0 to keyboard_key_9 take consecutive values 0x02be to 0x02c7, so keyboard_key_0
     * + n equals keyboard_key_n for n from 0 to 9. keyboard_key_delete follows at 0x02c8 because
     * 'd' (0x64) sorts after '9' (0x39).
     */
    public static final int keyboard_key_0 = 0x7f0a02be;
    public static final int keyboard_key_1 = 0x7f0a02bf;
    public static final int keyboard_key_2 = 0x7f0a02c0;
    public static final int keyboard_key_3 = 0x7f0a02c1;
    public static final int keyboard_key_4 = 0x7f0a02c2;
    public static final int keyboard_key_5 = 0x7f0a02c3;
    public static final int keyboard_key_6 = 0x7f0a02c4;
    public static final int keyboard_key_7 = 0x7f0a02c5;
    public static final int keyboard_key_8 = 0x7f0a02c6;
    public static final int keyboard_key_9 = 0x7f0a02c7;
    public static final int keyboard_key_delete = 0x7f0a02c8;
    public static final int keyboard_number = 0x7f0a02c9;
    /**
     * keyboard_number_boardView (0x02ca) follows keyboard_number (0x02c9) because the shorter name
     * is a prefix of the longer one. The inner capital 'V' plays no part in that comparison.
     */
    public static final int keyboard_number_boardView = 0x7f0a02ca;
    public static final int keyboard_pinyin = 0x7f0a02cb;
    public static final int keyboard_pinyin_number_function = 0x7f0a02cc;
    public static final int keyboard_t9 = 0x7f0a02cd;
    public static final int keyboard_t9_function = 0x7f0a02ce;
    public static final int keyboard_t9_key = 0x7f0a02cf;
    public static final int keyboard_t9_key_candidate = 0x7f0a02d0;
    public static final int keyboard_t9_key_candidate_start_line = 0x7f0a02d1;
    public static final int keyboard_t9_number_function = 0x7f0a02d2;
    public static final int keyboard_t9_placeholder_view = 0x7f0a02d3;
    public static final int keyboard_tab_line = 0x7f0a02d4;
    public static final int keyboard_tab_title = 0x7f0a02d5;
    public static final int keyboard_wifi = 0x7f0a02d6;
    public static final int labelGroup = 0x7f0a02d8;
    public static final int labeled = 0x7f0a02d9;
    public static final int largeLabel = 0x7f0a02da;
    public static final int layout = 0x7f0a02dc;
    public static final int layout_active_tips = 0x7f0a02dd;
    public static final int layout_secondary_tip = 0x7f0a02ec;
    public static final int left = 0x7f0a02f4;
    /**
     * leftToRight (0x02f5) and left_to_right (0x02f8) are separate constants three values apart,
     * with left_dots (0x02f7) between them. Code must use the exact spelling it means.
     */
    public static final int leftToRight = 0x7f0a02f5;
    public static final int left_dots = 0x7f0a02f7;
    public static final int left_to_right = 0x7f0a02f8;
    /**
     * line (0x02f9), line1 (0x02fa), line3 (0x02fc) and linear (0x02fe) show prefix-first
     * ordering. Digits also sort below letters, and unused values sit at 0x02fb and 0x02fd.
     */
    public static final int line = 0x7f0a02f9;
    public static final int line1 = 0x7f0a02fa;
    public static final int line3 = 0x7f0a02fc;
    public static final int linear = 0x7f0a02fe;
    public static final int listMode = 0x7f0a02ff;
    public static final int list_item = 0x7f0a0300;
    public static final int ll_mic = 0x7f0a0302;
    public static final int ll_music = 0x7f0a0303;
    public static final int ll_name = 0x7f0a0304;
    public static final int ll_top = 0x7f0a0305;
    public static final int ll_type = 0x7f0a0308;
    public static final int load_more_load_complete_view = 0x7f0a0309;
    public static final int load_more_load_end_view = 0x7f0a030a;
    public static final int load_more_load_fail_view = 0x7f0a030b;
    public static final int load_more_loading_view = 0x7f0a030c;
    public static final int loading_progress = 0x7f0a030d;
    public static final int loading_text = 0x7f0a030e;
    public static final int lock_screen_view = 0x7f0a030f;
    public static final int logo_frg = 0x7f0a0310;
    public static final int main_fl_content = 0x7f0a0313;
    public static final int main_fl_keyboard_item_layout = 0x7f0a0314;
    public static final int main_iv_keyboard_hand_view = 0x7f0a0315;
    public static final int main_iv_phone_qr_bg = 0x7f0a0316;
    /**
     * main_rv_keyboard_words and its _one, _there and _two forms take consecutive values 0x0317 to
     * 0x031a. They are in alphabetical order of the suffix words, so the value order does not
     * follow the counting order those words suggest.
     */
    public static final int main_rv_keyboard_words = 0x7f0a0317;
    public static final int main_rv_keyboard_words_one = 0x7f0a0318;
    public static final int main_rv_keyboard_words_there = 0x7f0a0319;
    public static final int main_rv_keyboard_words_two = 0x7f0a031a;
    public static final int main_singer_bg_layer = 0x7f0a031b;
    public static final int main_singer_bg_oval = 0x7f0a031c;
    public static final int mask_left = 0x7f0a031d;
    public static final int masked = 0x7f0a031e;
    public static final int material_clock_display = 0x7f0a031f;
    public static final int material_clock_face = 0x7f0a0320;
    public static final int material_clock_hand = 0x7f0a0321;
    public static final int material_clock_period_am_button = 0x7f0a0322;
    public static final int material_clock_period_pm_button = 0x7f0a0323;
    public static final int material_clock_period_toggle = 0x7f0a0324;
    public static final int material_hour_text_input = 0x7f0a0325;
    public static final int material_hour_tv = 0x7f0a0326;
    public static final int material_label = 0x7f0a0327;
    public static final int material_minute_text_input = 0x7f0a0328;
    public static final int material_minute_tv = 0x7f0a0329;
    public static final int material_textinput_timepicker = 0x7f0a032a;
    public static final int material_timepicker_cancel_button = 0x7f0a032b;
    public static final int material_timepicker_container = 0x7f0a032c;
    public static final int material_timepicker_edit_text = 0x7f0a032d;
    public static final int material_timepicker_mode_button = 0x7f0a032e;
    public static final int material_timepicker_ok_button = 0x7f0a032f;
    public static final int material_timepicker_view = 0x7f0a0330;
    public static final int material_value_index = 0x7f0a0331;
    public static final int media_actions = 0x7f0a0332;
    public static final int menu_item_bg = 0x7f0a0333;
    public static final int menu_item_img = 0x7f0a0334;
    public static final int menu_item_text = 0x7f0a0335;
    public static final int message = 0x7f0a0337;
    public static final int middle = 0x7f0a0338;
    public static final int mini = 0x7f0a0339;
    public static final int month_grid = 0x7f0a033b;
    public static final int month_navigation_bar = 0x7f0a033c;
    public static final int month_navigation_fragment_toggle = 0x7f0a033d;
    public static final int month_navigation_next = 0x7f0a033e;
    public static final int month_navigation_previous = 0x7f0a033f;
    public static final int month_title = 0x7f0a0340;
    public static final int motion_base = 0x7f0a0341;
    public static final int mtrl_anchor_parent = 0x7f0a0344;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0345;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0346;
    public static final int mtrl_calendar_frame = 0x7f0a0347;
    public static final int mtrl_calendar_main_pane = 0x7f0a0348;
    public static final int mtrl_calendar_months = 0x7f0a0349;
    public static final int mtrl_calendar_selection_frame = 0x7f0a034a;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a034b;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a034c;
    public static final int mtrl_card_checked_layer_id = 0x7f0a034d;
    public static final int mtrl_child_content_container = 0x7f0a034e;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a034f;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0350;
    public static final int mtrl_picker_fullscreen = 0x7f0a0351;
    public static final int mtrl_picker_header = 0x7f0a0352;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0353;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0354;
    public static final int mtrl_picker_header_toggle = 0x7f0a0355;
    public static final int mtrl_picker_text_input_date = 0x7f0a0356;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0357;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0358;
    public static final int mtrl_picker_title_text = 0x7f0a0359;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a035a;
    public static final int multiply = 0x7f0a035b;
    public static final int mv_bg_choose = 0x7f0a035d;
    public static final int mv_indicator = 0x7f0a035f;
    public static final int name = 0x7f0a0360;
    public static final int nav_controller_view_tag = 0x7f0a0361;
    public static final int nav_fragment = 0x7f0a0362;
    public static final int nav_host_fragment_container = 0x7f0a0363;
    public static final int navigation_header_container = 0x7f0a0364;
    public static final int never = 0x7f0a0366;
    public static final int next_song_chinese = 0x7f0a0367;
    public static final int next_song_english = 0x7f0a0368;
    public static final int next_song_mv = 0x7f0a0369;
    /**
     * This value, 0x036b, is separate from NONE at 0x000e. The two names differ only in case and
     * lie 0x035d apart.
     */
    public static final int none = 0x7f0a036b;
    public static final int normal = 0x7f0a036c;
    public static final int normal_divide = 0x7f0a036d;
    public static final int not_march_layout = 0x7f0a036f;
    public static final int not_march_text = 0x7f0a0370;
    public static final int notification_background = 0x7f0a0371;
    public static final int notification_main_column = 0x7f0a0372;
    public static final int notification_main_column_container = 0x7f0a0373;
    public static final int nowrap = 0x7f0a0374;
    /**
     * numble_keyboard (0x0375) sits directly after nowrap (0x0374). 'o' (0x6F) sorts before 'u'
     * (0x75) at the second character.
     */
    public static final int numble_keyboard = 0x7f0a0375;
    public static final int off = 0x7f0a0376;
    public static final int on = 0x7f0a0377;
    public static final int onAttachStateChangeListener = 0x7f0a0378;
    public static final int onDateChanged = 0x7f0a0379;
    public static final int outline = 0x7f0a037b;
    public static final int outward = 0x7f0a037c;
    public static final int oval = 0x7f0a037d;
    public static final int packed = 0x7f0a037e;
    public static final int parallax = 0x7f0a037f;
    public static final int parent = 0x7f0a0380;
    public static final int parentPanel = 0x7f0a0381;
    public static final int parentRelative = 0x7f0a0382;
    public static final int parent_matrix = 0x7f0a0383;
    public static final int party_close = 0x7f0a0384;
    public static final int party_icon = 0x7f0a0385;
    public static final int party_layout = 0x7f0a0386;
    public static final int party_open = 0x7f0a0387;
    public static final int party_text = 0x7f0a0388;
    public static final int password_toggle = 0x7f0a0389;
    public static final int path = 0x7f0a038a;
    public static final int pathRelative = 0x7f0a038b;
    public static final int pb_download_song = 0x7f0a038c;
    public static final int percent = 0x7f0a038e;
    public static final int pin = 0x7f0a0394;
    public static final int play_controller = 0x7f0a0395;
    public static final int pop_rto_push_layer = 0x7f0a0396;
    public static final int popup_layer = 0x7f0a0397;
    public static final int popup_layer_top = 0x7f0a0398;
    public static final int position = 0x7f0a0399;
    public static final int postLayout = 0x7f0a039a;
    public static final int progress_circular = 0x7f0a03a0;
    public static final int progress_horizontal = 0x7f0a03a1;
    public static final int purchase_layer = 0x7f0a03a3;
    public static final int qr_code_content = 0x7f0a03a5;
    public static final int qr_code_title = 0x7f0a03a6;
    public static final int radial = 0x7f0a03a7;
    public static final int radio = 0x7f0a03a8;
    public static final int rb_singh_hot = 0x7f0a03b7;
    public static final int reboot = 0x7f0a03b9;
    public static final int rectangle = 0x7f0a03ba;
    public static final int rectangles = 0x7f0a03bf;
    public static final int remain_time_container = 0x7f0a03c0;
    public static final int remote_container = 0x7f0a03c1;
    /**
     * repet_continuous, repet_interval and repet_oncetime take consecutive values 0x03c2 to
     * 0x03c4, in alphabetical order of their last word.
     */
    public static final int repet_continuous = 0x7f0a03c2;
    public static final int repet_interval = 0x7f0a03c3;
    public static final int repet_oncetime = 0x7f0a03c4;
    public static final int restart = 0x7f0a03c5;
    public static final int result_rv = 0x7f0a03c6;
    public static final int reverse = 0x7f0a03c9;
    public static final int reverseSawtooth = 0x7f0a03ca;
    public static final int right = 0x7f0a03d3;
    public static final int rightToLeft = 0x7f0a03d4;
    public static final int right_dots = 0x7f0a03d6;
    public static final int right_icon = 0x7f0a03d7;
    public static final int right_side = 0x7f0a03d8;
    public static final int right_to_left = 0x7f0a03d9;
    /**
     * rootView (0x03e6) and root_view (0x03e8) are distinct ids two values apart. A lookup written
     * with either spelling finds only the field with that exact name.
     */
    public static final int rootView = 0x7f0a03e6;
    public static final int root_view = 0x7f0a03e8;
    public static final int rounded = 0x7f0a03f0;
    public static final int row = 0x7f0a03f1;
    public static final int row_index_key = 0x7f0a03f2;
    public static final int row_reverse = 0x7f0a03f3;
    public static final int rv_app = 0x7f0a03f5;
    public static final int rv_content = 0x7f0a03fa;
    public static final int rv_custom_service = 0x7f0a03fb;
    public static final int rv_download_song = 0x7f0a0400;
    public static final int rv_emoji = 0x7f0a0404;
    public static final int rv_sang_list = 0x7f0a040f;
    public static final int rv_scene_model_list = 0x7f0a0411;
    public static final int rv_selected_list = 0x7f0a0413;
    public static final int rv_sing_content = 0x7f0a0416;
    public static final int save_non_transition_alpha = 0x7f0a0426;
    public static final int save_overlay_view = 0x7f0a0427;
    public static final int sawtooth = 0x7f0a0428;
    public static final int scale = 0x7f0a0429;
    public static final int scanLayout = 0x7f0a042a;
    public static final int scan_area = 0x7f0a042b;
    public static final int scan_parent_view = 0x7f0a042c;
    public static final int scan_title = 0x7f0a042d;
    public static final int scan_title_landscape = 0x7f0a042e;
    public static final int scan_title_layout = 0x7f0a042f;
    public static final int scankit_back_img_in_land = 0x7f0a0430;
    public static final int scankit_decode = 0x7f0a0431;
    public static final int scankit_decode_failed = 0x7f0a0432;
    public static final int scankit_decode_succeeded = 0x7f0a0433;
    public static final int scankit_img_btn_in_land = 0x7f0a0434;
    public static final int scankit_launch_product_query = 0x7f0a0435;
    public static final int scankit_quit = 0x7f0a0436;
    public static final int scankit_restart_preview = 0x7f0a0437;
    public static final int scankit_return_scan_result = 0x7f0a0438;
    public static final int scankit_title_frame = 0x7f0a0439;
    public static final int scankit_title_scan_land = 0x7f0a043a;
    public static final int scankit_title_scan_land_level_two = 0x7f0a043b;
    public static final int score_result_ad_right = 0x7f0a043c;
    public static final int score_result_container = 0x7f0a043d;
    public static final int score_result_left = 0x7f0a043e;
    /**
     * This field and the other score_result fields, from 0x043c to 0x043f, come before score_view
     * (0x0440). 'r' sorts before 'v' at the seventh character.
     */
    public static final int score_result_qr_code = 0x7f0a043f;
    public static final int score_view = 0x7f0a0440;
    public static final int screen = 0x7f0a0441;
    public static final int scrollIndicatorDown = 0x7f0a0443;
    public static final int scrollIndicatorUp = 0x7f0a0444;
    public static final int scrollView = 0x7f0a0445;
    public static final int scrollable = 0x7f0a0446;
    public static final int search_badge = 0x7f0a0447;
    public static final int search_bar = 0x7f0a0448;
    public static final int search_button = 0x7f0a0449;
    public static final int search_clean = 0x7f0a044a;
    public static final int search_close_btn = 0x7f0a044b;
    public static final int search_edit_frame = 0x7f0a044c;
    public static final int search_edit_text = 0x7f0a044d;
    public static final int search_go_btn = 0x7f0a044e;
    public static final int search_has_more = 0x7f0a044f;
    public static final int search_mag_icon = 0x7f0a0450;
    public static final int search_no_match_tv = 0x7f0a0451;
    public static final int search_plate = 0x7f0a0452;
    public static final int search_relation_title = 0x7f0a0454;
    public static final int search_result_inner_singer = 0x7f0a0455;
    public static final int search_src_text = 0x7f0a0458;
    public static final int search_voice_btn = 0x7f0a0459;
    public static final int select_dialog_listview = 0x7f0a045b;
    public static final int selected = 0x7f0a045d;
    public static final int selected_indicator = 0x7f0a045e;
    public static final int selection_type = 0x7f0a045f;
    public static final int shortcut = 0x7f0a0471;
    public static final int showCustom = 0x7f0a0472;
    public static final int showHome = 0x7f0a0473;
    public static final int showTitle = 0x7f0a0474;
    public static final int sin = 0x7f0a0475;
    public static final int singed_indicator = 0x7f0a0476;
    public static final int singer_has_more_divide = 0x7f0a047f;
    public static final int singer_list_rv = 0x7f0a0481;
    public static final int singer_normal_divide = 0x7f0a0483;
    public static final int singer_search_has_more = 0x7f0a0485;
    public static final int sk_mc_voice_bar = 0x7f0a048b;
    public static final int sk_music_voice_bar = 0x7f0a048c;
    public static final int slide = 0x7f0a0491;
    public static final int smallLabel = 0x7f0a0492;
    public static final int snackbar_action = 0x7f0a0493;
    public static final int snackbar_text = 0x7f0a0494;
    public static final int soft_keyboard = 0x7f0a0497;
    public static final int soft_keyboard_bottom = 0x7f0a0498;
    /**
     * The soft_keyboard group fills 0x0497 to 0x04a6, with 0x04a4 unused between
     * soft_keyboard_hand_tv (0x04a3) and soft_keyboard_search_tv (0x04a5). A range check over the
     * group's bounds would cover that unused value too.
     */
    public static final int soft_keyboard_c9_grid_tv = 0x7f0a0499;
    public static final int soft_keyboard_candidate = 0x7f0a049a;
    public static final int soft_keyboard_candidate_end_line = 0x7f0a049b;
    public static final int soft_keyboard_candidate_fold = 0x7f0a049c;
    public static final int soft_keyboard_candidate_parent = 0x7f0a049d;
    public static final int soft_keyboard_candidate_start_line = 0x7f0a049e;
    public static final int soft_keyboard_complete_tv = 0x7f0a049f;
    public static final int soft_keyboard_container_view = 0x7f0a04a0;
    public static final int soft_keyboard_delete_iv = 0x7f0a04a1;
    public static final int soft_keyboard_english_tv = 0x7f0a04a2;
    public static final int soft_keyboard_hand_tv = 0x7f0a04a3;
    public static final int soft_keyboard_search_tv = 0x7f0a04a5;
    public static final int soft_keyboard_view = 0x7f0a04a6;
    public static final int space_around = 0x7f0a04a9;
    public static final int space_between = 0x7f0a04aa;
    public static final int space_evenly = 0x7f0a04ab;
    public static final int spacer = 0x7f0a04ac;
    public static final int special_effects_controller_view_tag = 0x7f0a04ad;
    public static final int spline = 0x7f0a04ae;
    public static final int split_action_bar = 0x7f0a04af;
    public static final int spread = 0x7f0a04b0;
    public static final int spread_inside = 0x7f0a04b1;
    public static final int square = 0x7f0a04b2;
    public static final int src_atop = 0x7f0a04b9;
    public static final int src_in = 0x7f0a04ba;
    public static final int src_over = 0x7f0a04bb;
    public static final int standard = 0x7f0a04bc;
    public static final int start = 0x7f0a04bd;
    public static final int startHorizontal = 0x7f0a04be;
    public static final int startToEnd = 0x7f0a04bf;
    public static final int startVertical = 0x7f0a04c0;
    public static final int staticLayout = 0x7f0a04c3;
    public static final int staticPostLayout = 0x7f0a04c4;
    public static final int status_bar_latest_event_content = 0x7f0a04c5;
    public static final int stop = 0x7f0a04c6;
    public static final int stretch = 0x7f0a04c7;
    public static final int submenuarrow = 0x7f0a04c8;
    public static final int submit_area = 0x7f0a04c9;
    public static final int surfaceView = 0x7f0a04ca;
    public static final int sv_mv = 0x7f0a04cc;
    public static final int svg_pp = 0x7f0a04ce;
    public static final int syllable_candidate_item_tv = 0x7f0a04cf;
    public static final int tabMode = 0x7f0a04d0;
    public static final int tab_icon = 0x7f0a04d2;
    public static final int tab_title = 0x7f0a04d4;
    public static final int table = 0x7f0a04d5;
    /**
     * The tag_ fields run consecutively from 0x04d6 to 0x04e2. tb_atmosphere_light takes the next
     * value, 0x04e3, because 'a' sorts before 'b' at the second character.
     */
    public static final int tag_accessibility_actions = 0x7f0a04d6;
    public static final int tag_accessibility_clickable_spans = 0x7f0a04d7;
    public static final int tag_accessibility_heading = 0x7f0a04d8;
    public static final int tag_accessibility_pane_title = 0x7f0a04d9;
    public static final int tag_on_apply_window_listener = 0x7f0a04da;
    public static final int tag_on_receive_content_listener = 0x7f0a04db;
    public static final int tag_on_receive_content_mime_types = 0x7f0a04dc;
    public static final int tag_screen_reader_focusable = 0x7f0a04dd;
    public static final int tag_state_description = 0x7f0a04de;
    public static final int tag_transition_group = 0x7f0a04df;
    public static final int tag_unhandled_key_event_manager = 0x7f0a04e0;
    public static final int tag_unhandled_key_listeners = 0x7f0a04e1;
    public static final int tag_window_insets_animation_callback = 0x7f0a04e2;
    public static final int tb_atmosphere_light = 0x7f0a04e3;
    public static final int test_checkbox_android_button_tint = 0x7f0a04e4;
    public static final int test_checkbox_app_button_tint = 0x7f0a04e5;
    public static final int test_edit = 0x7f0a04e6;
    public static final int test_radiobutton_android_button_tint = 0x7f0a04e7;
    public static final int test_radiobutton_app_button_tint = 0x7f0a04e8;
    public static final int text = 0x7f0a04e9;
    public static final int text2 = 0x7f0a04ea;
    public static final int textSpacerNoButtons = 0x7f0a04ec;
    public static final int textSpacerNoTitle = 0x7f0a04ed;
    public static final int textWatcher = 0x7f0a04f0;
    public static final int text_input_end_icon = 0x7f0a04f1;
    public static final int text_input_error_icon = 0x7f0a04f2;
    public static final int text_input_start_icon = 0x7f0a04f3;
    public static final int textinput_counter = 0x7f0a04f4;
    public static final int textinput_error = 0x7f0a04f5;
    public static final int textinput_helper_text = 0x7f0a04f6;
    public static final int textinput_placeholder = 0x7f0a04f7;
    public static final int textinput_prefix_text = 0x7f0a04f8;
    public static final int textinput_suffix_text = 0x7f0a04f9;
    public static final int textview = 0x7f0a04fa;
    public static final int textview_by_singer = 0x7f0a04fb;
    public static final int time = 0x7f0a04fe;
    public static final int title = 0x7f0a04ff;
    public static final int titleDividerNoCustom = 0x7f0a0500;
    public static final int title_scan = 0x7f0a0501;
    public static final int title_scan_level_two = 0x7f0a0502;
    public static final int title_template = 0x7f0a0503;
    public static final int title_type = 0x7f0a0504;
    public static final int tmv_marquee = 0x7f0a0506;
    public static final int top = 0x7f0a0508;
    public static final int topPanel = 0x7f0a0509;
    public static final int top_frg = 0x7f0a050a;
    public static final int top_to_bottom = 0x7f0a050f;
    public static final int touch_outside = 0x7f0a0510;
    public static final int transition_current_scene = 0x7f0a0513;
    public static final int transition_layout_save = 0x7f0a0514;
    public static final int transition_position = 0x7f0a0515;
    public static final int transition_scene_layoutid_cache = 0x7f0a0516;
    public static final int transition_transform = 0x7f0a0517;
    public static final int triangle = 0x7f0a0518;
    /**
     * tv_achievement_1 to tv_achievement_3 take consecutive values 0x0519 to 0x051b. Their
     * suffixes start at 1, so the first value belongs to suffix 1, not 0.
     */
    public static final int tv_achievement_1 = 0x7f0a0519;
    public static final int tv_achievement_2 = 0x7f0a051a;
    public static final int tv_achievement_3 = 0x7f0a051b;
    public static final int tv_active_tips = 0x7f0a051c;
    public static final int tv_album_des = 0x7f0a051f;
    public static final int tv_album_name = 0x7f0a0520;
    public static final int tv_alert_msg = 0x7f0a0522;
    public static final int tv_alert_title = 0x7f0a0523;
    public static final int tv_alert_two_msg = 0x7f0a0524;
    public static final int tv_app_des = 0x7f0a0525;
    public static final int tv_app_des_long = 0x7f0a0526;
    public static final int tv_app_name = 0x7f0a0527;
    public static final int tv_app_size = 0x7f0a0528;
    public static final int tv_app_version = 0x7f0a0529;
    public static final int tv_artist = 0x7f0a052a;
    public static final int tv_atmosphere_des = 0x7f0a052b;
    public static final int tv_back = 0x7f0a052e;
    public static final int tv_bind_vod = 0x7f0a0538;
    public static final int tv_call_waiter = 0x7f0a0540;
    public static final int tv_code_bind = 0x7f0a0545;
    public static final int tv_container = 0x7f0a0548;
    public static final int tv_content = 0x7f0a0549;
    public static final int tv_download_singer_name = 0x7f0a055b;
    public static final int tv_download_song_name = 0x7f0a055c;
    public static final int tv_empty = 0x7f0a055f;
    public static final int tv_hinter = 0x7f0a0566;
    public static final int tv_hour_title = 0x7f0a056a;
    public static final int tv_hour_value = 0x7f0a056b;
    public static final int tv_intelligent_light = 0x7f0a0570;
    public static final int tv_item_score_tag = 0x7f0a0579;
    public static final int tv_item_singer_name = 0x7f0a057a;
    public static final int tv_left = 0x7f0a057c;
    public static final int tv_main_more_words = 0x7f0a0580;
    public static final int tv_mc_voice_symbol = 0x7f0a0582;
    public static final int tv_menu_des = 0x7f0a0583;
    /**
     * tv_mian_keyboard_words (0x0584) sorts between tv_menu_des (0x0583) and tv_mic_volume
     * (0x0585). At the fifth character 'e' < 'i', and at the seventh 'a' < 'c'.
     */
    public static final int tv_mian_keyboard_words = 0x7f0a0584;
    public static final int tv_mic_volume = 0x7f0a0585;
    public static final int tv_minute_title = 0x7f0a0586;
    public static final int tv_minute_value = 0x7f0a0587;
    public static final int tv_mv_num_des = 0x7f0a058d;
    public static final int tv_mv_tag = 0x7f0a058e;
    public static final int tv_next_singer_name = 0x7f0a0590;
    public static final int tv_next_song = 0x7f0a0591;
    public static final int tv_no_data = 0x7f0a0592;
    public static final int tv_no_data_tip = 0x7f0a0593;
    public static final int tv_no_next_song = 0x7f0a0594;
    public static final int tv_order_song = 0x7f0a059f;
    public static final int tv_original_des = 0x7f0a05a0;
    public static final int tv_page_num = 0x7f0a05a7;
    public static final int tv_play_random = 0x7f0a05ab;
    public static final int tv_playing_singer_name = 0x7f0a05ac;
    public static final int tv_playing_song_des = 0x7f0a05ad;
    public static final int tv_playing_song_info = 0x7f0a05ae;
    public static final int tv_playing_song_name = 0x7f0a05af;
    public static final int tv_process = 0x7f0a05b2;
    public static final int tv_prompt = 0x7f0a05b8;
    public static final int tv_pwd_error_tips = 0x7f0a05b9;
    public static final int tv_qr_hint = 0x7f0a05bb;
    public static final int tv_reboot = 0x7f0a05be;
    public static final int tv_remain_time = 0x7f0a05bf;
    public static final int tv_right = 0x7f0a05c3;
    public static final int tv_scene_model_des = 0x7f0a05ca;
    public static final int tv_scene_model_name = 0x7f0a05cb;
    public static final int tv_scene_model_sub_des = 0x7f0a05cc;
    public static final int tv_score = 0x7f0a05cd;
    public static final int tv_score_footer = 0x7f0a05cf;
    public static final int tv_score_header = 0x7f0a05d0;
    public static final int tv_score_ratings = 0x7f0a05d2;
    public static final int tv_score_result_hint_prefix = 0x7f0a05d3;
    public static final int tv_selected_adopt = 0x7f0a05d7;
    public static final int tv_selected_des = 0x7f0a05d8;
    public static final int tv_selected_happy = 0x7f0a05d9;
    public static final int tv_selected_num = 0x7f0a05da;
    public static final int tv_selected_num_des = 0x7f0a05db;
    public static final int tv_service_type = 0x7f0a05dc;
    public static final int tv_shut_down = 0x7f0a05df;
    public static final int tv_singed_num = 0x7f0a05e0;
    public static final int tv_singed_num_des = 0x7f0a05e1;
    public static final int tv_singer_des = 0x7f0a05e2;
    public static final int tv_singer_name = 0x7f0a05e3;
    /**
     * tv_songName (0x05e7) sorts before tv_song_collection (0x05e8). Capital 'N' (0x4E) is lower
     * than '_' (0x5F), so the camel-case name gets the smaller value.
     */
    public static final int tv_songName = 0x7f0a05e7;
    public static final int tv_song_collection = 0x7f0a05e8;
    public static final int tv_song_list_name = 0x7f0a05e9;
    public static final int tv_song_name = 0x7f0a05ea;
    public static final int tv_space_des = 0x7f0a05eb;
    public static final int tv_state = 0x7f0a05ec;
    public static final int tv_sure = 0x7f0a05ef;
    public static final int tv_title = 0x7f0a05f5;
    public static final int tv_top_tip_content = 0x7f0a05fb;
    public static final int tv_tune_name = 0x7f0a05fd;
    /**
     * The doubled prefix in tv_tv_menu_setting (0x05ff) and tv_tv_menu_shutdown (0x0600) only
     * affects placement. 't' after "tv_" places both after tv_tune_name (0x05fd).
     */
    public static final int tv_tv_menu_setting = 0x7f0a05ff;
    public static final int tv_tv_menu_shutdown = 0x7f0a0600;
    public static final int tv_vol_reduce_des = 0x7f0a0611;
    public static final int tv_volume_des = 0x7f0a0613;
    public static final int tv_wifi_name = 0x7f0a061a;
    public static final int tv_wifi_name_content = 0x7f0a061b;
    public static final int tv_wifi_password = 0x7f0a061c;
    public static final int tv_wifi_password_content = 0x7f0a061d;
    public static final int type_text = 0x7f0a0620;
    public static final int unchecked = 0x7f0a0622;
    public static final int uniform = 0x7f0a0623;
    public static final int unlabeled = 0x7f0a0624;
    public static final int up = 0x7f0a0625;
    public static final int useLogo = 0x7f0a0626;
    public static final int value = 0x7f0a062a;
    public static final int vercal = 0x7f0a062b;
    public static final int view = 0x7f0a062d;
    public static final int view_active_tips = 0x7f0a062e;
    public static final int view_call_waiter_tips = 0x7f0a0630;
    /**
     * view_divide (0x0632) and view_divider (0x0635) are distinct ids three values apart. The
     * longer name sorts later because the shorter one is its prefix.
     */
    public static final int view_divide = 0x7f0a0632;
    public static final int view_divider = 0x7f0a0635;
    public static final int view_end = 0x7f0a0636;
    public static final int view_offset_helper = 0x7f0a0637;
    public static final int view_scrollbar_bg = 0x7f0a0639;
    public static final int view_tree_lifecycle_owner = 0x7f0a063a;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a063b;
    public static final int view_tree_view_model_store_owner = 0x7f0a063c;
    public static final int viewfinderView = 0x7f0a063e;
    public static final int visible = 0x7f0a063f;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0640;
    public static final int volume_layout = 0x7f0a0641;
    public static final int withText = 0x7f0a0643;
    public static final int withinBounds = 0x7f0a0644;
    public static final int wrap = 0x7f0a0645;
    public static final int wrap_content = 0x7f0a0646;
    public static final int wrap_reverse = 0x7f0a0647;
    /**
     * This is the last and highest value, 0x7f0a064b. The low halves span 0x0000 to 0x064b, which
     * is 1612 possible values, while the class declares 941 fields. So 671 values in that span
     * belong to no field here, and a value inside the range is not proof that a matching field
     * exists.
     */
    public static final int zero_corner_chip = 0x7f0a064b;
}
