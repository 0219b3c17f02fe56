/*
 * Declares one named int constant per identifier in a final class with no methods, so other code
 * can refer to each entry by name instead of by raw number. Each field is initialized with an int
 * literal, which makes it a compile-time constant. Java copies such a value into every class that
 * reads it, so a changed value reaches those classes only when they are recompiled. No field
 * depends on another, and reading one needs no setup or call order.
 */
package com.syrilor.ktv.setting;

/**
 * Final and holding nothing but static constants, so no subclass can add to it and an instance
 * made through the implicit constructor carries no state. Because every field is a constant
 * expression, the fields can serve as switch case labels. That works only while their values stay
 * distinct, since two labels with the same value in one switch do not compile.
 */
public final class R$id {
    /**
     * Names here sort by character code, so the names that start with capitals come before the
     * lowercase ones. That puts ALT through TOP_START (2131361792 to 2131361814) ahead of
     * accelerate at 2131361815.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int Backward = 2131361795;
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int CTRL = 2131361800;
    public static final int Clear = 2131361801;
    public static final int FUNCTION = 2131361802;
    public static final int Forward = 2131361803;
    public static final int KARAOKE = 2131361804;
    public static final int META = 2131361805;
    /**
     * NONE and the lowercase none further down are separate fields with different values,
     * 2131361806 and 2131362667. Java names are case-sensitive, so one cannot stand in for the
     * other.
     */
    public static final int NONE = 2131361806;
    public static final int NO_DEBUG = 2131361807;
    public static final int SHIFT = 2131361808;
    public static final int SHOW_ALL = 2131361809;
    public static final int SHOW_PATH = 2131361810;
    public static final int SHOW_PROGRESS = 2131361811;
    public static final int SYM = 2131361812;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The suffixes follow text order, not number order. _1 is 2131361818, then _10 through _19
     * follow, and _2 only comes at 2131361829. So the id for suffix n is not
     * accessibility_custom_action_0 + n. For n = 2 that sum gives 2131361819, which is _10. Look
     * each field up by name or keep an explicit table.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    /**
     * accessibility_custom_action_2 is 2131361829 and sits after _19, which is 2131361828. That
     * confirms the text ordering of the suffixes; _20 through _29 then follow it before _3.
     */
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    public static final int action0 = 2131361849;
    public static final int action_bar = 2131361850;
    public static final int action_bar_activity_content = 2131361851;
    public static final int action_bar_container = 2131361852;
    public static final int action_bar_root = 2131361853;
    public static final int action_bar_spinner = 2131361854;
    public static final int action_bar_subtitle = 2131361855;
    public static final int action_bar_title = 2131361856;
    public static final int action_container = 2131361857;
    public static final int action_context_bar = 2131361858;
    public static final int action_divider = 2131361859;
    public static final int action_image = 2131361860;
    public static final int action_menu_divider = 2131361861;
    public static final int action_menu_presenter = 2131361862;
    public static final int action_mode_bar = 2131361863;
    public static final int action_mode_bar_stub = 2131361864;
    public static final int action_mode_close_button = 2131361865;
    public static final int action_text = 2131361866;
    public static final int actions = 2131361867;
    public static final int activity_chooser_view_content = 2131361868;
    public static final int add = 2131361869;
    public static final int add_black_singer = 2131361870;
    public static final int add_song = 2131361871;
    /**
     * The values have gaps. add_song is 2131361871 and alertTitle is 2131361874, so 2131361872 and
     * 2131361873 belong to no field here. Code must not assume that every number between the
     * lowest and highest value names a field, and must not loop over the range to list the fields.
     */
    public static final int alertTitle = 2131361874;
    public static final int aligned = 2131361875;
    public static final int always = 2131361877;
    public static final int animateToEnd = 2131361878;
    public static final int animateToStart = 2131361879;
    public static final int asConfigured = 2131361881;
    public static final int association_container_view = 2131361882;
    public static final int association_full_view = 2131361883;
    public static final int associt_bg = 2131361884;
    public static final int async = 2131361885;
    public static final int auto = 2131361886;
    public static final int autoButton = 2131361887;
    public static final int autoComplete = 2131361888;
    public static final int autoCompleteToEnd = 2131361889;
    public static final int autoCompleteToStart = 2131361890;
    public static final int auto_focus = 2131361891;
    public static final int back_img_in = 2131361892;
    public static final int back_layout = 2131361893;
    public static final int back_layout_landscape = 2131361894;
    public static final int bar_mic = 2131361895;
    public static final int bar_music = 2131361896;
    public static final int barrier = 2131361897;
    public static final int baseline = 2131361898;
    public static final int beginning = 2131361900;
    public static final int bind_layout = 2131361901;
    public static final int binding = 2131361902;
    public static final int black_recycle_view = 2131361905;
    public static final int black_song_soft_keyboard_layout = 2131361906;
    public static final int blocking = 2131361907;
    public static final int blurview = 2131361908;
    public static final int bottom = 2131361909;
    public static final int bottom_control_layout = 2131361910;
    public static final int bottom_layout = 2131361911;
    public static final int bottom_to_top = 2131361912;
    public static final int bounce = 2131361913;
    public static final int bt_apply = 2131361919;
    public static final int bt_canal = 2131361920;
    public static final int bt_cancel = 2131361921;
    public static final int bt_ok = 2131361922;
    public static final int bt_uninstall = 2131361923;
    public static final int btn_action = 2131361924;
    public static final int btn_activate_later = 2131361925;
    public static final int btn_active_tips = 2131361926;
    public static final int btn_add = 2131361927;
    public static final int btn_bind_confirm = 2131361929;
    public static final int btn_cancel = 2131361930;
    public static final int btn_cancel_call = 2131361931;
    public static final int btn_certain = 2131361932;
    public static final int btn_check_cancel = 2131361933;
    public static final int btn_check_music_update = 2131361934;
    public static final int btn_check_soft_version = 2131361935;
    public static final int btn_close = 2131361936;
    public static final int btn_code_bind = 2131361937;
    public static final int btn_config = 2131361938;
    public static final int btn_confirm = 2131361939;
    public static final int btn_delete = 2131361940;
    public static final int btn_dismiss = 2131361941;
    public static final int btn_item_cancel = 2131361946;
    public static final int btn_item_confirm = 2131361947;
    public static final int btn_mic_add = 2131361950;
    public static final int btn_mic_minus = 2131361951;
    public static final int btn_music_add = 2131361953;
    public static final int btn_music_minus = 2131361954;
    public static final int btn_negative = 2131361956;
    public static final int btn_positive = 2131361959;
    public static final int btn_progress = 2131361960;
    public static final int btn_reconnect = 2131361961;
    public static final int btn_reset = 2131361962;
    public static final int btn_save = 2131361964;
    public static final int btn_save_paper = 2131361965;
    public static final int btn_scan_bind = 2131361966;
    public static final int btn_start_update = 2131361968;
    public static final int btn_sure = 2131361969;
    public static final int btn_top_tip = 2131361970;
    public static final int btn_unbind = 2131361973;
    public static final int btn_update_cancle = 2131361974;
    public static final int buttonPanel = 2131361975;
    /**
     * The six button_icon_selected fields, _0 through _5, hold consecutive values 2131361976
     * through 2131361981 in suffix order. So _0 + n gives _n for n from 0 to 5 as the values
     * stand. Because callers inline these numbers, that arithmetic would go stale silently if the
     * values changed and the callers were not recompiled.
     */
    public static final int button_icon_selected_0 = 2131361976;
    public static final int button_icon_selected_1 = 2131361977;
    public static final int button_icon_selected_2 = 2131361978;
    public static final int button_icon_selected_3 = 2131361979;
    public static final int button_icon_selected_4 = 2131361980;
    public static final int button_icon_selected_5 = 2131361981;
    public static final int cancel_action = 2131361983;
    public static final int cancel_button = 2131361984;
    public static final int candidate_item_tv = 2131361985;
    public static final int cb_auto = 2131361986;
    public static final int cb_collect = 2131361987;
    public static final int cb_custom = 2131361988;
    public static final int cb_delete_eg = 2131361989;
    public static final int cb_delete_jp = 2131361990;
    public static final int cb_delete_kr = 2131361991;
    public static final int cb_delete_mn = 2131361992;
    public static final int cb_delete_xq = 2131361993;
    public static final int cb_delete_yy = 2131361994;
    public static final int cb_home_record = 2131361995;
    public static final int cb_home_score = 2131361996;
    public static final int center = 2131361998;
    public static final int chain = 2131362001;
    public static final int checkbox = 2131362003;
    public static final int checked = 2131362004;
    /**
     * chip and chip1 through chip3 run 2131362005 to 2131362008, with chip_group right after at
     * 2131362009. chip1 + 2 is chip3 here, but chip1 + 3 already lands on chip_group.
     */
    public static final int chip = 2131362005;
    public static final int chip1 = 2131362006;
    public static final int chip2 = 2131362007;
    public static final int chip3 = 2131362008;
    public static final int chip_group = 2131362009;
    public static final int chronometer = 2131362010;
    public static final int circle = 2131362011;
    public static final int circle_center = 2131362012;
    public static final int cl_atmosphere = 2131362016;
    public static final int cl_bind_code_layout = 2131362017;
    public static final int cl_bind_content = 2131362018;
    public static final int cl_binded_content = 2131362019;
    public static final int cl_binded_content_layout = 2131362020;
    public static final int cl_binding_content = 2131362021;
    public static final int cl_binding_layout = 2131362022;
    public static final int cl_black_tab = 2131362023;
    public static final int cl_connect_wifiinfo = 2131362026;
    public static final int cl_container = 2131362027;
    public static final int cl_content = 2131362028;
    public static final int cl_device = 2131362029;
    public static final int cl_direction_keyboard = 2131362030;
    public static final int cl_drink_service = 2131362031;
    public static final int cl_dual_display = 2131362032;
    public static final int cl_eth_control_content = 2131362033;
    public static final int cl_fork = 2131362034;
    public static final int cl_hdmi_one = 2131362036;
    public static final int cl_hdmi_two = 2131362037;
    public static final int cl_light_content = 2131362040;
    public static final int cl_marquee_layout = 2131362041;
    public static final int cl_menu = 2131362042;
    public static final int cl_menu_setting = 2131362043;
    public static final int cl_menu_shutdown = 2131362044;
    public static final int cl_mic_container = 2131362045;
    public static final int cl_multiContent = 2131362046;
    public static final int cl_music_container = 2131362047;
    public static final int cl_music_version = 2131362048;
    public static final int cl_needUpgrade = 2131362049;
    public static final int cl_network_info = 2131362050;
    public static final int cl_next = 2131362051;
    public static final int cl_order = 2131362052;
    public static final int cl_original = 2131362053;
    public static final int cl_pad_bind_tips = 2131362054;
    public static final int cl_pad_bind_type = 2131362055;
    public static final int cl_paper = 2131362056;
    public static final int cl_play = 2131362058;
    public static final int cl_playing = 2131362059;
    public static final int cl_replay = 2131362061;
    public static final int cl_root = 2131362062;
    public static final int cl_scroll_crl = 2131362065;
    public static final int cl_search_and_call = 2131362066;
    public static final int cl_search_view = 2131362067;
    public static final int cl_selected = 2131362068;
    public static final int cl_service = 2131362069;
    public static final int cl_set_period = 2131362070;
    public static final int cl_soft_version = 2131362071;
    public static final int cl_song_info = 2131362072;
    public static final int cl_space = 2131362073;
    public static final int cl_third_app = 2131362074;
    public static final int cl_top_tip = 2131362075;
    public static final int cl_tv_adjust_content = 2131362077;
    public static final int cl_tv_model_content = 2131362078;
    public static final int cl_tv_scale = 2131362079;
    public static final int cl_vertiacl_full_bg = 2131362080;
    public static final int cl_vga_rotate_content = 2131362082;
    public static final int cl_vga_screensaver = 2131362083;
    public static final int cl_vga_wallpapers = 2131362084;
    public static final int cl_view = 2131362085;
    public static final int cl_volume = 2131362086;
    public static final int cl_wifi_control = 2131362088;
    public static final int cl_wifi_control_content = 2131362089;
    public static final int clear_text = 2131362090;
    public static final int clockwise = 2131362093;
    public static final int collapseActionView = 2131362095;
    public static final int column = 2131362096;
    public static final int column_reverse = 2131362097;
    public static final int confirm_button = 2131362098;
    public static final int container = 2131362099;
    public static final int container_customer = 2131362100;
    public static final int container_list = 2131362101;
    public static final int container_search_result = 2131362102;
    public static final int content = 2131362103;
    public static final int contentPanel = 2131362104;
    public static final int contiguous = 2131362105;
    public static final int coordinator = 2131362106;
    public static final int cos = 2131362107;
    public static final int counterclockwise = 2131362108;
    public static final int custom = 2131362109;
    public static final int customPanel = 2131362110;
    public static final int custom_carousel_soft_keyboard_layout = 2131362111;
    public static final int custom_keyboard_hand_view = 2131362112;
    public static final int cut = 2131362113;
    public static final int cv_choose = 2131362114;
    public static final int dataBinding = 2131362115;
    public static final int date_picker_actions = 2131362116;
    public static final int decelerate = 2131362117;
    public static final int decelerateAndComplete = 2131362118;
    public static final int decor_content_parent = 2131362119;
    public static final int default_activity_button = 2131362120;
    public static final int delete_black_singer = 2131362121;
    public static final int delete_song = 2131362122;
    public static final int deltaRelative = 2131362123;
    public static final int des = 2131362125;
    public static final int design_bottom_sheet = 2131362126;
    public static final int design_menu_item_action_area = 2131362127;
    public static final int design_menu_item_action_area_stub = 2131362128;
    public static final int design_menu_item_text = 2131362129;
    public static final int design_navigation_view = 2131362130;
    public static final int dialog_button = 2131362131;
    public static final int dialog_left = 2131362132;
    public static final int dialog_right = 2131362133;
    public static final int dialog_sure_btn = 2131362134;
    public static final int dialog_tilte = 2131362135;
    /**
     * dialog_tilte and dialog_title are two distinct fields with adjacent values, 2131362135 and
     * 2131362136. Using one in place of the other refers to a different entry, and the compiler
     * does not catch it because both are valid ints.
     */
    public static final int dialog_title = 2131362136;
    public static final int disableHome = 2131362139;
    public static final int disjoint = 2131362142;
    public static final int display_setting_cancle = 2131362143;
    public static final int display_setting_ok = 2131362144;
    public static final int display_setting_reset = 2131362145;
    public static final int divider = 2131362146;
    public static final int dot_item_v = 2131362148;
    public static final int dragDown = 2131362150;
    public static final int dragEnd = 2131362151;
    public static final int dragLeft = 2131362152;
    public static final int dragRight = 2131362153;
    public static final int dragStart = 2131362154;
    public static final int dragUp = 2131362155;
    public static final int dropdown_menu = 2131362156;
    public static final int easeIn = 2131362157;
    public static final int easeInOut = 2131362158;
    public static final int easeOut = 2131362159;
    public static final int ed_ip = 2131362160;
    public static final int ed_name = 2131362161;
    public static final int ed_port = 2131362162;
    public static final int edit_query = 2131362163;
    public static final int elastic = 2131362164;
    public static final int end = 2131362167;
    public static final int endToStart = 2131362168;
    public static final int end_padder = 2131362169;
    /**
     * The erp_call_btn fields, _0 through _5, are consecutive from 2131362172 to 2131362177. Each
     * erp_call_text_n is exactly 7 above the matching erp_call_btn_n. For example, erp_call_btn_3
     * is 2131362175 and erp_call_text_3 is 2131362182.
     */
    public static final int erp_call_btn_0 = 2131362172;
    public static final int erp_call_btn_1 = 2131362173;
    public static final int erp_call_btn_2 = 2131362174;
    public static final int erp_call_btn_3 = 2131362175;
    public static final int erp_call_btn_4 = 2131362176;
    public static final int erp_call_btn_5 = 2131362177;
    /**
     * erp_call_or_cancel sorts between the btn and text groups, since "o" falls after "b" and
     * before "t". That is why the step from erp_call_btn_n to erp_call_text_n is 7 and not 6.
     * Adding a field whose name sorts into this spot could shift that offset.
     */
    public static final int erp_call_or_cancel = 2131362178;
    /**
     * The erp_call_text fields, _0 through _5, run 2131362179 to 2131362184 in suffix order. Their
     * order matches the btn group, so a pair for the same n keeps the same relative position in
     * each group.
     */
    public static final int erp_call_text_0 = 2131362179;
    public static final int erp_call_text_1 = 2131362180;
    public static final int erp_call_text_2 = 2131362181;
    public static final int erp_call_text_3 = 2131362182;
    public static final int erp_call_text_4 = 2131362183;
    public static final int erp_call_text_5 = 2131362184;
    public static final int et_content = 2131362185;
    public static final int et_default_gateway = 2131362186;
    public static final int et_device_pwd = 2131362187;
    public static final int et_dns_one = 2131362188;
    public static final int et_dns_two = 2131362189;
    public static final int et_input_pwd = 2131362190;
    public static final int et_ip = 2131362191;
    public static final int et_ip_address = 2131362192;
    public static final int et_subnet_mask = 2131362193;
    public static final int et_wifi_pwd = 2131362194;
    public static final int expand_activities_button = 2131362196;
    public static final int expanded_menu = 2131362197;
    public static final int fade = 2131362198;
    public static final int fill = 2131362199;
    public static final int filled = 2131362202;
    public static final int fire_container_view = 2131362203;
    public static final int fire_escape_bg = 2131362204;
    public static final int fire_full_bg = 2131362205;
    public static final int fixed = 2131362207;
    public static final int fl_content = 2131362208;
    public static final int fl_mv_touch_view = 2131362209;
    public static final int fl_open = 2131362210;
    public static final int fl_setting = 2131362211;
    public static final int flash_light_layout = 2131362213;
    public static final int flash_light_ll = 2131362214;
    public static final int flash_light_text = 2131362215;
    public static final int flex_end = 2131362216;
    public static final int flex_start = 2131362217;
    public static final int flip = 2131362218;
    public static final int floating = 2131362232;
    public static final int forever = 2131362233;
    public static final int fragment_container_view_tag = 2131362235;
    public static final int fullscreen = 2131362236;
    public static final int gallery_Layout = 2131362237;
    public static final int gallery_Layout_landscape = 2131362238;
    public static final int ghost_view = 2131362240;
    public static final int ghost_view_holder = 2131362241;
    public static final int glide_custom_view_target_tag = 2131362242;
    public static final int gone = 2131362243;
    public static final int gp_auto_content = 2131362244;
    public static final int gp_custom_delete = 2131362245;
    public static final int gp_delete_title = 2131362246;
    public static final int gp_no_data = 2131362247;
    public static final int gp_song_cloud = 2131362249;
    public static final int gp_song_left_data = 2131362250;
    public static final int gp_update_title = 2131362252;
    public static final int grid = 2131362255;
    public static final int group_divider = 2131362256;
    public static final int grp_next_song = 2131362259;
    public static final int grp_score = 2131362260;
    public static final int guideline = 2131362267;
    public static final int header_title = 2131362269;
    public static final int home = 2131362271;
    public static final int homeAsUp = 2131362272;
    public static final int home_artist_head = 2131362273;
    public static final int home_artist_name = 2131362274;
    public static final int honorRequest = 2131362276;
    public static final int hortal = 2131362277;
    public static final int hv_progress = 2131362278;
    public static final int icon = 2131362279;
    public static final int icon_group = 2131362280;
    public static final int ifRoom = 2131362281;
    public static final int ignore = 2131362282;
    public static final int ignoreRequest = 2131362283;
    public static final int im_head = 2131362284;
    public static final int im_qr_code = 2131362285;
    public static final int image = 2131362286;
    public static final int img_btn = 2131362287;
    public static final int img_score_result_fullscreen = 2131362289;
    public static final int info = 2131362293;
    public static final int init_code = 2131362294;
    public static final int init_content = 2131362295;
    public static final int invisible = 2131362300;
    public static final int inward = 2131362301;
    public static final int italic = 2131362303;
    /**
     * Text order puts item10 through item15 right after item1. So item2 is 2131362311, not item1 +
     * 1; that sum is 2131362305, which is item10. item9, at 2131362318, is the last of the group.
     */
    public static final int item1 = 2131362304;
    public static final int item10 = 2131362305;
    public static final int item11 = 2131362306;
    public static final int item12 = 2131362307;
    public static final int item13 = 2131362308;
    public static final int item14 = 2131362309;
    public static final int item15 = 2131362310;
    /**
     * item2 through item9 (2131362311 to 2131362318) are consecutive only among themselves.
     * Converting an item number to a value needs a lookup that handles the two-digit names as a
     * separate block.
     */
    public static final int item2 = 2131362311;
    public static final int item3 = 2131362312;
    public static final int item4 = 2131362313;
    public static final int item5 = 2131362314;
    public static final int item6 = 2131362315;
    public static final int item7 = 2131362316;
    public static final int item8 = 2131362317;
    public static final int item9 = 2131362318;
    public static final int item_add_container = 2131362319;
    public static final int item_back = 2131362320;
    public static final int item_touch_helper_previous_elevation = 2131362321;
    public static final int ivFlash = 2131362329;
    public static final int ivScan = 2131362330;
    public static final int iv_action = 2131362331;
    public static final int iv_album_header = 2131362333;
    public static final int iv_app_cover = 2131362334;
    public static final int iv_app_icon = 2131362335;
    public static final int iv_app_pic = 2131362338;
    public static final int iv_app_upgrade = 2131362341;
    public static final int iv_association_qrcode = 2131362342;
    public static final int iv_atmosphere = 2131362343;
    public static final int iv_atmosphere_barrage_qr = 2131362344;
    public static final int iv_atmosphere_bg = 2131362345;
    public static final int iv_atmosphere_emoji_qr = 2131362346;
    public static final int iv_bg = 2131362347;
    public static final int iv_bg_header = 2131362348;
    /**
     * The digit names and the word names are separate fields. iv_bind_step_1 through _3 are
     * 2131362349 to 2131362351, while iv_bind_step_one and iv_bind_step_two are 2131362352 and
     * 2131362353. Swapping iv_bind_step_1 for iv_bind_step_one changes which entry is meant.
     */
    public static final int iv_bind_step_1 = 2131362349;
    public static final int iv_bind_step_2 = 2131362350;
    public static final int iv_bind_step_3 = 2131362351;
    public static final int iv_bind_step_one = 2131362352;
    public static final int iv_bind_step_two = 2131362353;
    public static final int iv_binded_device = 2131362354;
    public static final int iv_check_loading = 2131362359;
    public static final int iv_close = 2131362360;
    public static final int iv_close_fullmv = 2131362361;
    public static final int iv_cloud_tag = 2131362362;
    public static final int iv_delete_app = 2131362364;
    public static final int iv_device_bg = 2131362365;
    public static final int iv_device_des = 2131362366;
    public static final int iv_device_icon = 2131362367;
    public static final int iv_download_bg_header = 2131362371;
    public static final int iv_download_singer_header = 2131362373;
    public static final int iv_emoji = 2131362377;
    public static final int iv_exit_association = 2131362378;
    public static final int iv_forget_wifi = 2131362380;
    public static final int iv_fork_bg = 2131362381;
    public static final int iv_fork_des = 2131362382;
    public static final int iv_fork_icon = 2131362383;
    public static final int iv_guide_one = 2131362384;
    public static final int iv_guide_two = 2131362385;
    public static final int iv_has_app_upgrede = 2131362386;
    public static final int iv_head = 2131362387;
    public static final int iv_header_bg = 2131362388;
    public static final int iv_header_bg_draw = 2131362389;
    public static final int iv_icon = 2131362395;
    public static final int iv_loading = 2131362398;
    public static final int iv_lock_wifi = 2131362399;
    public static final int iv_main_bg = 2131362400;
    public static final int iv_main_logo = 2131362401;
    public static final int iv_main_search_bg = 2131362402;
    public static final int iv_main_search_des = 2131362403;
    public static final int iv_main_search_pic = 2131362404;
    public static final int iv_mc_vol_add = 2131362405;
    public static final int iv_mc_vol_add_des = 2131362406;
    public static final int iv_mc_vol_reduce = 2131362407;
    public static final int iv_menu = 2131362408;
    public static final int iv_menu_bg = 2131362409;
    public static final int iv_mic_icon = 2131362411;
    public static final int iv_model_helper = 2131362412;
    public static final int iv_multi_action = 2131362413;
    public static final int iv_music_icon = 2131362415;
    public static final int iv_music_vol_add = 2131362416;
    public static final int iv_music_vol_reduce = 2131362417;
    public static final int iv_network = 2131362418;
    public static final int iv_next = 2131362419;
    public static final int iv_next_bg = 2131362420;
    public static final int iv_no_data = 2131362421;
    public static final int iv_no_song = 2131362422;
    public static final int iv_order_bg = 2131362423;
    public static final int iv_order_des = 2131362424;
    public static final int iv_order_icon = 2131362425;
    public static final int iv_ori = 2131362427;
    public static final int iv_ori_bg = 2131362428;
    public static final int iv_pad_bind_code = 2131362429;
    public static final int iv_pad_menu = 2131362430;
    public static final int iv_phone_qrcode = 2131362431;
    public static final int iv_phone_song = 2131362432;
    public static final int iv_play = 2131362435;
    public static final int iv_play_bg = 2131362436;
    public static final int iv_playing_bg_header = 2131362437;
    public static final int iv_playing_singer_header = 2131362438;
    public static final int iv_playing_song_pic = 2131362439;
    public static final int iv_prodution_bg = 2131362440;
    public static final int iv_replay = 2131362444;
    public static final int iv_replay_bg = 2131362445;
    public static final int iv_saver_mask_view = 2131362446;
    public static final int iv_saver_screen = 2131362447;
    public static final int iv_saver_screen_view = 2131362448;
    public static final int iv_scene_model_bg = 2131362449;
    public static final int iv_scene_model_ic = 2131362450;
    public static final int iv_scroll_left = 2131362451;
    public static final int iv_scroll_right = 2131362452;
    public static final int iv_selected = 2131362453;
    public static final int iv_selected_bg = 2131362455;
    public static final int iv_selected_del = 2131362456;
    public static final int iv_selected_des = 2131362457;
    public static final int iv_selected_topping = 2131362459;
    public static final int iv_service_bg = 2131362460;
    public static final int iv_service_icon = 2131362461;
    public static final int iv_show_hide_input = 2131362462;
    public static final int iv_show_pwd = 2131362463;
    public static final int iv_singer_header = 2131362464;
    public static final int iv_song_bg = 2131362465;
    public static final int iv_space = 2131362466;
    public static final int iv_space_bg = 2131362467;
    public static final int iv_state = 2131362468;
    public static final int iv_top_tip = 2131362470;
    public static final int iv_tune_bg = 2131362471;
    public static final int iv_update_state = 2131362473;
    public static final int iv_usb_helper = 2131362474;
    public static final int iv_vol_helper = 2131362480;
    public static final int iv_volume = 2131362481;
    public static final int iv_volume_add = 2131362482;
    public static final int iv_volume_bg = 2131362483;
    public static final int iv_volume_sub = 2131362484;
    public static final int iv_wallpaper = 2131362485;
    public static final int iv_wallpaper_selected = 2131362486;
    public static final int iv_wifi_level = 2131362487;
    public static final int iv_wifi_lock = 2131362488;
    public static final int iv_wifi_selected = 2131362489;
    public static final int iv_wx_code = 2131362490;
    public static final int jumpToEnd = 2131362491;
    public static final int jumpToStart = 2131362492;
    public static final int keyboard_hand = 2131362493;
    /**
     * Single-digit suffixes keep text order and number order the same, so keyboard_key_0 + d
     * equals keyboard_key_d for d from 0 to 9. For example, 2131362494 + 7 = 2131362501, which is
     * keyboard_key_7. With d = 10 the sum lands on keyboard_key_delete at 2131362504, so any digit
     * computed this way must stay in 0..9.
     */
    public static final int keyboard_key_0 = 2131362494;
    public static final int keyboard_key_1 = 2131362495;
    public static final int keyboard_key_2 = 2131362496;
    public static final int keyboard_key_3 = 2131362497;
    public static final int keyboard_key_4 = 2131362498;
    public static final int keyboard_key_5 = 2131362499;
    public static final int keyboard_key_6 = 2131362500;
    public static final int keyboard_key_7 = 2131362501;
    public static final int keyboard_key_8 = 2131362502;
    public static final int keyboard_key_9 = 2131362503;
    public static final int keyboard_key_delete = 2131362504;
    public static final int keyboard_number = 2131362505;
    public static final int keyboard_number_boardView = 2131362506;
    public static final int keyboard_pinyin = 2131362507;
    public static final int keyboard_pinyin_number_function = 2131362508;
    public static final int keyboard_t9 = 2131362509;
    public static final int keyboard_t9_function = 2131362510;
    public static final int keyboard_t9_key = 2131362511;
    public static final int keyboard_t9_key_candidate = 2131362512;
    public static final int keyboard_t9_key_candidate_start_line = 2131362513;
    public static final int keyboard_t9_number_function = 2131362514;
    public static final int keyboard_t9_placeholder_view = 2131362515;
    public static final int keyboard_tab_line = 2131362516;
    public static final int keyboard_tab_title = 2131362517;
    public static final int keyboard_wifi = 2131362518;
    public static final int labelGroup = 2131362520;
    public static final int labeled = 2131362521;
    public static final int largeLabel = 2131362522;
    public static final int layout = 2131362524;
    public static final int layout_active_tips = 2131362525;
    public static final int layout_blacksong = 2131362526;
    public static final int layout_carousel = 2131362527;
    public static final int layout_carousel_content = 2131362528;
    public static final int layout_custom_carousel = 2131362529;
    public static final int layout_default_volume = 2131362530;
    public static final int layout_display_config = 2131362531;
    public static final int layout_marquee = 2131362532;
    public static final int layout_marquee_content = 2131362533;
    public static final int layout_net_config = 2131362534;
    public static final int layout_network_info = 2131362535;
    public static final int layout_peripheral_config = 2131362536;
    public static final int layout_pwd_content = 2131362537;
    public static final int layout_scene_mode = 2131362538;
    public static final int layout_scene_mode_content = 2131362539;
    public static final int layout_secondary_tip = 2131362540;
    public static final int layout_setting_blacksong_content = 2131362541;
    public static final int layout_setting_carousel = 2131362542;
    public static final int layout_setting_carousel_content = 2131362543;
    public static final int layout_setting_custom_carousel_content = 2131362544;
    public static final int layout_setting_pwd = 2131362545;
    public static final int layout_setting_wallpapers_content = 2131362546;
    public static final int layout_wallpapers = 2131362547;
    public static final int left = 2131362548;
    public static final int leftToRight = 2131362549;
    public static final int left_dots = 2131362551;
    /**
     * left_to_right (2131362552) and leftToRight (2131362549) are different fields with different
     * values despite their similar names. The same holds for rightToLeft and right_to_left.
     */
    public static final int left_to_right = 2131362552;
    public static final int line = 2131362553;
    /**
     * line, line1, line2 and line3 run 2131362553 to 2131362556 without gaps. Here the bare name
     * takes the value just before the numbered ones.
     */
    public static final int line1 = 2131362554;
    public static final int line2 = 2131362555;
    public static final int line3 = 2131362556;
    public static final int line_edit = 2131362557;
    public static final int linear = 2131362558;
    public static final int listMode = 2131362559;
    public static final int list_item = 2131362560;
    public static final int ll_back = 2131362561;
    public static final int ll_mic = 2131362562;
    public static final int ll_music = 2131362563;
    public static final int ll_top = 2131362565;
    public static final int ll_tv_move = 2131362566;
    public static final int ll_tv_zoom = 2131362567;
    public static final int ll_type = 2131362568;
    public static final int load_more_load_complete_view = 2131362569;
    public static final int load_more_load_end_view = 2131362570;
    public static final int load_more_load_fail_view = 2131362571;
    public static final int load_more_loading_view = 2131362572;
    public static final int loading_progress = 2131362573;
    public static final int loading_text = 2131362574;
    public static final int lock_screen_view = 2131362575;
    public static final int logo_frg = 2131362576;
    public static final int main_fl_content = 2131362579;
    public static final int main_fl_keyboard_item_layout = 2131362580;
    public static final int main_iv_keyboard_hand_view = 2131362581;
    public static final int main_iv_phone_qr_bg = 2131362582;
    public static final int main_rv_keyboard_words = 2131362583;
    /**
     * The word suffixes sort as one, there, two. So main_rv_keyboard_words_one, _there and _two
     * get 2131362584, 2131362585 and 2131362586, and any ordering by value follows that text
     * order. Map each word to its field by name.
     */
    public static final int main_rv_keyboard_words_one = 2131362584;
    public static final int main_rv_keyboard_words_there = 2131362585;
    public static final int main_rv_keyboard_words_two = 2131362586;
    public static final int main_singer_bg_layer = 2131362587;
    public static final int main_singer_bg_oval = 2131362588;
    public static final int mask_left = 2131362589;
    public static final int masked = 2131362590;
    public static final int material_clock_display = 2131362591;
    public static final int material_clock_face = 2131362592;
    public static final int material_clock_hand = 2131362593;
    public static final int material_clock_period_am_button = 2131362594;
    public static final int material_clock_period_pm_button = 2131362595;
    public static final int material_clock_period_toggle = 2131362596;
    public static final int material_hour_text_input = 2131362597;
    public static final int material_hour_tv = 2131362598;
    public static final int material_label = 2131362599;
    public static final int material_minute_text_input = 2131362600;
    public static final int material_minute_tv = 2131362601;
    public static final int material_textinput_timepicker = 2131362602;
    public static final int material_timepicker_cancel_button = 2131362603;
    public static final int material_timepicker_container = 2131362604;
    public static final int material_timepicker_edit_text = 2131362605;
    public static final int material_timepicker_mode_button = 2131362606;
    public static final int material_timepicker_ok_button = 2131362607;
    public static final int material_timepicker_view = 2131362608;
    public static final int material_value_index = 2131362609;
    public static final int media_actions = 2131362610;
    public static final int menu_item_bg = 2131362611;
    public static final int menu_item_img = 2131362612;
    public static final int menu_item_text = 2131362613;
    public static final int message = 2131362615;
    public static final int middle = 2131362616;
    public static final int mini = 2131362617;
    public static final int model_save = 2131362618;
    public static final int month_grid = 2131362619;
    public static final int month_navigation_bar = 2131362620;
    public static final int month_navigation_fragment_toggle = 2131362621;
    public static final int month_navigation_next = 2131362622;
    public static final int month_navigation_previous = 2131362623;
    public static final int month_title = 2131362624;
    public static final int motion_base = 2131362625;
    public static final int msv_permanent = 2131362626;
    public static final int msv_scheduled = 2131362627;
    public static final int mtrl_anchor_parent = 2131362628;
    public static final int mtrl_calendar_day_selector_frame = 2131362629;
    public static final int mtrl_calendar_days_of_week = 2131362630;
    public static final int mtrl_calendar_frame = 2131362631;
    public static final int mtrl_calendar_main_pane = 2131362632;
    public static final int mtrl_calendar_months = 2131362633;
    public static final int mtrl_calendar_selection_frame = 2131362634;
    public static final int mtrl_calendar_text_input_frame = 2131362635;
    public static final int mtrl_calendar_year_selector_frame = 2131362636;
    public static final int mtrl_card_checked_layer_id = 2131362637;
    public static final int mtrl_child_content_container = 2131362638;
    public static final int mtrl_internal_children_alpha_tag = 2131362639;
    public static final int mtrl_motion_snapshot_view = 2131362640;
    public static final int mtrl_picker_fullscreen = 2131362641;
    public static final int mtrl_picker_header = 2131362642;
    public static final int mtrl_picker_header_selection_text = 2131362643;
    public static final int mtrl_picker_header_title_and_selection = 2131362644;
    public static final int mtrl_picker_header_toggle = 2131362645;
    public static final int mtrl_picker_text_input_date = 2131362646;
    public static final int mtrl_picker_text_input_range_end = 2131362647;
    public static final int mtrl_picker_text_input_range_start = 2131362648;
    public static final int mtrl_picker_title_text = 2131362649;
    public static final int mtrl_view_tag_bottom_padding = 2131362650;
    public static final int multiply = 2131362651;
    public static final int mv_bg_choose = 2131362653;
    public static final int mv_indicator = 2131362655;
    public static final int name = 2131362656;
    public static final int nav_controller_view_tag = 2131362657;
    public static final int nav_fragment = 2131362658;
    public static final int nav_host_fragment_container = 2131362659;
    public static final int navigation_header_container = 2131362660;
    public static final int network_value = 2131362661;
    public static final int never = 2131362662;
    public static final int next_song_chinese = 2131362663;
    public static final int next_song_english = 2131362664;
    public static final int next_song_mv = 2131362665;
    /**
     * The lowercase none is 2131362667 and the capitalized NONE is 2131361806. Code comparing
     * against one of them never matches the other.
     */
    public static final int none = 2131362667;
    public static final int normal = 2131362668;
    public static final int not_march_text = 2131362672;
    public static final int notification_background = 2131362673;
    public static final int notification_main_column = 2131362674;
    public static final int notification_main_column_container = 2131362675;
    public static final int nowrap = 2131362676;
    public static final int numble_keyboard = 2131362677;
    public static final int off = 2131362678;
    public static final int on = 2131362679;
    public static final int onAttachStateChangeListener = 2131362680;
    public static final int onDateChanged = 2131362681;
    public static final int outline = 2131362683;
    public static final int outward = 2131362684;
    public static final int oval = 2131362685;
    public static final int packed = 2131362686;
    public static final int parallax = 2131362687;
    public static final int parent = 2131362688;
    public static final int parentPanel = 2131362689;
    public static final int parentRelative = 2131362690;
    public static final int parent_matrix = 2131362691;
    public static final int password_toggle = 2131362697;
    public static final int path = 2131362698;
    public static final int pathRelative = 2131362699;
    public static final int pb_download_song = 2131362700;
    public static final int percent = 2131362702;
    public static final int period_picker_end = 2131362703;
    public static final int period_picker_mid = 2131362704;
    public static final int period_picker_start = 2131362705;
    public static final int picker_hour = 2131362706;
    public static final int picker_min = 2131362707;
    public static final int pin = 2131362708;
    public static final int play_controller = 2131362709;
    public static final int pop_rto_push_layer = 2131362710;
    public static final int popup_layer = 2131362711;
    public static final int popup_layer_top = 2131362712;
    public static final int position = 2131362713;
    public static final int postLayout = 2131362714;
    public static final int preview_song = 2131362716;
    public static final int progress = 2131362717;
    public static final int progress_bg = 2131362719;
    public static final int progress_circular = 2131362720;
    public static final int progress_horizontal = 2131362721;
    public static final int purchase_layer = 2131362723;
    public static final int pws_tips = 2131362724;
    public static final int qr_code_content = 2131362725;
    public static final int qr_code_title = 2131362726;
    public static final int radial = 2131362727;
    public static final int radio = 2131362728;
    public static final int rb_alone = 2131362731;
    public static final int rb_language_character = 2131362734;
    public static final int rb_language_english = 2131362735;
    public static final int rb_language_simplified = 2131362736;
    public static final int rb_nas = 2131362738;
    public static final int rb_network_auto = 2131362739;
    public static final int rb_network_static = 2131362740;
    public static final int rb_singh_hot = 2131362743;
    public static final int reboot = 2131362745;
    public static final int rectangle = 2131362746;
    public static final int rectangles = 2131362751;
    public static final int remain_time_container = 2131362752;
    public static final int remote_container = 2131362753;
    public static final int repet_continuous = 2131362754;
    public static final int repet_interval = 2131362755;
    public static final int repet_oncetime = 2131362756;
    public static final int restart = 2131362757;
    public static final int rev_type_list = 2131362759;
    public static final int rev_value_list = 2131362760;
    public static final int reverse = 2131362761;
    public static final int reverseSawtooth = 2131362762;
    public static final int rgBlackListType = 2131362763;
    public static final int rgNetworkType = 2131362764;
    /**
     * rg_network_type (2131362766) and rgNetworkType (2131362764) are separate fields two values
     * apart. They do not alias each other, so code must use the exact name that matches what it
     * refers to.
     */
    public static final int rg_network_type = 2131362766;
    public static final int rg_type = 2131362769;
    public static final int right = 2131362771;
    public static final int rightToLeft = 2131362772;
    public static final int right_dots = 2131362774;
    public static final int right_icon = 2131362775;
    public static final int right_side = 2131362776;
    /**
     * right_to_left is 2131362777 and rightToLeft is 2131362772. Like the left-hand pair, the two
     * spellings are independent fields.
     */
    public static final int right_to_left = 2131362777;
    public static final int room_cancel = 2131362779;
    public static final int room_close = 2131362780;
    public static final int room_function = 2131362781;
    public static final int room_name = 2131362782;
    public static final int room_name_value = 2131362783;
    public static final int room_open = 2131362784;
    public static final int room_remain_time_view = 2131362785;
    public static final int room_switch = 2131362786;
    public static final int room_time = 2131362787;
    public static final int room_time_value = 2131362788;
    public static final int room_time_value_minute = 2131362789;
    public static final int rootView = 2131362790;
    public static final int root_title = 2131362791;
    /**
     * root_view (2131362792) and rootView (2131362790) are distinct, and rootView sorts first
     * because "V" has a lower character code than "_".
     */
    public static final int root_view = 2131362792;
    public static final int rotatioin_model_title = 2131362793;
    public static final int rotation_radio_customer = 2131362794;
    public static final int rotation_radio_group = 2131362795;
    public static final int rotation_radio_hd = 2131362796;
    public static final int rotation_radio_hot = 2131362797;
    public static final int rotation_song_name = 2131362798;
    public static final int rotation_title = 2131362799;
    public static final int rounded = 2131362800;
    public static final int row = 2131362801;
    public static final int row_index_key = 2131362802;
    public static final int row_reverse = 2131362803;
    public static final int rv_app = 2131362805;
    public static final int rv_black_list = 2131362806;
    public static final int rv_carousel = 2131362808;
    public static final int rv_check_network = 2131362809;
    public static final int rv_content = 2131362810;
    public static final int rv_custom_service = 2131362811;
    public static final int rv_default_volume_list = 2131362812;
    public static final int rv_display_content = 2131362813;
    public static final int rv_display_sub_item = 2131362814;
    public static final int rv_download_song = 2131362816;
    public static final int rv_dual_display = 2131362817;
    public static final int rv_emoji = 2131362820;
    public static final int rv_ethconfig_content = 2131362821;
    public static final int rv_hdmi_one = 2131362823;
    public static final int rv_hdmi_two = 2131362824;
    public static final int rv_light = 2131362825;
    public static final int rv_list_select = 2131362826;
    public static final int rv_peripheral_content = 2131362827;
    public static final int rv_product = 2131362828;
    public static final int rv_pwd = 2131362829;
    public static final int rv_sang_list = 2131362831;
    public static final int rv_scene_mode = 2131362832;
    public static final int rv_scene_model_list = 2131362833;
    public static final int rv_search_result = 2131362834;
    public static final int rv_selected_list = 2131362835;
    public static final int rv_setting_broadcast_recycle = 2131362836;
    public static final int rv_setting_content = 2131362837;
    public static final int rv_sing_content = 2131362838;
    public static final int rv_song_list = 2131362842;
    public static final int rv_vga_rotate_primary = 2131362846;
    public static final int rv_vga_rotate_secondary = 2131362847;
    public static final int rv_wallpapers = 2131362848;
    public static final int rv_wifi = 2131362849;
    public static final int rv_wifi_scan_content = 2131362850;
    public static final int saveButton = 2131362853;
    public static final int save_non_transition_alpha = 2131362854;
    public static final int save_overlay_view = 2131362855;
    public static final int sawtooth = 2131362856;
    public static final int scale = 2131362857;
    public static final int scanLayout = 2131362858;
    public static final int scan_area = 2131362859;
    public static final int scan_parent_view = 2131362860;
    public static final int scan_title = 2131362861;
    public static final int scan_title_landscape = 2131362862;
    public static final int scan_title_layout = 2131362863;
    public static final int scankit_back_img_in_land = 2131362864;
    public static final int scankit_decode = 2131362865;
    public static final int scankit_decode_failed = 2131362866;
    public static final int scankit_decode_succeeded = 2131362867;
    public static final int scankit_img_btn_in_land = 2131362868;
    public static final int scankit_launch_product_query = 2131362869;
    public static final int scankit_quit = 2131362870;
    public static final int scankit_restart_preview = 2131362871;
    public static final int scankit_return_scan_result = 2131362872;
    public static final int scankit_title_frame = 2131362873;
    public static final int scankit_title_scan_land = 2131362874;
    public static final int scankit_title_scan_land_level_two = 2131362875;
    public static final int score_result_ad_right = 2131362876;
    public static final int score_result_container = 2131362877;
    public static final int score_result_left = 2131362878;
    public static final int score_result_qr_code = 2131362879;
    public static final int score_view = 2131362880;
    public static final int screen = 2131362881;
    public static final int scrollIndicatorDown = 2131362883;
    public static final int scrollIndicatorUp = 2131362884;
    public static final int scrollView = 2131362885;
    public static final int scrollable = 2131362886;
    public static final int search_badge = 2131362887;
    public static final int search_bar = 2131362888;
    public static final int search_button = 2131362889;
    public static final int search_clean = 2131362890;
    public static final int search_close_btn = 2131362891;
    public static final int search_edit_frame = 2131362892;
    public static final int search_edit_text = 2131362893;
    public static final int search_go_btn = 2131362894;
    public static final int search_mag_icon = 2131362896;
    public static final int search_plate = 2131362898;
    public static final int search_recycler_view = 2131362899;
    public static final int search_result_no_data = 2131362902;
    public static final int search_search_layout = 2131362903;
    public static final int search_src_text = 2131362904;
    public static final int search_voice_btn = 2131362905;
    public static final int seek_gesture_duration = 2131362906;
    public static final int select_dialog_listview = 2131362907;
    public static final int select_switch = 2131362908;
    public static final int selected = 2131362909;
    public static final int selected_indicator = 2131362910;
    public static final int selection_type = 2131362911;
    public static final int setting_black_cancel = 2131362912;
    public static final int setting_black_confirm = 2131362913;
    public static final int setting_black_delete = 2131362914;
    public static final int setting_black_singer = 2131362915;
    public static final int setting_black_song = 2131362916;
    public static final int setting_item_name = 2131362919;
    public static final int setting_item_wifi_selected_name = 2131362920;
    public static final int setting_items = 2131362921;
    public static final int setting_ktv_bg = 2131362922;
    public static final int setting_ktv_item_image = 2131362923;
    public static final int setting_ktv_module_list = 2131362924;
    public static final int setting_rotation_edit = 2131362926;
    public static final int setting_single_item_name = 2131362927;
    public static final int setting_vertical_line = 2131362928;
    public static final int shortcut = 2131362929;
    public static final int showCustom = 2131362930;
    public static final int showHome = 2131362931;
    public static final int showTitle = 2131362932;
    public static final int sin = 2131362933;
    public static final int singed_indicator = 2131362934;
    public static final int singerButton = 2131362935;
    public static final int singerName = 2131362936;
    public static final int singer_detail_search_icon = 2131362941;
    public static final int singer_list_rv = 2131362945;
    /**
     * singer_name (2131362946) and singerName (2131362936) are separate fields. Because of the
     * sort, the camel-case one comes ten values earlier with other entries between them.
     */
    public static final int singer_name = 2131362946;
    public static final int sk_mc_voice_bar = 2131362955;
    public static final int sk_music_voice_bar = 2131362956;
    public static final int sk_volume = 2131362957;
    public static final int sk_volume_bg = 2131362958;
    public static final int sl_seekbar = 2131362960;
    public static final int slide = 2131362961;
    public static final int smallLabel = 2131362962;
    public static final int snackbar_action = 2131362963;
    public static final int snackbar_text = 2131362964;
    public static final int soft_keyboard = 2131362967;
    public static final int soft_keyboard_bottom = 2131362968;
    public static final int soft_keyboard_c9_grid_tv = 2131362969;
    public static final int soft_keyboard_candidate = 2131362970;
    public static final int soft_keyboard_candidate_end_line = 2131362971;
    public static final int soft_keyboard_candidate_fold = 2131362972;
    public static final int soft_keyboard_candidate_parent = 2131362973;
    public static final int soft_keyboard_candidate_start_line = 2131362974;
    public static final int soft_keyboard_complete_tv = 2131362975;
    public static final int soft_keyboard_container_view = 2131362976;
    public static final int soft_keyboard_delete_iv = 2131362977;
    public static final int soft_keyboard_english_tv = 2131362978;
    public static final int soft_keyboard_hand_tv = 2131362979;
    public static final int soft_keyboard_search_tv = 2131362981;
    public static final int soft_keyboard_view = 2131362982;
    public static final int songButton = 2131362983;
    public static final int song_name = 2131362984;
    public static final int space_around = 2131362985;
    public static final int space_between = 2131362986;
    public static final int space_evenly = 2131362987;
    public static final int spacer = 2131362988;
    public static final int special_effects_controller_view_tag = 2131362989;
    public static final int spline = 2131362990;
    public static final int split_action_bar = 2131362991;
    public static final int spread = 2131362992;
    public static final int spread_inside = 2131362993;
    public static final int square = 2131362994;
    public static final int src_atop = 2131363001;
    public static final int src_in = 2131363002;
    public static final int src_over = 2131363003;
    public static final int standard = 2131363004;
    public static final int start = 2131363005;
    public static final int startHorizontal = 2131363006;
    public static final int startToEnd = 2131363007;
    public static final int startVertical = 2131363008;
    public static final int staticButton = 2131363010;
    public static final int staticLayout = 2131363011;
    public static final int staticPostLayout = 2131363012;
    public static final int status_bar_latest_event_content = 2131363013;
    public static final int stop = 2131363014;
    public static final int stretch = 2131363015;
    public static final int submenuarrow = 2131363016;
    public static final int submit_area = 2131363017;
    public static final int surfaceView = 2131363018;
    public static final int sv_mv = 2131363020;
    public static final int svg_pp = 2131363022;
    public static final int syllable_candidate_item_tv = 2131363023;
    public static final int tabMode = 2131363024;
    public static final int tab_icon = 2131363026;
    public static final int tab_title = 2131363028;
    public static final int table = 2131363029;
    public static final int tag_accessibility_actions = 2131363030;
    public static final int tag_accessibility_clickable_spans = 2131363031;
    public static final int tag_accessibility_heading = 2131363032;
    public static final int tag_accessibility_pane_title = 2131363033;
    public static final int tag_on_apply_window_listener = 2131363034;
    public static final int tag_on_receive_content_listener = 2131363035;
    public static final int tag_on_receive_content_mime_types = 2131363036;
    public static final int tag_screen_reader_focusable = 2131363037;
    public static final int tag_state_description = 2131363038;
    public static final int tag_transition_group = 2131363039;
    public static final int tag_unhandled_key_event_manager = 2131363040;
    public static final int tag_unhandled_key_listeners = 2131363041;
    public static final int tag_window_insets_animation_callback = 2131363042;
    public static final int tb_atmosphere_light = 2131363043;
    public static final int test_checkbox_android_button_tint = 2131363044;
    public static final int test_checkbox_app_button_tint = 2131363045;
    public static final int test_edit = 2131363046;
    public static final int test_radiobutton_android_button_tint = 2131363047;
    public static final int test_radiobutton_app_button_tint = 2131363048;
    public static final int text = 2131363049;
    public static final int text2 = 2131363050;
    public static final int textSpacerNoButtons = 2131363052;
    public static final int textSpacerNoTitle = 2131363053;
    public static final int textWatcher = 2131363056;
    public static final int text_input_end_icon = 2131363057;
    public static final int text_input_error_icon = 2131363058;
    public static final int text_input_start_icon = 2131363059;
    public static final int textinput_counter = 2131363060;
    public static final int textinput_error = 2131363061;
    public static final int textinput_helper_text = 2131363062;
    public static final int textinput_placeholder = 2131363063;
    public static final int textinput_prefix_text = 2131363064;
    public static final int textinput_suffix_text = 2131363065;
    public static final int time = 2131363070;
    public static final int title = 2131363071;
    public static final int titleDividerNoCustom = 2131363072;
    public static final int title_scan = 2131363073;
    public static final int title_scan_level_two = 2131363074;
    public static final int title_template = 2131363075;
    public static final int title_type = 2131363076;
    public static final int tl_network_type = 2131363077;
    public static final int tmv_marquee = 2131363078;
    public static final int top = 2131363080;
    public static final int topPanel = 2131363081;
    public static final int top_frg = 2131363082;
    public static final int top_search_cancel = 2131363083;
    public static final int top_search_hint = 2131363084;
    public static final int top_search_img = 2131363085;
    public static final int top_search_layout = 2131363086;
    public static final int top_to_bottom = 2131363087;
    public static final int touch_outside = 2131363088;
    public static final int transition_current_scene = 2131363091;
    public static final int transition_layout_save = 2131363092;
    public static final int transition_position = 2131363093;
    public static final int transition_scene_layoutid_cache = 2131363094;
    public static final int transition_transform = 2131363095;
    public static final int triangle = 2131363096;
    public static final int tv_achievement_1 = 2131363097;
    public static final int tv_achievement_2 = 2131363098;
    public static final int tv_achievement_3 = 2131363099;
    public static final int tv_active_tips = 2131363100;
    public static final int tv_add_programme = 2131363101;
    public static final int tv_album_name = 2131363104;
    public static final int tv_alert_msg = 2131363106;
    public static final int tv_alert_title = 2131363107;
    public static final int tv_alert_two_msg = 2131363108;
    public static final int tv_app_des = 2131363109;
    public static final int tv_app_des_long = 2131363110;
    public static final int tv_app_name = 2131363111;
    public static final int tv_app_size = 2131363112;
    public static final int tv_app_version = 2131363113;
    public static final int tv_artist = 2131363114;
    public static final int tv_atmosphere_des = 2131363115;
    public static final int tv_auto_gb = 2131363116;
    public static final int tv_auto_start = 2131363117;
    public static final int tv_back = 2131363118;
    public static final int tv_bind_code = 2131363121;
    public static final int tv_bind_code_input_tips = 2131363122;
    public static final int tv_bind_flow_tips = 2131363123;
    public static final int tv_bind_pad_result_tips = 2131363124;
    public static final int tv_bind_step_next = 2131363125;
    public static final int tv_bind_step_one = 2131363126;
    public static final int tv_bind_step_two = 2131363127;
    public static final int tv_bind_vod = 2131363128;
    public static final int tv_binded_device_ip = 2131363129;
    public static final int tv_binded_name = 2131363130;
    public static final int tv_bottom = 2131363131;
    public static final int tv_broadcast_name = 2131363132;
    public static final int tv_broadcast_title = 2131363133;
    public static final int tv_by_singer = 2131363134;
    public static final int tv_call_waiter = 2131363136;
    public static final int tv_carousel_title = 2131363139;
    public static final int tv_clear_all = 2131363140;
    public static final int tv_code_bind = 2131363141;
    public static final int tv_confirm_new_pwd = 2131363142;
    public static final int tv_confirm_pwd = 2131363143;
    public static final int tv_container = 2131363144;
    public static final int tv_content = 2131363145;
    public static final int tv_content_count = 2131363146;
    public static final int tv_content_des = 2131363147;
    public static final int tv_custom_cancel = 2131363148;
    public static final int tv_custom_start = 2131363149;
    public static final int tv_default_gateway = 2131363151;
    public static final int tv_default_volume_title = 2131363152;
    public static final int tv_device_online_state = 2131363154;
    public static final int tv_device_pwd = 2131363155;
    public static final int tv_disk_delete = 2131363156;
    public static final int tv_disk_title = 2131363157;
    public static final int tv_disk_update = 2131363158;
    public static final int tv_dns_one = 2131363161;
    public static final int tv_dns_two = 2131363162;
    public static final int tv_download_singer_name = 2131363163;
    public static final int tv_download_song_name = 2131363164;
    public static final int tv_dual_instructions = 2131363165;
    public static final int tv_empty = 2131363167;
    public static final int tv_error_tips = 2131363169;
    public static final int tv_exit = 2131363170;
    public static final int tv_hdmi_one = 2131363172;
    public static final int tv_hdmi_two = 2131363173;
    public static final int tv_hinter = 2131363174;
    public static final int tv_hour_title = 2131363178;
    public static final int tv_hour_value = 2131363179;
    public static final int tv_init_result = 2131363180;
    public static final int tv_init_value = 2131363182;
    public static final int tv_intelligent_light = 2131363184;
    public static final int tv_ip = 2131363185;
    public static final int tv_ip_desc = 2131363186;
    public static final int tv_ip_set_tips = 2131363187;
    public static final int tv_ip_value = 2131363188;
    public static final int tv_item_des = 2131363189;
    public static final int tv_item_name = 2131363190;
    public static final int tv_item_name_des = 2131363191;
    public static final int tv_item_score_tag = 2131363193;
    public static final int tv_item_singer_name = 2131363194;
    public static final int tv_left = 2131363196;
    public static final int tv_list_not_data = 2131363197;
    public static final int tv_mac = 2131363198;
    public static final int tv_mac_value = 2131363199;
    public static final int tv_main_more_words = 2131363200;
    public static final int tv_marquee_title = 2131363201;
    public static final int tv_mc_voice_symbol = 2131363202;
    public static final int tv_menu_des = 2131363203;
    public static final int tv_mian_keyboard_words = 2131363204;
    public static final int tv_mic_volume = 2131363205;
    public static final int tv_minute_title = 2131363206;
    public static final int tv_minute_value = 2131363207;
    public static final int tv_multi_item_name = 2131363209;
    public static final int tv_multi_item_value = 2131363210;
    public static final int tv_music_version = 2131363211;
    public static final int tv_mv_num_des = 2131363213;
    public static final int tv_mv_tag = 2131363214;
    public static final int tv_new_pwd = 2131363215;
    public static final int tv_next_singer_name = 2131363216;
    public static final int tv_next_song = 2131363217;
    public static final int tv_no_data = 2131363218;
    public static final int tv_no_data_tip = 2131363219;
    public static final int tv_no_next_song = 2131363220;
    /**
     * tv_num_100 sits between tv_num_0 and tv_num_25 at 2131363221, 2131363222 and 2131363223. So
     * these values rise with the text of the suffix, not its number. Sorting the five fields by
     * value gives 0, 100, 25, 50, 75, not 0, 25, 50, 75, 100.
     */
    public static final int tv_num_0 = 2131363221;
    public static final int tv_num_100 = 2131363222;
    public static final int tv_num_25 = 2131363223;
    public static final int tv_num_50 = 2131363224;
    public static final int tv_num_75 = 2131363225;
    public static final int tv_old_pwd = 2131363226;
    public static final int tv_order_song = 2131363231;
    public static final int tv_original_des = 2131363232;
    /**
     * By value the order is first, fourth, second, third: 2131363233, 2131363234, 2131363235,
     * 2131363236. To fill four positions in sequence, list tv_pad_bind_code_first, _second, _third
     * and _fourth explicitly. Do not step from _first by +1.
     */
    public static final int tv_pad_bind_code_first = 2131363233;
    public static final int tv_pad_bind_code_fourth = 2131363234;
    public static final int tv_pad_bind_code_second = 2131363235;
    public static final int tv_pad_bind_code_third = 2131363236;
    public static final int tv_pad_bind_flow = 2131363237;
    public static final int tv_pad_bind_flow_tips = 2131363238;
    public static final int tv_page_num = 2131363239;
    public static final int tv_paper_name = 2131363240;
    public static final int tv_permanent_u_disk_tip = 2131363242;
    public static final int tv_play_random = 2131363243;
    public static final int tv_playing_singer_name = 2131363244;
    public static final int tv_playing_song_des = 2131363245;
    public static final int tv_playing_song_info = 2131363246;
    public static final int tv_playing_song_name = 2131363247;
    public static final int tv_power_off = 2131363248;
    public static final int tv_primary_display = 2131363249;
    public static final int tv_process = 2131363250;
    public static final int tv_prodution = 2131363251;
    public static final int tv_programme_ip = 2131363252;
    public static final int tv_programme_list = 2131363253;
    public static final int tv_programme_name = 2131363254;
    public static final int tv_programme_port = 2131363255;
    public static final int tv_prompt = 2131363256;
    public static final int tv_pwd_error_tips = 2131363257;
    public static final int tv_pwd_title = 2131363258;
    public static final int tv_qr_hint = 2131363259;
    public static final int tv_reboot = 2131363262;
    public static final int tv_remain_time = 2131363263;
    public static final int tv_report_song = 2131363264;
    public static final int tv_reserve_space = 2131363265;
    public static final int tv_result_type = 2131363266;
    public static final int tv_right = 2131363267;
    public static final int tv_save = 2131363271;
    public static final int tv_scan_no_data = 2131363272;
    public static final int tv_scene_mode_title = 2131363273;
    public static final int tv_scene_model_des = 2131363274;
    public static final int tv_scene_model_name = 2131363275;
    public static final int tv_scene_model_sub_des = 2131363276;
    public static final int tv_score = 2131363277;
    public static final int tv_score_footer = 2131363279;
    public static final int tv_score_header = 2131363280;
    public static final int tv_score_ratings = 2131363282;
    public static final int tv_score_result_hint_prefix = 2131363283;
    public static final int tv_secondary_display = 2131363285;
    public static final int tv_selected = 2131363286;
    public static final int tv_selected_adopt = 2131363287;
    public static final int tv_selected_des = 2131363288;
    public static final int tv_selected_happy = 2131363289;
    public static final int tv_selected_num = 2131363290;
    public static final int tv_selected_num_des = 2131363291;
    public static final int tv_service_type = 2131363292;
    public static final int tv_set_period = 2131363293;
    public static final int tv_setting_reserve_space = 2131363294;
    public static final int tv_shut_down = 2131363295;
    public static final int tv_singed_num = 2131363296;
    public static final int tv_singed_num_des = 2131363297;
    public static final int tv_singer_des = 2131363298;
    public static final int tv_singer_name = 2131363299;
    public static final int tv_small_programme_list = 2131363301;
    public static final int tv_soft_version = 2131363302;
    public static final int tv_songName = 2131363303;
    public static final int tv_song_list_name = 2131363305;
    /**
     * tv_song_name (2131363306) and tv_songName (2131363303) are separate fields. One is not a
     * spelling variant of the other as far as the values go.
     */
    public static final int tv_song_name = 2131363306;
    public static final int tv_space_des = 2131363307;
    public static final int tv_state = 2131363308;
    public static final int tv_subnet_mask_desc = 2131363309;
    public static final int tv_success = 2131363310;
    public static final int tv_sure = 2131363311;
    public static final int tv_tab_name = 2131363312;
    public static final int tv_title = 2131363317;
    /**
     * The tv_title fields sort as four, one, three, two and hold 2131363318 to 2131363321 in that
     * order. tv_title_one is therefore 2131363319, not the lowest of the four.
     */
    public static final int tv_title_four = 2131363318;
    public static final int tv_title_one = 2131363319;
    public static final int tv_title_three = 2131363320;
    public static final int tv_title_two = 2131363321;
    public static final int tv_top = 2131363322;
    public static final int tv_top_tip_content = 2131363323;
    public static final int tv_tune_name = 2131363325;
    public static final int tv_tv_menu_setting = 2131363327;
    public static final int tv_tv_menu_shutdown = 2131363328;
    public static final int tv_u_disk_import = 2131363333;
    public static final int tv_udisk_load = 2131363335;
    public static final int tv_unbind_tips = 2131363337;
    public static final int tv_update_count = 2131363338;
    public static final int tv_update_item_name = 2131363339;
    public static final int tv_update_list = 2131363340;
    public static final int tv_update_process = 2131363341;
    public static final int tv_update_state = 2131363342;
    public static final int tv_update_tips = 2131363343;
    public static final int tv_update_title = 2131363344;
    public static final int tv_vol_reduce_des = 2131363345;
    public static final int tv_vol_vuale = 2131363346;
    public static final int tv_volume_des = 2131363347;
    public static final int tv_volume_name = 2131363348;
    public static final int tv_wallpapers = 2131363349;
    public static final int tv_wallpapers_des = 2131363350;
    public static final int tv_wifi_des = 2131363351;
    public static final int tv_wifi_info = 2131363353;
    public static final int tv_wifi_name = 2131363354;
    public static final int tv_wifi_name_content = 2131363355;
    public static final int tv_wifi_password = 2131363356;
    public static final int tv_wifi_password_content = 2131363357;
    public static final int unchecked = 2131363362;
    public static final int uniform = 2131363363;
    public static final int unlabeled = 2131363364;
    public static final int up = 2131363365;
    public static final int useLogo = 2131363366;
    public static final int v_delete_indicator = 2131363367;
    public static final int v_update_indicator = 2131363369;
    public static final int value = 2131363370;
    public static final int vercal = 2131363371;
    public static final int view = 2131363373;
    public static final int view_active_tips = 2131363374;
    public static final int view_call_waiter_tips = 2131363376;
    public static final int view_delete_songs = 2131363377;
    public static final int view_divide = 2131363378;
    /**
     * view_divide (2131363378) and view_divider (2131363381) are different fields three values
     * apart.
     */
    public static final int view_divider = 2131363381;
    public static final int view_end = 2131363382;
    public static final int view_offset_helper = 2131363383;
    public static final int view_scrollbar_bg = 2131363385;
    public static final int view_tree_lifecycle_owner = 2131363386;
    public static final int view_tree_saved_state_registry_owner = 2131363387;
    public static final int view_tree_view_model_store_owner = 2131363388;
    public static final int view_update_res = 2131363389;
    public static final int viewfinderView = 2131363390;
    public static final int visible = 2131363391;
    public static final int visible_removing_fragment_view_tag = 2131363392;
    public static final int volume_layout = 2131363393;
    public static final int withText = 2131363395;
    public static final int withinBounds = 2131363396;
    public static final int wrap = 2131363397;
    public static final int wrap_content = 2131363398;
    public static final int wrap_reverse = 2131363399;
    /**
     * zero_corner_chip is 2131363403. All values here are positive and lie about 16.1 million
     * below Integer.MAX_VALUE (2147483647), so adding two ids overflows int. For example,
     * 2131363403 + 2131361792 wraps to -32242101. Any code that combines ids must keep them apart,
     * for example in a pair or a long, rather than summing them.
     */
    public static final int zero_corner_chip = 2131363403;
}
